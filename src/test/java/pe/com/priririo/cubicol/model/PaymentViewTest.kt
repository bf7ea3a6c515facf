/*
 * Each test builds a PaymentView through one helper that fixes every field except the state code,
 * the provision flag and the due date, then checks what the view derives from those three.
 */
package pe.com.priririo.cubicol.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the payments screen shows each due with: its state, amount and days left or late. */
class PaymentViewTest {
    private fun payment(state: String?, provision: String?, dateExp: String = "2020-01-01") = PaymentView(
        false, false, "Pensión", state, provision, "350.00", "120.00", "0", false, "", "", "15.00",
        dateExp, "2026", "Marzo"
    )

    @Test
    fun stateAndAmountFollowTheServerCodes() {
        // Lowercase c maps to 1; null and an unknown code get their own values, 2 and 0.
        assertEquals(1, payment("c", "0").getState())
        assertEquals(3, payment("P", "0").getState())
        assertEquals(2, payment(null, "0").getState())
        assertEquals(0, payment("X", "0").getState())
        assertEquals("S/350.00", payment("P", "0").getAmountFinal())
        // Provision 1 switches the shown amount from 350.00 to 120.00, while the amount to pay
        // keeps a space after S/.
        assertEquals("S/120.00", payment("P", "1").getAmountFinal())
        assertEquals("S/ 15.00", payment("P", "0").getAmountToPayFinal())
    }

    @Test
    fun daysToPayCountLateAndRemainingDues() {
        val late = payment("P", "0", "2000-01-01")
        val text = late.getDaysToPaid()
        // Late days must come out as a positive count, so no minus sign may appear.
        assertTrue(text, text.endsWith(" días de retraso") && !text.contains("-"))
        assertTrue(late.expiredPayment)
        // The date is taken from today, so the one-day gap holds whenever the test runs.
        val tomorrow = payment("P", "0", java.time.LocalDate.now().plusDays(1).toString())
        assertEquals("1 días restantes", tomorrow.getDaysToPaid())
        assertFalse(tomorrow.expiredPayment)
        val ahead = payment("P", "0", "2999-01-01")
        assertTrue(ahead.getDaysToPaid().endsWith(" días restantes"))
        assertFalse(ahead.expiredPayment)
        // A cancelled code wins over a long-past expiry.
        assertEquals("Cancelado", payment("C", "0", "2000-01-01").getDaysToPaid())
    }
}

/*
 * Holds one payment row and derives display text from it: amounts with the "S/" prefix, due-date
 * text, a list label and a numeric state. getDaysToPaid also sets expiredPayment as a side effect,
 * so that field is only current after it has been called.
 */
package pe.com.priririo.cubicol.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId

data class PaymentView(
    val configCEDownload: Boolean,
    val configCEDownloadXml: Boolean,
    val title: String?,
    val stateP: String?,
    val provision: String?,
    val mountPayment: String?,
    val amountPending: String?,
    val amountToPay: String?,
    val ceDownload: Boolean,
    val ceInvoicePdf: String,
    val ceInvoiceXml: String,
    val penmasmora: String?,
    val dateExp: String?,
    val year: String?,
    val month: String?,
    var expiredPayment: Boolean = false
) {
    /**
     * A provision of "0" shows mountPayment; any other value, null included, shows amountPending,
     * and a null amount prints as "S/null".
     */
    fun getAmountFinal() = "S/" + if (provision.equals("0", false)) mountPayment else amountPending

    @SuppressLint("SimpleDateFormat")
    fun getDaysToPaid(): String {
        val localDate = LocalDate.now()
        val dateF = SimpleDateFormat("yyyy-MM-dd")
        // dateExp must be yyyy-MM-dd, or parse throws; for example, a due date two days ahead
        // gives 172800000 ms and "2 días restantes".
        val diff = dateF.parse(dateExp).time - localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        // 86400000 ms is one day; both ends are local midnights, so rounding gives whole days.
        val daysDif = Math.round(diff / 86400000.0)
        // A due date of today gives 0, which counts as expired and prints "0 días de retraso".
        if (daysDif > 0) {
            this.expiredPayment = false
        } else {
            this.expiredPayment = true
        }
        val daysDifString = daysDif.toString()
        return when (this.getState()) {
            1 -> "Cancelado"
            else -> {
                if (this.expiredPayment) {
                    // A negative count loses its sign, so -3 becomes "3 días de retraso".
                    daysDifString.replace("-", "", false) + " días de retraso"
                } else {
                    "$daysDifString días restantes"
                }
            }
        }
    }

    fun getAmountToPayFinal(): String {
        // A null or empty penmasmora yields "S/" with no trailing space.
        return if (this.penmasmora.isNullOrEmpty()) {
            "S/"
        } else
            "S/ " + this.penmasmora
    }

    fun getDateExpString(): String = "Vence: $dateExp"
    fun getNameItemRV() = title + " - " + this.month + " - " + this.year
    /**
     * Matching ignores case, so "c" also gives 1; any other non-empty code gives 0.
     */
    fun getState() = when {
        this.stateP.isNullOrEmpty() -> 2
        this.stateP.equals("C", true) -> 1 //Cancelado
        this.stateP.equals("P", true) -> 3
        else -> 0
    }
}

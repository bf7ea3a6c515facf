package pe.com.priririo.cubicol.features

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.main.btnLibrary
import pe.com.priririo.cubicol.features.ui.main.myIncludeNav
import pe.cubicol.android.sanfrancisco.R

/** The notification settings, the pushes and the downloaded files, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun server() {
        TestSchool.host()
    }

    @After
    fun reset() {
        stopKoin()
    }

    /** The switch of a notification type on the settings screen, opened from the right drawer. */
    private fun typeSwitch(main: MainActivity, type: String): SwitchCompat {
        main.openDrawer()
        main.viewDataBinding.myIncludeNav.btnLibrary.performClick()
        assertTrue(TestSchool.idleUntil(4000) { main.navController.currentDestination?.id == R.id.configNotFragment })
        assertTrue(TestSchool.idleUntil(8000) { texts(page(main)).contains("Mensajes") })
        return find(row(main, type).itemView, SwitchCompat::class.java).first()
    }

    @Test
    fun aTypeTurnedOffInTheSetupDialogShowsOffInTheSettings() {
        val main = signedIn("fam.garcia", "Garcia2025") { dialog ->
            val list = find(dialog.requireView(), RecyclerView::class.java).first()
            val medical = dialog.adapter.configs.indexOfFirst { it.typeName == "Atencion medica" }
            list.scrollToPosition(medical)
            TestSchool.idleUntil(300) { false }
            find(list.findViewHolderForAdapterPosition(medical)!!.itemView, SwitchCompat::class.java).first().performClick()
            dialog.binding.saveButton.performClick()
        }
        assertTrue(TestSchool.idleUntil(4000) { main.supportFragmentManager.findFragmentByTag("MY_CONFIG_NOTY_DIALOG_FRAGMENT") == null })
        assertTrue(!typeSwitch(main, "Atencion medica").isChecked)
        assertTrue(typeSwitch(main, "Mensajes").isChecked)
    }
}

package app.exam

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.galriTia.webViewExam.StartExamFragment

// Se utiliza para interceptar el botón "Atras", lo que evita la salida del fragment
class ExamBackCallback(
    val fragment: StartExamFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Back is consumed in every case; the fragment's back handling runs only when that lookup
        // is non-null.
        if (fragment.navController.currentDestination != null) {
            fragment.handleBackPress()
        }
    }
}

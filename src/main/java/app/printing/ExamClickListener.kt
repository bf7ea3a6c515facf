/*
 * Routes a click on the exam sheet by the action fixed at construction. DEFAULT_ACTION runs the
 * sheet's onDismissClick callback and then closes the sheet. Any other value opens the start-exam
 * screen with the sheet's examUrl.
 */
package app.printing

import android.view.View
import androidx.core.os.bundleOf
import pe.cubicol.android.sanfrancisco.R

class ExamClickListener(private val parent : StartExamBottomSheet, private val defaultAction: Int) : View.OnClickListener {
    companion object {
        const val DEFAULT_ACTION = 0
    }

    override fun onClick(v: View?) {
        when (defaultAction) {
            DEFAULT_ACTION -> {
                parent.onDismissClick.invoke()
                parent.dismiss()

            }
            else -> {

                println("#### CLIC EXAMEN")
                // examUrl is read at click time, so it reflects what the sheet copied from its
                // exam argument; an empty value only shows a toast.
                if(parent.examUrl.isNotEmpty()){
                    val bundle = bundleOf("BUNDLE_URL_EXAM" to parent.examUrl)
                    parent.navController.navigate(R.id.startExamFragment,bundle)
                }else{
                    parent.showToast("No hay una url para el examen")
                }


            }
        }
    }
}

/*
 * Click listener for GalriTiaFragment chosen by index: 0 navigates up through the fragment's nav
 * controller, and any other index opens the drawer of the host MainActivity.
 */
package welsato

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment

class ExamClickListener(private val fragment: GalriTiaFragment, private val index: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (index == 0){
            fragment.navController.navigateUp()
        }else{
            (fragment.activity as MainActivity).openDrawer()
        }
    }
}

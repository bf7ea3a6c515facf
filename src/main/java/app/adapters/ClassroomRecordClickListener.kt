/*
 * Click listener for ClassroomRecordAdapter rows. Type 0 calls seeInApp with false and any other
 * type calls it with true, always passing the bound record.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.ClassroomRecordView

class ClassroomRecordClickListener(
    private val owner: ClassroomRecordAdapter,
    private val item:ClassroomRecordView,
    private val type: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> owner.seeInApp(false,item)
            else -> owner.seeInApp(true,item)
        }
    }
}

/*
 * Shows classroom records in a RecyclerView and routes taps to seeInApp. Each row binds its record
 * and gets two listeners: the left icon calls seeInApp with false, and the rest of the row calls
 * it with true. addList appends further records to the existing rows instead of replacing them.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClassroomRecordBinding
import pe.com.priririo.cubicol.model.ClassroomRecordView
import pe.cubicol.android.sanfrancisco.R

class ClassroomRecordAdapter(
    private val list : List<ClassroomRecordView>,
    val seeInApp : (Boolean,ClassroomRecordView) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ClassroomRecordViewHolder
        val model = list[position]
        holder.itemBinding.apply {
            // data binding variable id
            setVariable(37,model)
            executePendingBindings()
            // The icon's own listener takes taps on the icon, so those taps do not also reach the
            // root's listener.
            leftIcon.setOnClickListener(ClassroomRecordClickListener(this@ClassroomRecordAdapter,model,0))
            root.setOnClickListener(ClassroomRecordClickListener(this@ClassroomRecordAdapter,model,1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ClassroomRecordViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_classroom_record,parent,false)
        )

    override fun getItemCount(): Int =
        when {
            list.isEmpty() -> 0
            else -> list.size
        }


    inner class ClassroomRecordViewHolder(val itemBinding: ClassroomRecordBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /** Appends records to the (mutable) list the adapter was made with and redraws it. */
    fun addList(records: List<ClassroomRecordView>) {
        (list as MutableList<ClassroomRecordView>).addAll(records)
        /**
         * The constructor's list must be a MutableList at runtime. Every row is treated as
         * changed, so 10 existing rows plus 5 appended ones are all rebound when shown.
         */
        notifyDataSetChanged()
    }
}

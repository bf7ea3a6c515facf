/*
 * Shows attachment items in a RecyclerView, one data-bound row per item from the list fixed at
 * construction. Each bind wires two callbacks: tapping the card passes the whole item, and tapping
 * the download arrow passes only its filAdjPat string. The companion invoke builds the same
 * adapter from an ArrayList under other argument names.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachFilesBaseBinding
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.cubicol.android.sanfrancisco.R

class UploadAttachAdapter2(
    val list: List<AttachFilesView> = ArrayList(),
    val callback: (AttachFilesView) -> Unit,
    val previewCallback: (String) -> Unit,
) : RecyclerView.Adapter<UploadAttachAdapter2.AttachViewHolder>() {

    inner class AttachViewHolder(val downloadAttachBinding: AttachFilesBaseBinding) : RecyclerView.ViewHolder(downloadAttachBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachViewHolder {
        /**
         * The row is inflated with attachToRoot false because RecyclerView adds it to the parent
         * itself; the !! throws at once if inflation yields null.
         */
        val binding = DataBindingUtil.inflate<AttachFilesBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_works_review_new, parent, false
        )!!
        return AttachViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachViewHolder, position: Int) {
        val item = list[position]
        holder.downloadAttachBinding.let { binding ->
            // generated data binding id of the layout's model variable
            binding.setVariable(15, item)
            binding.executePendingBindings()
            // Listeners are set again on every bind and replace the earlier ones, so a recycled
            // holder reports the item now at its position, not the one it first showed.
            binding.card.setOnClickListener {
                callback(item)
            }
            binding.imgArrowDownload.setOnClickListener {
                previewCallback(item.filAdjPat)
            }
        }
    }

    override fun getItemCount(): Int = if (list.isNullOrEmpty()) 0 else list.size

    companion object {
        /** The constructor under the argument names the review screen uses. */
        operator fun invoke(listTemp: ArrayList<AttachFilesView>, onItemClickListener: (AttachFilesView) -> Unit,
            onDownloadFileListener: (String) -> Unit) = UploadAttachAdapter2(listTemp, onItemClickListener, onDownloadFileListener)
    }
}

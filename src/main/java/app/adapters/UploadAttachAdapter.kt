/*
 * Lists the files chosen for upload. Each row binds an UploadAttachView and shows an icon picked
 * from its MIME type. A row's delete icon calls ComposeActions.removeAttachFile, which goes
 * through onAttach to sendCompose with the attachment's publication, its id as a string, its name
 * and the row position. The adapter keeps the list and the ComposeActions it was built with and
 * reads that list on each bind.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.courier.ComposeActions
import app.databinding.AttachUploadItemBaseBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.UploadAttachView
import pe.cubicol.android.sanfrancisco.R

class UploadAttachAdapter(
    list: MutableList<UploadAttachView> = ArrayList<UploadAttachView>(),
    callback: ComposeActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<UploadAttachView>
    val attachCallback: ComposeActions

    init {
        this.items = list
        this.attachCallback = callback
    }

    inner class UploadAttachViewHolder(uploadAttachBinding: AttachUploadItemBaseBinding) :
        RecyclerView.ViewHolder(uploadAttachBinding.root) {
        val binding: AttachUploadItemBaseBinding

        init {
            binding = uploadAttachBinding
        }
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            BindingInflater.inflate(
                parent,
                "parent",
                R.layout.item_attach_files,
                parent,
                false
            ) as AttachUploadItemBaseBinding
        return UploadAttachViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holderCal = holder as UploadAttachViewHolder
        val model: UploadAttachView = items.get(position)
        val binding: AttachUploadItemBaseBinding = holderCal.binding
        binding.setVariable(112, model)
        binding.executePendingBindings()
        // The position is captured at bind time and passed through to sendCompose unchanged.
        binding.deleteIcon.setOnClickListener({ v -> attachCallback.removeAttachFile(model, position) })
        val resFilterType: Int

        // MIME types match regardless of case. "image/jpg" and "image/jpeg" share one icon. Any
        // other type, including an empty one, falls back to attach_logo.
        if (model.typeFile.equals("image/png", true)) {
            resFilterType = R.drawable.ic_png;
        } else if (model.typeFile.equals("image/jpg", true) ||
            model.typeFile.equals("image/jpeg", true)
        ) {
            resFilterType = R.drawable.ic_jpg;
        } else if (model.typeFile.equals("application/pdf", true)) {
            resFilterType = R.drawable.ic_download_pdf;
        } else if (model.typeFile.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", true)) {
            resFilterType = R.drawable.ic_download_word;
        } else  {
            resFilterType = R.drawable.attach_logo;
        }
        binding.fileTypeIcon.setImageResource(resFilterType);

    }

    override fun getItemCount() : Int {
        return if (items.isNullOrEmpty()) 0 else items.size
    }

}

/** ComposeActions' one call (sendCompose) under the names used here: it deletes an attachment. */
fun ComposeActions.onAttach(publication: String, attach_id: String, filename: String, position: Int) =
    sendCompose(publication, attach_id, filename, position)

/**
 * For example, an attachment with id 7 and name "a.pdf" becomes sendCompose(publication, "7",
 * "a.pdf", position).
 */
fun ComposeActions.removeAttachFile(attach: UploadAttachView, position: Int) =
    onAttach(attach.publication, attach.id.toString(), attach.name, position)

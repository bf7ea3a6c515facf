/*
 * Shows a wall of publications in a RecyclerView, with nine row layouts chosen by each item's
 * typeP. getItemViewType turns typeP into a number, and onCreateViewHolder maps that number to a
 * binding and holder pair. onBindViewHolder then branches on the holder class to bind the
 * PublishView, wire the click objects that forward to the constructor callbacks, and set up nested
 * lists, video, PDF or YouTube content. After that branch, every row that has a myWebviewBase
 * WebView gets it configured and loaded with the item's textAppHtml. updateList is the only call
 * that changes the rows; it replaces them in place and rebinds everything.
 */
package app.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemPublishAlbumBinding
import app.databinding.ListItemPublishDefaultAttachBinding
import app.databinding.ListItemPublishDefaultBinding
import app.databinding.ListItemPublishEventBinding
import app.databinding.ListItemPublishFilePdfBinding
import app.databinding.ListItemPublishNewsBinding
import app.databinding.ListItemPublishOnlineClassBinding
import app.databinding.ListItemPublishVideoBinding
import app.databinding.ListItemPublishVideoFileBinding
import app.exercise.AttachEventAction
import app.exercise.BindingViewHolder
import app.exercise.GalleryAction
import app.exercise.ImageClickListener
import app.exercise.LinearHolder
import app.exercise.HorizontalHolder
import app.exercise.ListHolder
import app.exercise.OnlineClickListener
import app.exercise.OtherEventAction
import app.exercise.PdfHolder
import app.exercise.PlainHolder
import app.exercise.ShowVisibilityAction
import app.exercise.SimpleItemHolder
import app.exercise.StringCallbackAction
import app.exercise.StringForwardAction
import app.exercise.TextHolder
import app.exercise.UnitAction
import app.exercise.VideoHolder
import app.exercise.VideoPreparedListener
import app.exercise.YoutubeLinkHolder
import pe.com.priririo.cubicol.features.ui.school_timetable.MyCustomPDFViewPager
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

/**
 * list is owned and rewritten by updateList. The callbacks are never called here directly; they
 * are handed to the listener and action objects built during binding. webViewIntentCallback is a
 * public field, unlike the others, and the row web client is built with the adapter itself.
 */
class PublishAdapter2(
    private val list: MutableList<PublishView>,
    private val listener: (PublishView, PublishViewType) -> Unit,
    private val listenerAttach: (AttachFilesView) -> Unit,
    private val onlineClassClick: (String) -> Unit,
    private val previewCallback : (String) -> Unit,
    @JvmField val webViewIntentCallback : (String) -> Unit,
    private val returnListSize : (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * Second argument of listener, naming the kind of publication event it receives.
     */
    enum class PublishViewType {
        IMAGE,
        TEXT_TYPE,
        OTHER,
        GALLERY,
        EVENT
    }

    /**
     * viewType is typeP read as an Int. The numbers 0 to 8 each pick one layout and holder class,
     * and onBindViewHolder relies on those pairings when it casts binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListItemPublishAlbumBinding.inflate(LayoutInflater.from(parent.context))
                HorizontalHolder(binding)
            }
            0 -> {
                val binding = ListItemPublishDefaultBinding.inflate(LayoutInflater.from(parent.context))
                TextHolder(binding)
            }
            2 -> {
                val binding = ListItemPublishVideoBinding.inflate(LayoutInflater.from(parent.context))
                YoutubeLinkHolder(binding)
            }
            3 -> {
                val binding =ListItemPublishNewsBinding.inflate(LayoutInflater.from(parent.context))
                PlainHolder(binding)
            }
            4 -> {
                val binding = ListItemPublishEventBinding.inflate(LayoutInflater.from(parent.context))
                LinearHolder(binding)
            }
            5 -> {
                val binding = ListItemPublishVideoFileBinding.inflate(LayoutInflater.from(parent.context))
                VideoHolder(binding)
            }
            6 -> {
                val binding = ListItemPublishFilePdfBinding.inflate(LayoutInflater.from(parent.context))
                PdfHolder(binding)
            }
            7-> {
                val binding = ListItemPublishDefaultAttachBinding.inflate(LayoutInflater.from(parent.context))
                ListHolder(binding)
            }
            8-> {
                val binding = ListItemPublishOnlineClassBinding.inflate(LayoutInflater.from(parent.context))
                SimpleItemHolder(binding)
            }
            else -> {
                // Any typeP outside 0 to 8, such as "9", ends here.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is used through its binding; the branch below decides which binding class
        // to cast to.
        val item = holder as BindingViewHolder<*>
        val data = list[position]
        when (holder) {
            is TextHolder -> {
                val binding = item.binding as ListItemPublishDefaultBinding
                binding.publish = data
                // A null attachFilesView counts the same as an empty list, so the image stays
                // hidden.
                val allAttach = data.attachFilesView?.isNotEmpty() ?: false
                binding.imageView.visibility = if (allAttach) View.VISIBLE else View.GONE
                binding.executePendingBindings()
                // The ListHolder image uses the same listener with 0 in place of 1.
                binding.imageView.setOnClickListener(
                    ImageClickListener(listener,data,1))
            }
            is VideoHolder -> {
                val binding = item.binding as ListItemPublishVideoFileBinding
                binding.publish = data
                binding.executePendingBindings()
                // The video is set up only when generic is "S" and subtypePub is "V", ignoring
                // case. For any other item, the VideoView keeps whatever state the layout or an
                // earlier bind left on it.
                if(data.generic.equals("S",true) && data.generic.equals("S",true) && data.subtypePub.equals("V",true)){
                    println("### LANZAR HOLDER VIDEO MURO")
                    val context = binding.root.context
                    val mediaController = MediaController(context)
                    val videoView : VideoView= binding.videoView
                    mediaController.setAnchorView(videoView)
                    // firstUrlImg holds the video address here; when it is empty, the VideoView is
                    // hidden instead.
                    if(data!!.firstUrlImg.length > 0){
                        videoView.visibility = View.VISIBLE
                        var videoUrl : String?= ""
                        videoUrl = data!!.firstUrlImg
                        val uri = Uri.parse(videoUrl)
                        videoView!!.setVideoURI(uri)
                        binding.playButton.setOnClickListener(ActionClickListener(3,item))
                        // Gets the holder so that preparation of the video is handled against this
                        // row.
                        videoView!!.setOnPreparedListener(VideoPreparedListener(holder))
                    }else{
                        videoView.visibility = View.GONE
                    }
                }
            }

            is PdfHolder ->{
                val binding = item.binding as ListItemPublishFilePdfBinding
                binding.publish = data
                binding.executePendingBindings()
                // Only items with file_type "C", generic "S" and subtypePub "P" get a viewer. Each
                // such bind builds a new MyCustomPDFViewPager from firstUrlImg and the holder's
                // pdfAdapter, and stores it on the holder.
                if(data.file_type.equals("C",true) && data.generic.equals("S",true) && data.subtypePub.equals("P",true)){
                    println("### LANZAR HOLDER VIEW PDF")
                    val context = binding.root.context
                    var pdfUrl : String?= ""
                    pdfUrl = data!!.firstUrlImg
                    val adapter = holder.pdfAdapter
                    holder.remotePDFViewPager = MyCustomPDFViewPager(context, pdfUrl , adapter)
                }
            }

            is ListHolder -> {
                val binding = item.binding as ListItemPublishDefaultAttachBinding
                binding.publish = data
                binding.executePendingBindings()

                binding.publishImage.setOnClickListener(
                    ImageClickListener(listener,data,0))

                binding.filesContainer.setOnClickListener(
                    ActionClickListener(2,item))

                // A null attachment list becomes an empty one, so AttachFilesAdapter always
                // receives a list. A new nested adapter is built on every bind, while the layout
                // manager comes from the holder.
                val attachList = data.attachFilesView ?: arrayListOf()
                val adapter =
                    AttachFilesAdapter(
                        attachList,
                        ShowVisibilityAction(holder),
                        OtherEventAction(listenerAttach,listener,data),
                        StringForwardAction(previewCallback)
                    )

                binding.filesList.apply {
                    this.layoutManager = holder.layoutManager
                    this.adapter = adapter
                    if (data != null) {
                        // The file list and publishImage show or hide together, according to
                        // whether there are attachments.
                        if(data.attachFilesView.isNullOrEmpty()){
                            println("## EMPTY holder")
                            this.visibility = View.GONE
                            binding.publishImage.visibility = View.GONE
                        } else {
                            this.visibility = View.VISIBLE
                            binding.publishImage.visibility = View.VISIBLE
                        }
                    }
                }

            }

            is HorizontalHolder -> {
                val binding = item.binding as ListItemPublishAlbumBinding
                binding.publish = data
                binding.executePendingBindings()

                // The cover comes first, then the photos. For example, a portada and three
                // publishes give four entries, with the cover at index 0. A null publishes adds
                // nothing.
                val fullGallery = arrayListOf<PublishesView>()
                fullGallery.add(data.portada)
                val photos = data.publishes ?: arrayListOf()
                fullGallery.addAll(photos)
                val adapter =
                    PublishGalleryInnerAdapter(
                        fullGallery,
                        GalleryAction(listener,data)
                    )

                binding.recycler.apply {
                    this.layoutManager = holder.layoutManager
                    this.adapter = adapter
                    // The nested list takes its recycled view pool from the holder's
                    // scrollListener member.
                    this.setRecycledViewPool(holder.scrollListener)
                }
            }

            is YoutubeLinkHolder -> {
                val binding = item.binding as ListItemPublishVideoBinding
                binding.publish = data
                binding.executePendingBindings()
                if(!data.youtubeUrl.isNullOrEmpty()){
                    println("#### EL URL YOUT ES :${data.youtubeUrl}")
                    // Stored even while youTubePlayer is still null; in that case the cue below is
                    // skipped.
                    holder.videoUrl = data.youtubeUrl
                    // hand the video to the player, starting at 0 seconds
                    holder.youTubePlayer?.cueVideo(data.youtubeUrl,0F)
                }

            }

            is PlainHolder -> {
                val binding = item.binding as ListItemPublishNewsBinding
                binding.publish = data
                binding.executePendingBindings()

            }

            is LinearHolder -> {
                val binding = item.binding as ListItemPublishEventBinding
                binding.publish = data
                binding.executePendingBindings()

                val attachList = data.attachFilesView ?: arrayListOf()
                val adapter =
                    AttachFilesAdapter(
                        attachList,
                        UnitAction,
                        AttachEventAction(listenerAttach,listener,data),
                        StringCallbackAction(previewCallback)
                    )

                binding.listFiles.apply {
                    this.layoutManager = holder.layoutManager
                    this.adapter = adapter
                    // Shown when generic is "S" and subtypePub is "T" or "P". The empty check runs
                    // after this, so no attachments always wins. For example, "S" and "T" with an
                    // empty list end GONE. Other items keep the visibility the list already had.
                    if((data.generic.equals("S",true) &&
                                (data.subtypePub.equals("T",true) ||
                                        data.subtypePub.equals("P",true)))){
                        binding.listFiles.visibility = View.VISIBLE
                    }
                    if (data != null) {
                        if(data.attachFilesView.isNullOrEmpty()){
                            binding.listFiles.visibility = View.GONE
                        }
                    }
                }

            }

            is SimpleItemHolder -> {
                val binding = item.binding as ListItemPublishOnlineClassBinding
                binding.publish = data
                binding.executePendingBindings()
                // The image and the info bar both go to onlineClassClick, distinguished by 0 and
                // 1.
                binding.imageView.setOnClickListener(OnlineClickListener(onlineClassClick,data,0))
                binding.infoBar.setOnClickListener(OnlineClickListener(onlineClassClick,data,1))
            }
        }
        
        // Runs for every row type after the branch above. When the layout has no myWebviewBase,
        // the first !! throws, and the empty catch skips the rest of this step. Any other
        // exception in these lines is swallowed in the same way.
        try {
            val context = item.binding.root
            // JavaScript, overview mode and a wide viewport are switched on before the content
            // loads.
            context.findViewById<WebView>(R.id.myWebviewBase)!!.settings.javaScriptEnabled = true
            context.findViewById<WebView>(R.id.myWebviewBase)!!.settings.loadWithOverviewMode = true
            context.findViewById<WebView>(R.id.myWebviewBase)!!.settings.useWideViewPort = true
            context.findViewById<WebView>(R.id.myWebviewBase)!!.webChromeClient = WebChromeClient()
            context.findViewById<WebView>(R.id.myWebviewBase)!!.webViewClient = PublishWebViewClient(this)
            // With a null base URL, a null textAppHtml loads as an empty page.
            context.findViewById<WebView>(R.id.myWebviewBase)!!.loadDataWithBaseURL(
                null,
                data.textAppHtml ?: "",
                "text/html; charset=utf-8",
                "UTF-8",
                null)
        } catch (e: Exception) {
        }

    }

    override fun getItemCount() = list.size
    

    /**
     * The id is the row index, so it follows positions rather than publications.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A null typeP throws NullPointerException, and a non-numeric typeP throws
        // NumberFormatException.
        return list[position].typeP!!.toInt()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<PublishView>) {
        val prevCount = list.size
        returnListSize(prevCount)
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

}

/** The web client of the wall's rows: links go to webViewIntentCallback. */
typealias PublishWebViewClient = LinkInterceptClient

// The adapter's names for members of the row holders and bindings.
private val PdfHolder.pdfAdapter get() = self
private val ListItemPublishOnlineClassBinding.imageView get() = img
private val ListItemPublishOnlineClassBinding.infoBar: View get() = publishContent.root

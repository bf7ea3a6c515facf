/*
 * Lists exercises in a RecyclerView using two layouts. A row whose typeViewHolder is 1 gets a
 * YouTube holder, and every other row gets a simple holder. onBindViewHolder picks its branch from
 * the holder class, attaches click listeners that forward to the constructor's callbacks, and
 * renders the exercise description HTML in a WebView. The WebView client is handed
 * webViewIntentCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExerciseBinding
import app.databinding.ExerciseYoutubeBinding
import app.exercise.BindingViewHolder
import app.exercise.ContentWebViewClient
import app.exercise.ExerciseClickListener
import app.exercise.OnlineClassClickListener
import app.exercise.PageWebViewClient
import app.exercise.SimpleHolder
import app.exercise.YoutubeHolder
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R

class ExerciseAdapter(val list: List<ExerciseView>, val onClickExercise: (ExerciseView) -> Unit, val onClickOnlineClass: (
    String, String) -> Unit, val webViewIntentCallback: (String) -> Unit ) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    companion object {
        const val ITEM_VIEW_TYPE_SIMPLE = 0
        const val ITEM_VIEW_TYPE_YOUTUBE = 1
    }

    /**
     * viewType comes from getItemViewType, which only returns 0 or 1. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {

        return when (viewType) {
            ITEM_VIEW_TYPE_SIMPLE -> {
                val binding = ExerciseBinding.inflate(LayoutInflater.from(parent.context))
                SimpleHolder(binding)
            }
            ITEM_VIEW_TYPE_YOUTUBE -> {
                val binding = ExerciseYoutubeBinding.inflate(LayoutInflater.from(parent.context))
                YoutubeHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].typeViewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val exercise: ExerciseView = list[position]

        if (holder is SimpleHolder) {
            val binding = holder.binding as ExerciseBinding

            binding.exercise = exercise
            binding.executePendingBindings()
            // A tap on the row goes to onClickExercise. The card and the thumbnail both go to
            // onClickOnlineClass, with modes 0 and 1 respectively.
            binding.root.setOnClickListener(ExerciseClickListener(onClickExercise, exercise, 0))
            binding.cardView.setOnClickListener(OnlineClassClickListener(onClickOnlineClass, exercise, 0))
            binding.imageThumb.setOnClickListener(OnlineClassClickListener(onClickOnlineClass, exercise, 1))

            // Any exception while setting up the WebView is swallowed, so the row stays bound
            // without its HTML.
            try{

                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.useWideViewPort = true
                binding.webView.webChromeClient = WebChromeClient()
                binding.webView.webViewClient = PageWebViewClient(webViewIntentCallback)
                // A null base URL means the description HTML is loaded with no origin for
                // resolving relative links.
                binding.webView.loadDataWithBaseURL(null, exercise.description?:"", "text/html; charset=utf-8", "UTF-8", null)
            } catch (exception: Exception){

            }

        } else if (holder is YoutubeHolder) {

            val binding = holder.binding as ExerciseYoutubeBinding
            binding.exercise = exercise
            binding.executePendingBindings()
            binding.root.setOnClickListener( ExerciseClickListener(onClickExercise, exercise, 1))
            // Repeats the typeViewHolder test, so every row that reaches this holder passes it.
            if(exercise.type.equals("E", true) && exercise.esVideo == true && exercise.urlVideo?.contains("yout", true) == true){

                // The URL is stored on the holder. It is cued right away only if youTubePlayer is
                // already non-null.
                holder.videoUrl = exercise.youtubeUrl
                // cueVideo loads the video at 0 seconds without starting playback.
                holder.youTubePlayer?.cueVideo(holder.videoUrl, 0f)
            }

            try{
                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.useWideViewPort = true
                binding.webView.webChromeClient = WebChromeClient()
                // Unlike simple rows, this branch uses ContentWebViewClient for the description.
                binding.webView.webViewClient = ContentWebViewClient(webViewIntentCallback)
                binding.webView.loadDataWithBaseURL(null, exercise.description?:"", "text/html; charset=utf-8", "UTF-8", null)
            } catch (exception: Exception){

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}

/** Row type: 1 (YouTube holder) for "E" video rows with a YouTube link, as the video binding shows them; 0 otherwise. */
val ExerciseView.typeViewHolder: Int
    get() = if (type.equals("E", true) && esVideo == true && urlVideo?.contains("yout", true) == true)
        /**
         * Both string tests ignore case. Example: type "e", esVideo true and a urlVideo containing
         * "YouTu" give 1. An esVideo of null or false gives 0.
         */
        ExerciseAdapter.ITEM_VIEW_TYPE_YOUTUBE else ExerciseAdapter.ITEM_VIEW_TYPE_SIMPLE

/*
 * Static binding adapters for data-binding layouts: colours from hex strings, file-type icons and
 * colours, Glide image loading, and text or URL set on a view or on its first matching descendant.
 * fileTypeIcon classifies the type once and fileTypeColor derives the colour from the chosen icon,
 * so icon and colour always agree. Plain helpers for file copying and the lifecycle scope sit
 * alongside them.
 */
package ui.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import pe.cubicol.android.sanfrancisco.R

/**
 * The project's @BindingAdapter statics that the binding classes call by name. Hex colours that
 * Color.parseColor can't read are ignored, as in setTextColorFromHex.
 */
object BindingAdapters {

    /**
     * Any parse exception gives null, and a null hex gives null too, so every caller below skips
     * the change instead of applying a colour.
     */
    private fun parseHex(hex: String?): Int? = try { hex?.let { Color.parseColor(it) } } catch (e: Exception) { null }

    // File type (a MIME type or an extension) → icon and colour.
    private fun fileTypeIcon(type: String?): Int {
        // Lowercasing makes "application/PDF" and "pdf" match the same way.
        val t = type.orEmpty().lowercase()
        // Branches are tested in order with substring matches. For example, "application/msword"
        // contains "word" and gets the Word icon, "image/png" hits "png" before the image branch,
        // and "image/gif" falls through to the JPG icon. "document" also matches "doc".
        return when {
            "pdf" in t -> R.drawable.ic_download_pdf
            "word" in t || "doc" in t -> R.drawable.ic_download_word
            "png" in t -> R.drawable.ic_png
            "jpg" in t || "jpeg" in t || "image" in t -> R.drawable.ic_jpg
            else -> R.drawable.attach_logo
        }
    }

    /**
     * The colour is keyed on the icon rather than the raw type, so PNG and JPG share green and any
     * unmatched type gets grey.
     */
    private fun fileTypeColor(type: String?): Int = Color.parseColor(
        when (fileTypeIcon(type)) {
            R.drawable.ic_download_pdf -> "#E53935"
            R.drawable.ic_download_word -> "#1E88E5"
            R.drawable.ic_png, R.drawable.ic_jpg -> "#43A047"
            else -> "#757575"
        })

    /** Card (or plain view) background: a pale shade of the file type's colour. */
    @JvmStatic
    @BindingAdapter("cardByFileType")
    fun bindCardByFileType(view: View, type: String?) {
        // Alpha 0x26 is 38 of 255, about 15% opacity, over the same hue that viewByFileType uses
        // at full strength.
        val pale = ColorUtils.setAlphaComponent(fileTypeColor(type), 0x26)
        // A CardView gets its colour through setCardBackgroundColor, which keeps its card
        // background; other views get a plain background colour.
        if (view is CardView) view.setCardBackgroundColor(pale) else view.setBackgroundColor(pale)
    }

    /**
     * The icon is chosen by the same rules that pick the colours above.
     */
    @JvmStatic
    @BindingAdapter("iconByFileType")
    fun bindIconByFileType(view: ImageView, type: String?) = view.setImageResource(fileTypeIcon(type))

    /** A divider or overlay takes the file type's colour. */
    @JvmStatic
    @BindingAdapter("viewByFileType")
    fun bindViewByFileType(view: View, type: String?) = view.setBackgroundColor(fileTypeColor(type))

    @JvmStatic
    @BindingAdapter("cardColorFromHex")
    fun setCardColorFromHex(card: CardView, hex: String?) {
        // A null or unparseable hex leaves the card's current colour unchanged.
        parseHex(hex)?.let { card.setCardBackgroundColor(it) }
    }

    @JvmStatic
    @BindingAdapter("colorFromHex")
    fun setColorFromHex(view: View, hex: String?) {
        // Like the card adapter, a bad hex leaves the existing background in place.
        parseHex(hex)?.let { view.setBackgroundColor(it) }
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun setBackgroundTint(view: View, hex: String?) {
        // The tint colours the existing background drawable and keeps its shape, instead of
        // replacing the drawable.
        parseHex(hex)?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    fun setTintColor(view: ImageView, hex: String?) {
        // Tints the image itself; a bad hex keeps the current tint.
        parseHex(hex)?.let { view.imageTintList = ColorStateList.valueOf(it) }
    }

    /** Null or empty URLs leave the current image, as in loadCircleImage. */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(view: ImageView, url: String?) {
        // Returning early leaves whatever image the view already shows, whereas teacherImage
        // always calls Glide.
        if (url.isNullOrEmpty()) return
        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("teacherImage")
    fun loadTeacherImage(view: ImageView, url: String?) {
        // A null URL or a failed load ends on the same default picture, since the placeholder and
        // error drawables are one resource.
        Glide.with(view.context).load(url).placeholder(R.drawable.ic_onboard_prof_hombre)
            .error(R.drawable.ic_onboard_prof_hombre).into(view)
    }

    /**
     * Depth-first search: the view itself first, then each child in order, going fully into one
     * child before trying the next.
     */
    private fun <T : View> View.firstOf(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        // Returns from the whole function at the first match found in any subtree.
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
        return null
    }

    /** Loads the URL into the view, or the first WebView inside it. */
    @JvmStatic
    @BindingAdapter("loadUrl")
    fun loadUrl(view: View, url: String?) {
        // A null URL, or no WebView in the view tree, does nothing.
        if (url != null) view.firstOf(WebView::class.java)?.loadUrl(url)
    }

    /** Sets the text of the view, or of the first TextView inside it. */
    @JvmStatic
    @BindingAdapter("textValue")
    fun setTextValue(view: View, text: String?) {
        // If no TextView is found nothing is set; a null text clears the TextView it finds.
        view.firstOf(TextView::class.java)?.text = text
    }

    /** A picked file's local path: a content uri is copied to filesDir/filesToCopy first. */
    fun getPathFromUri(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, uri: android.net.Uri): String? =
        if (uri.scheme == "content") app.download.ContentUriFileCopier.copyUriToFilesDir(context, uri, "filesToCopy") else uri.path

    /** A picked content uri copied into filesDir/[dir]; the copy's file. */
    @Suppress("UNUSED_PARAMETER")
    fun getFileFromContentUri(context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, uri: android.net.Uri, dir: String) =
        java.io.File(app.download.ContentUriFileCopier.copyUriToFilesDir(context, uri, dir))

    /**
     * Returns the owner's lifecycleScope, whose coroutines are cancelled when the owner is
     * destroyed.
     */
    fun getLifecycleScope(owner: androidx.lifecycle.LifecycleOwner) = owner.lifecycleScope
}

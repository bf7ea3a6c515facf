/*
 * Data-binding adapters for text views: "setHtml" renders HTML with images fetched over HTTP and
 * falls back to plain text, while "setTextColor" applies a color string and silently keeps the old
 * color if parsing fails.
 */
@file:JvmName("HtmlTextViewBindings")

package ui.binding

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

@BindingAdapter("setHtml")
fun HtmlTextView.setHtmlText(text : String?) {
    // A null text leaves the view's current content as it is.
    text?.let {
        try {
            this.setHtml(it, HtmlHttpImageGetter(this, null, false))
        } catch (e : Exception) {
            // If rich rendering throws, the markup is stripped so the view still shows the words.
            this.text = Html.fromHtml(it).toString()
        }
    }
}

@BindingAdapter("setTextColor")
fun TextView.setTextColorFromHex(color: String) {
    try {
        setTextColor(Color.parseColor(color))
    } catch (e: Exception) {
        // Invalid color strings are ignored
    }

}

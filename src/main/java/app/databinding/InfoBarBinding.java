/*
 * Abstract binding base for an info bar with an image, a title and HTML content, driven by a
 * PublishView. setPublish is abstract, so the concrete binding decides how the model is stored and
 * rebound; PublishDetailBindingImpl calls it to push its own model into this included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pe.com.priririo.cubicol.model.PublishView;

public abstract class InfoBarBinding extends androidx.databinding.ViewDataBinding
{
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final TextView titleText;

    public final HtmlTextView contentText;

    public PublishView publish;

    public InfoBarBinding(Object obj, View view, AppCompatImageView imageView, TextView titleText, HtmlTextView contentText) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setPublish(PublishView publish);
}

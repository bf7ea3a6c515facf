/*
 * Passes the image, title and HTML content views straight to InfoBarBinding and adds nothing, so
 * the publish screens can hold the include under this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/** The item_general_top include as the publish screens hold it (its binding is ItemPublishBinding). */
public abstract class PublishContentBinding extends InfoBarBinding {
    public PublishContentBinding(Object obj, View view, AppCompatImageView imageView, TextView titleText, HtmlTextView contentText) {
        super(obj, view, imageView, titleText, contentText);
    }
}

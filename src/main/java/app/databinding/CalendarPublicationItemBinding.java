/*
 * Abstract binding base for a calendar publication list item. It keeps final references to two
 * cards, four image views, one linear container and five text views, plus a mutable publication
 * model. The constructor only stores the views it is given, and nothing here reads the publication
 * field, so filling the views from the model is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.CalendarPublicationView;

public abstract class CalendarPublicationItemBinding extends ViewDataBinding
{

    public final CardView primaryCard;

    public final CardView secondaryCard;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final LinearLayout container;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView countText;

    /**
     * Public and non-final with no setter here, so assigning it directly neither marks the binding
     * dirty nor schedules a rebind.
     */
    public CalendarPublicationView publication;

    public CalendarPublicationItemBinding(Object obj, View view,
                                             CardView primaryCard,
                                             CardView secondaryCard,
                                             ImageView firstImage,
                                             ImageView secondImage,
                                             ImageView thirdImage,
                                             ImageView fourthImage,
                                             LinearLayout container,
                                             TextView descriptionText,
                                             TextView titleText,
                                             TextView subtitleText,
                                             TextView dateText,
                                             TextView countText) {
        // Zero local fields: this binding registers no observable-field listeners of its own.
        super(obj, view, 0);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.container = container;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
    }
}

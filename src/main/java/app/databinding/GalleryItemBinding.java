/*
 * Abstract binding base for a gallery item. It keeps final references to two cards, four image
 * views, a container, a RecyclerView and four text views, plus a QualificationViewModel field. The
 * constructor only stores the views, and filling them is left to a subclass. Unlike the course,
 * competency and calendar item bindings, it passes one local field to the base, so a subclass can
 * observe one observable value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.features.qualification.QualificationViewModel;

public abstract class GalleryItemBinding extends ViewDataBinding
{

    public final CardView primaryCard;

    public final CardView secondaryCard;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageView thirdImage;

    public final AppCompatImageView fourthImage;

    public final LinearLayout container;

    public final RecyclerView recyclerList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView countText;

    /**
     * Plain public field with no setter here, so assigning it does not schedule a rebind.
     */
    public QualificationViewModel item;

    public GalleryItemBinding(Object obj, View view,
                                 CardView primaryCard,
                                 CardView secondaryCard,
                                 AppCompatImageView firstImage,
                                 AppCompatImageView secondImage,
                                 AppCompatImageView thirdImage,
                                 AppCompatImageView fourthImage,
                                 LinearLayout container,
                                 RecyclerView recyclerList,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView dateText,
                                 TextView countText) {
        // Reserves one local field slot for listener registration in ViewDataBinding.
        super(obj, view, 1);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.container = container;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
    }

}

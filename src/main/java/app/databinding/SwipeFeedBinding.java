/*
 * Abstract data-binding holder for a refreshable screen. It holds an avatar, two constraint
 * layouts, four icons, a WebView, a banner layout, a list, a SwipeRefreshLayout and seven text
 * views, plus a CourierReadViewModel variable. A subclass finds the views and passes them to the
 * constructor in parameter order; the view model is the only field that is not final.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.courier.CourierReadViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SwipeFeedBinding extends ViewDataBinding {


    public final CircleImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final WebView webView;

    public final RelativeLayout bannerLayout;

    public final RecyclerView itemList;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView noteText;

    public final TextView statusText;

    public final TextView dateText;

    public final TextView amountText;


    /**
     * Plain public field, so writing it directly does not request a rebind.
     */
    public CourierReadViewModel viewModel;

    /**
     * Views are stored exactly as passed. The seven TextViews and the four AppCompatImageViews
     * each share one type, so a subclass call that swaps two of them still compiles but stores the
     * views under the wrong names.
     */
    public SwipeFeedBinding(Object bindingComponent, View root,
                            CircleImageView avatarImage,
                            ConstraintLayout contentLayout,
                            ConstraintLayout headerLayout,
                            AppCompatImageView iconOne,
                            AppCompatImageView iconTwo,
                            AppCompatImageView iconThree,
                            AppCompatImageView iconFour,
                            WebView webView,
                            RelativeLayout bannerLayout,
                            RecyclerView itemList,
                            SwipeRefreshLayout refreshLayout,
                            TextView titleText,
                            TextView subtitleText,
                            TextView detailText,
                            TextView noteText,
                            TextView statusText,
                            TextView dateText,
                            TextView amountText) {
        // Two local field slots are reserved for observable values a subclass registers.
        super(bindingComponent, root, 2);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.webView = webView;
        this.bannerLayout = bannerLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
    }
}

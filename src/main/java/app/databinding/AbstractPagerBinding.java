/*
 * Base binding for a pager screen with left and right arrow icons around a ViewPager2. It has no
 * variables, only these three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractPagerBinding extends ViewDataBinding {

    public AbstractPagerBinding(final Object root, final View view,
            final AppCompatImageView leftArrow, final AppCompatImageView rightArrow, final ViewPager2 pager) {
        // The parameter named root is passed as the binding component, and 0 observable fields are
        // tracked.
        super(root, view, 0);
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.pager = pager;
    }

    // views
    public final AppCompatImageView leftArrow;
    public final AppCompatImageView rightArrow;
    public final ViewPager2 pager;
}

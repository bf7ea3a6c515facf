/*
 * Binds three string variables of a tabbed screen header: tabTitle and subtitle go to two text
 * views, and description is used as an image URL for an image view. Each setter stores its value,
 * sets its own dirty bit, notifies listeners and requests a rebind. executeBindings then rewrites
 * only the views whose bit, or the full-rebind bit 0x8, is set. The constructor maps 17 views and
 * hands the unbound ones found by id to the base binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ui.binding.BindingAdapters;

import pe.cubicol.android.sanfrancisco.R;

public final class HomeTabsBinding extends TabsBinding {


    /**
     * Layout ids for slots 4 to 16 of the mapBindings array; slots 0 to 3 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: subtitle, bit 1: title, bit 2: image url, bit 3: full rebind
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar_image, 4);
        sViewsWithIds.put(R.id.flMenu, 5);
        sViewsWithIds.put(R.id.imgBurger, 6);
        sViewsWithIds.put(R.id.flBack, 7);
        sViewsWithIds.put(R.id.imgArrowBack, 8);
        sViewsWithIds.put(R.id.lblEvaluation, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.iconProfiletab, 13);
        sViewsWithIds.put(R.id.iconProfiletabRes, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.flat_writeMail, 16);
    }

    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, HomeTabsBinding.sViewsWithIds));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[7], (FrameLayout) bindings[5],
                (FloatingActionButton) bindings[16], (AppCompatImageView) bindings[1], (TabLayout) bindings[12],
                (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (ViewPager) bindings[15]);

        iconImage.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        labelOne.setTag(null);

        labelTwo.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Starts with only bit 0x8, which all three masks include, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public final void executeBindings() {
        long jFlag = 0;
        // The snapshot and reset happen under the lock, so a setter running during the pass keeps
        // its bit for the next pass.
        synchronized (this) {
            jFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        String str2 = subtitle;
        String str3 = tabTitle;
        String str5 = description;

        // Each mask pairs one variable bit with the full-rebind bit 8: 9 for subtitle, 10 for
        // tabTitle and 12 for description. For example, after setTabTitle dirtyFlags is 0x2, so
        // only 10 & 2 is nonzero and only labelOne is rewritten.
        long otherMask = 9 & jFlag;
        long j4 = 10 & jFlag;
        long j5 = 12 & jFlag;

        if (j5 != 0) {
            // The description string is passed as the URL to BindingAdapters.loadImageUrl.
            BindingAdapters.loadImageUrl(iconImage, str5);
        }

        if (j4 != 0) {

            TextViewBindingAdapter.setText(labelOne, str3);
        }
        if (otherMask != 0) {

            TextViewBindingAdapter.setText(labelTwo, str2);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 102, 101 and 105 select subtitle, tabTitle and description. The cast throws
        // ClassCastException if the value is neither a String nor null.
        if (102 == variableId) {

            setSubtitle((String) variable);
        } else if (101 == variableId) {

            setTabTitle((String) variable);
        } else if (105 == variableId) {

            setDescription((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setTabTitle(String tabTtle) {
        this.tabTitle = tabTtle;
        synchronized (this) {
            // Bit 0x2 is the one mask 10 in executeBindings tests.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String strs) {

        this.subtitle = strs;
        synchronized (this) {
            // Bit 0x1 is the one mask 9 tests.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String ordStr) {
        this.description = ordStr;
        synchronized (this) {
            // Bit 0x4 is the one mask 12 tests.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }


}

/*
 * Declares the views of a tabbed screen, with a TabLayout over a ViewPager, two side frames, a
 * floating button, an icon, two labels and a divider, plus three string values. Each string sits
 * in a protected field with a public getter, and subclasses assign it through the matching
 * abstract setter. The static inflate builds this binding from the fragment_teacher layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int DEFAULT_TAB = 0;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final FloatingActionButton actionButton;
    public final AppCompatImageView iconImage;
    public final TabLayout tabLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final View divider;
    public final ViewPager viewPager;
    protected String description;
    public String getDescription() { return description; }
    protected String subtitle;
    public String getSubtitle() { return subtitle; }
    protected String tabTitle;
    public String getTabTitle() { return tabTitle; }

    public TabsBinding(final Object bindingComponent, final View root, final FrameLayout leftFrame, final FrameLayout rightFrame, final FloatingActionButton actionButton, final AppCompatImageView iconImage, final TabLayout tabLayout, final TextView labelOne, final TextView labelTwo, final View divider, final ViewPager viewPager) {
        // No observable local field slots are registered.
        super(bindingComponent, root, 0);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Implementations should keep the value in tabTitle, since getTabTitle reads only that field;
     * the same holds for the two setters below.
     */
    public abstract void setTabTitle(String tabTitle);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

  public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No binding component is passed, and the generic result of inflateInternal is returned as
    // TabsBinding.
    return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.fragment_teacher, root, attachToRoot, null);
  }
}

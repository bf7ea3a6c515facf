/*
 * Holds the views of a tutorial screen: the btnSkip MaterialButton, the btnTutorial Button, the
 * RelativeLayout container, a PageIndicatorView and a ViewPager. The 0 passed to ViewDataBinding
 * means no fields are observed, and this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class TutorialBaseBinding extends ViewDataBinding {
    public final MaterialButton btnSkip;
    public final Button btnTutorial;
    public final RelativeLayout tutorialContainer;
    public final PageIndicatorView pageIndicator;
    public final ViewPager viewPagerTutorial;

    public TutorialBaseBinding(Object bindingComponent, View root, MaterialButton btnSkip, Button btnTutorial, RelativeLayout tutorialContainer, PageIndicatorView pageIndicator, ViewPager viewPagerTutorial) {
        super(bindingComponent, root, 0);
        this.btnSkip = btnSkip;
        this.btnTutorial = btnTutorial;
        this.tutorialContainer = tutorialContainer;
        this.pageIndicator = pageIndicator;
        this.viewPagerTutorial = viewPagerTutorial;

    }
}

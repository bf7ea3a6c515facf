/*
 * Abstract binding base for a screen with top and bottom cards, a RecyclerView and a WebView,
 * carrying a QualificationV2ViewModel field. It reserves two local field slots in ViewDataBinding,
 * so a subclass can observe up to two observable values; assigning viewModel directly triggers no
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import qualification.QualificationV2ViewModel;

public abstract class WebContentBinding extends ViewDataBinding
{

    public final CardView cardTop;

    public final CardView cardBottom;

    public final RecyclerView recyclerList;

    public final WebView webView;

    public QualificationV2ViewModel viewModel;

    public WebContentBinding(Object obj, View view,
                                CardView cardTop,
                                CardView cardBottom,
                                RecyclerView recyclerList,
                                WebView webView) {
        super(obj, view, 2);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.recyclerList = recyclerList;
        this.webView = webView;
    }

}

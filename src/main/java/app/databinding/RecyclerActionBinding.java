/*
 * Abstract data-binding holder for a screen with a header, a footer, an icon, an action button, a
 * list and a text view. It exposes these views under its field names and, through getters, under
 * the names other code uses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.observers.MainViewModel;

public abstract class RecyclerActionBinding extends ViewDataBinding {


    public final AppCompatButton actionButton;

    public final AppCompatImageView iconView;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final RecyclerView itemList;

    public final TextView emptyText;


    /**
     * Plain field, so writing it does not request a rebind.
     */
    public MainViewModel viewModel;

    public RecyclerActionBinding(Object bindingComponent, View root,
                                 AppCompatButton actionButton,
                                 AppCompatImageView iconView,
                                 RelativeLayout headerLayout,
                                 RelativeLayout footerLayout,
                                 RecyclerView itemList,
                                 TextView emptyText) {
        // 0 local fields means no observable value is watched.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    // MainActivity's and its observers' names for the views of fragment_menu_courier (the left drawer).
    public AppCompatImageView getCloseButton() { return iconView; }
    public AppCompatButton getBackButton() { return actionButton; }
    public RelativeLayout getSessionButton() { return footerLayout; }
    public RelativeLayout getHeaderBackground() { return headerLayout; }
    public TextView getSubtitleText() { return emptyText; }
}

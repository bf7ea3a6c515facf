/*
 * Abstract base that holds a list screen's root frame, icon, container and RecyclerView, plus a
 * ConfigNotViewModel field; a subclass supplies the views through this constructor. The 0 passed
 * to ViewDataBinding declares no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.confignot.ConfigNotViewModel;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  public final AppCompatImageView imgIcon;

  public final RelativeLayout rlContainer;

  public final RecyclerView recyclerList;

  /**
   * Unlike the views, this field is not final and not set by the constructor, so it stays null
   * until assigned.
   */
  public ConfigNotViewModel viewModel;

  public ListScreenBaseBinding(Object _bindingComponent, View _root,
      FrameLayout flRoot, AppCompatImageView imgIcon, RelativeLayout rlContainer,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.flRoot = flRoot;
    this.imgIcon = imgIcon;
    this.rlContainer = rlContainer;
    this.recyclerList = recyclerList;
  }
}

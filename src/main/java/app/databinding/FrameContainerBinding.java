/*
 * Abstract binding with a ContentState field, two FrameLayouts, a root RelativeLayout and a
 * header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import content.ContentState;

/**
 * Holds bindings for two FrameLayouts and a header container.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
  public ContentState mContentState;

  /**
   * The header is a ContainerHolder, a plain wrapper around a RelativeLayout, not a nested
   * binding. Its views are reached through getLayout.
   */
  public final ContainerHolder header;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final RelativeLayout rootLayout;

  public FrameContainerBinding(Object _bindingComponent, View _root,
      ContainerHolder header, FrameLayout frameOne, FrameLayout frameTwo,
      RelativeLayout rootLayout) {
    // Passes 0 local fields, so no ContentState changes are observed at this level.
    super(_bindingComponent, _root, 0);
    this.header = header;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.rootLayout = rootLayout;
  }
}

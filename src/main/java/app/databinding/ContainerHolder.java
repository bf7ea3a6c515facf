/*
 * Wraps one RelativeLayout and exposes the same instance through both getLayout and getRoot.
 */
package app.databinding;

import android.widget.RelativeLayout;

/**
 * Holds the root RelativeLayout of a layout.
 */
public final class ContainerHolder {
  public final RelativeLayout layout;

  public ContainerHolder(RelativeLayout layout, int i) {
    this.layout = layout;
  }

  public final RelativeLayout getLayout() {
    return this.layout;
  }

  public final RelativeLayout getRoot() {
    return this.layout;
  }
}

package app.databinding;

import android.widget.RelativeLayout;

/**
 * Holds bindings for a layout containing a single RelativeLayout.
 */
public final class SecondaryContainerHolder {
  /**
   * Root RelativeLayout reference; it never changes after construction.
   */
  public final RelativeLayout layout;

  /**
   * The int argument is unused; only the layout is stored.
   */
  public SecondaryContainerHolder(RelativeLayout layout, int i) {
    this.layout = layout;
  }

  public final RelativeLayout getLayout() {
    return this.layout;
  }

  /** The included layout's root, as ForumCommentsDialog names it. */
  public final RelativeLayout getViewContainer() {
    return this.layout;
  }
}

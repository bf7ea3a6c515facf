/*
 * Keeps one RelativeLayout and returns it from two getters.
 */
package app.databinding;

import android.widget.RelativeLayout;

public final class NothingHolder  {
    public final RelativeLayout layout;

    public NothingHolder(RelativeLayout layout, int lblNothing) {
        this.layout = layout;
    }

    public final RelativeLayout getLayout() {
        return layout;
    }

    /**
     * Returns the same object as getLayout.
     */
    public final RelativeLayout getRoot() {
        return layout;
    }
}

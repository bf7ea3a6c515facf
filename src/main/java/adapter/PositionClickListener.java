/*
 * Forwards a view click to ItemClickHandler.onItemClick with the position fixed at construction,
 * so each item needs its own listener and the clicked view is ignored.
 */
package adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickHandler listener;
    public final int position;

    public PositionClickListener(ItemClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position);
    }

    public interface ItemClickHandler {
        void onItemClick(int position);
    }
}

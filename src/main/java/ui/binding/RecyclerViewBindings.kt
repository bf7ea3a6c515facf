/*
 * Data-binding adapters that set up recycler views: a horizontal period strip with inset
 * separators, a vertical contact list and a three-column book grid, each pairing a layout manager
 * with the given adapter.
 */
@file:JvmName("RecyclerViewBindings")

package ui.binding

import android.graphics.drawable.InsetDrawable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourierContactsAdapter2
import app.adapters.LibraryBooksAdapter
import app.adapters.PeriodAdapter
import pe.cubicol.android.sanfrancisco.R

@BindingAdapter("periodAdapter")
fun RecyclerView.setupPeriodList(periodAdapter: PeriodAdapter?) {
    // Periods scroll sideways, in normal order rather than reversed.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    this.adapter = periodAdapter

    // Divider
    val divider = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
    val drawable = context.getDrawable(R.drawable.bg_separation)
    // InsetDrawable insets are in pixels, so each separator is 80 px shorter than the row height,
    // 40 px at the top and 40 px at the bottom.
    val insetDrawable = InsetDrawable(drawable, 0, 40, 0, 40)
    // The divider is added only when the separator drawable resolves; otherwise the list has no
    // separators.
    if (drawable != null) {
        divider.setDrawable(insetDrawable)
        addItemDecoration(divider)
    }
}

@BindingAdapter("listAdapter")
fun RecyclerView.setupList(adapter: CourierContactsAdapter2) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

@BindingAdapter("bookAdapter")
fun RecyclerView.setupBookGrid(bookAdapter: LibraryBooksAdapter) {
    // Three columns that scroll vertically, in normal order.
    layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
    this.adapter = bookAdapter
}

/*
 * Lets the view model swap all rows of a StatisticsNoteAdapter at once: the adapter's own list is
 * emptied, refilled with the new notes in order, and the whole list is redrawn.
 */
package app.features.qualification

import android.annotation.SuppressLint
import app.adapters.StatisticsNoteAdapter
import pe.com.priririo.cubicol.model.StatisticsNoteView

/** Replaces the rows in place: the view model hands the adapter a mutable list. */
@SuppressLint("NotifyDataSetChanged")
internal fun StatisticsNoteAdapter.setNotes(notes: List<StatisticsNoteView>) {
    (list as MutableList<StatisticsNoteView>).apply { clear(); addAll(notes) }
    notifyDataSetChanged()
}

internal fun StatisticsNoteAdapter.setAdapterList(notes: List<StatisticsNoteView>) = setNotes(notes)

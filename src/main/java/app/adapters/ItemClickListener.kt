/*
 * Shared click handler for many RecyclerView adapters: each row gets one listener holding its
 * adapter, item, position and a type number. On tap, type picks which adapter class and item class
 * both are cast to and which of that adapter's callbacks run. Several branches also store the
 * position as selected and call notifyDataSetChanged so the next bind redraws the highlight.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.features.adapter.ForumSubCommentAdapter
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.AttendanceAnnualView
import pe.com.priririo.cubicol.model.AttendanceTypeView
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.CategoryView
import pe.com.priririo.cubicol.model.ConductAnnualView
import pe.com.priririo.cubicol.model.ForumCommentView
import pe.com.priririo.cubicol.model.LibraryTypeView
import pe.com.priririo.cubicol.model.LoginSonView
import pe.com.priririo.cubicol.model.MenuOptionView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.com.priririo.cubicol.model.StatisticsNoteView
import pe.com.priririo.cubicol.model.UnitView
import pe.com.priririo.cubicol.model.UploadAttachView
import java.io.File

class ItemClickListener(
    private val target : RecyclerView.Adapter<*>,
    private val item: Any,
    private val position: Int,
    private val type: Int // selects which adapter and item kind the click belongs to
): View.OnClickListener {

    /**
     * Takes position before item and forwards to the primary constructor, so both argument orders
     * build the same listener.
     */
    constructor(
        target: RecyclerView.Adapter<*>,
        position: Int,
        item: Any,
        type: Int
    ) : this(target, item, position, type)

    override fun onClick(view: View?) {
        // The casts are checked only at click time: a type that doesn't match the adapter or item
        // throws ClassCastException. Every type above 16, or below 0, falls to the
        // LibraryTypeAdapter branch.
        when (type) {
            0 -> {
                val categoryAdapter = (target as PublishAdapter)

                val publishItem = (item as PublishView)
                // A null title is sent as an empty string. The callback runs before the new
                // selection is stored and redrawn.
                val text = publishItem.title ?: ""
                val portada = publishItem.portada
                categoryAdapter.onClick(text, publishItem, portada)
                categoryAdapter.selectedPosition = position
                categoryAdapter.notifyDataSetChanged()
            }
            // Cases 1, 6, 7, 10, 11, 13 and 16 only forward item and position to a callback; they
            // set no selection and trigger no refresh here.
            1 -> {
                (target as AnnualAttendanceAdapter).onClick(
                    (item as AttendanceAnnualView),
                    position
                )
            }
            2 -> {
                val typeAdapter = (target as AttendanceTypeAdapter)
                // Unlike the neighbouring branches, no selectedPosition is set; only the callback
                // and a full refresh run.
                typeAdapter.onItemClick(item as AttendanceTypeView, position)
                typeAdapter.notifyDataSetChanged()
            }
            3 -> {
                val calendarAdapter = (target as CalendarFilterAdapter)
                val filterItem = (item as CalendarPublicationView)
                calendarAdapter.selectedPosition = position
                // The flag is flipped before onClickItem, so the callback receives the item
                // already toggled: a selected filter tapped again reaches it as unselected.
                filterItem.isSelect = !filterItem.isSelect
                calendarAdapter.onClickItem(filterItem)
                calendarAdapter.notifyDataSetChanged()
            }
            4 -> {
                val categoryAdapter = (target as CategoryAdapter)
                categoryAdapter.onSessionSelect((item as CategoryView), position)
                categoryAdapter.selectedPosition = position
                categoryAdapter.notifyDataSetChanged()
            }
            5 -> {
                val childSonAdapter = (target as ChildSonAdapter)
                childSonAdapter.onClick((item as LoginSonView), position)
                childSonAdapter.selectedPosition = position
                childSonAdapter.notifyDataSetChanged()
            }
            6 -> {
                val conductNoteAdapter = (target as ConductNoteAdapter)
                conductNoteAdapter.onClick((item as ConductAnnualView), position)
            }
            7 -> {
                val subCommentAdapter = (target as ForumSubCommentAdapter)
                subCommentAdapter.onItemClick(position, item as ForumCommentView)
            }
            8 -> {
                val menuCourierAdapter = (target as MenuCourierAdapter)
                menuCourierAdapter.onClick((item as MenuOptionView))
                // This adapter takes the position through a callback instead of a selectedPosition
                // field.
                menuCourierAdapter.onClickPosition(position)
                menuCourierAdapter.notifyDataSetChanged()
            }
            9 -> {
                val userRightMenuAdapter = (target as RightUserMenuAdapter)
                userRightMenuAdapter.onClick(position, (item as RightUserMenuView))
                userRightMenuAdapter.selectedPosition = position
                userRightMenuAdapter.notifyDataSetChanged()
            }
            10 -> {
                (target as CalendarPublicationAdapter).onItemClick(
                    (item as CalendarPublicationView),
                    position
                )
            }
            11 -> {
                (target as FilesAdapter).onDelete((item as File), position)
            }
            12 -> {
                val periodAdapter = (target as PeriodAdapter)
                val periodItem = (item as PeriodView)
                // Order: position, then the period, then its units (an empty list when units is
                // null), then the highlight and full refresh.
                periodAdapter.mPeriod(position)
                periodAdapter.sPeriod(periodItem)
                periodAdapter.onClickPeriod(periodItem.units.orEmpty())
                periodAdapter.selectedPosition = position
                periodAdapter.notifyDataSetChanged()
            }
            13 -> {
                (target as StatisticsNoteAdapter).onClick(
                    (item as StatisticsNoteView),
                    position
                )
            }
            14 -> {
                val unitAdapter = (target as UnitAdapter)
                // Clears the current-unit flag on every item before reporting the click; no
                // refresh runs here, so redrawing is left to the callback.
                unitAdapter.items.forEach { it.isActualUnit = false }
                unitAdapter.callback.onUnitClicked((item as UnitView), position)
            }
            15 -> {
                val uploadAttachAdapter = (target as UploadAttachAdapter)
                val attach = (item as UploadAttachView)
                // A null publication is sent as an empty string and the id is converted with
                // toString.
                uploadAttachAdapter.attachCallback.onAttach(
                    publication = attach.publication ?: "",
                    attach_id = attach.id.toString(),
                    filename = attach.name,
                    position = position
                )
            }
            16 -> {
                val attachRequestAdapter2 = (target as AttachRequestAdapter2)
                attachRequestAdapter2.onAttachClick((item as AttachRequestView), position)
            }
            else -> {
                // A null name is sent as an empty string; publishes and description pass through
                // as they are.
                val libraryTypeAdapter = (target as LibraryTypeAdapter)
                val libraryTypeItem = (item as LibraryTypeView)
                libraryTypeAdapter.onTypeSelected(
                    libraryTypeItem.publishes,
                    libraryTypeItem.name ?: "",
                    libraryTypeItem.description
                )
                // selectedIndex, not selectedPosition, holds this adapter's highlight.
                libraryTypeAdapter.selectedIndex = position
                libraryTypeAdapter.notifyDataSetChanged()
            }

        }

    }


}

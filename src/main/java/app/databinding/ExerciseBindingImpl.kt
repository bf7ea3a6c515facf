/*
 * Fills an exercise card from an ExerciseView. setExercise stores the item, sets bit 1 and
 * requests a rebind; setVariable reaches it with id 19, and invalidateAll sets bit 2. When either
 * bit is set, executeBindings copies the exercise's color and texts into the views, tints the
 * title and divider with that color, and decides whether the video layout shows. Nothing is
 * observed, so updates come only from setting a new exercise.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setExerciseIcon
import ui.binding.setTextColorFromHex
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ui.binding.BindingAdapters
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class ExerciseBindingImpl private constructor(component: DataBindingComponent?, view: View, bi: Array<Any?>) : ExerciseYoutubeBinding(component, view, bi[3] as ImageView, bi[1] as TextView, bi[4] as TextView, bi[5] as LinearLayout, bi[12] as WebView, bi[7] as TextView, bi[6] as TextView, bi[13] as YouTubePlayerView, bi[2] as View?) {
    var mDirtyFlags = -1L

    /**
     * mapBindings fills a 16-slot array, placing id-tagged views by sExerciseViewIds, and the
     * private constructor casts each slot by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sExerciseViewIds))

    init {
        val cvExercise = bi[8] as CardView
        val flExercise = bi[15] as FrameLayout
        val imgExerciseBg = bi[9] as AppCompatImageView
        val llGeneral = bi[10] as LinearLayout
        val llTopicContainer = bi[11] as LinearLayout
        val separator = bi[14] as View

        imageView.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        contentLayout.setTag(null)
        (bi[0] as LinearLayout).setTag(null)
        textOne.setTag(null)
        textTwo.setTag(null)
        divider.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Bit 2 makes the first pass fill every view.
        invalidateAll()
    }

    override fun executeBindings() {
        var title: String?
        val dateForCourseDetail: String?
        val typeDesc: String?
        val finalInferiorTitle: String?

        val dirtyFlags: Long
        // The flags are read and cleared together, so a change made during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val exercise = this.mExercise

        // Stays null unless an exercise is bound, so the color steps below are skipped or fail
        // quietly when there is none.
        var hexColor: String? = null

        // With no exercise every text stays null, and the block below clears the views.
        if (3L and dirtyFlags != 0L && exercise != null) {
            hexColor = exercise.hexColor
            title = exercise.title
            dateForCourseDetail = exercise.dateForCourseDetail
            typeDesc = exercise.typeDesc
            finalInferiorTitle = exercise.finalInferiorTitle
        } else {
            title = null
            dateForCourseDetail = null
            typeDesc = null
            finalInferiorTitle = null
        }

        if (3L and dirtyFlags != 0L) {
            // Receives the exercise even when it is null.
            imageView.setExerciseIcon(exercise)
            // If parsing the color or tinting throws, for instance on a malformed string or a
            // missing background, the exception is swallowed and the title keeps its current tint.
            try { titleText.background.setTint(Color.parseColor(hexColor)) } catch (e: Exception) {}
            TextViewBindingAdapter.setText(titleText, typeDesc)
            TextViewBindingAdapter.setText(subtitleText, title)
            // only "E" exercises whose video is a YouTube link show this layout
            val contentLayoutVisibility = if (exercise != null && exercise.type.equals("E", true) && exercise.esVideo == true)
                // Example: type "e", esVideo true and a urlVideo containing "YouTube" gives
                // VISIBLE, since both checks ignore case. A null urlVideo, or esVideo false or
                // null, gives GONE.
                if (exercise.urlVideo?.contains("yout", true) == true) View.VISIBLE else View.GONE
            else
                View.GONE

            contentLayout.visibility = contentLayoutVisibility

            // With no color the text colors are left as they are, and only the texts are replaced.
            hexColor?.let { textOne.setTextColorFromHex(it) }
            TextViewBindingAdapter.setText(textOne, dateForCourseDetail)
            hexColor?.let { textTwo.setTextColorFromHex(it) }
            TextViewBindingAdapter.setText(textTwo, finalInferiorTitle)
            BindingAdapters.setBackgroundTint(divider, hexColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 2 alone selects the single update block in executeBindings, so it refreshes
        // everything.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i1: Int): Boolean {
        // No LiveData or observable field is registered here, so there is never a change to react
        // to.
        return false
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        var variableSet = true
        // Id 19 goes through setExercise, which flags the change and schedules the rebind; other
        // ids return false and change nothing.
        if (19 == i) setExercise(obj as ExerciseView?)
        else variableSet = false
        return variableSet
    }

    override fun setExercise(exercise: ExerciseView?) {
        this.mExercise = exercise
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        // Tells observers of this binding that the exercise was replaced.
        notifyPropertyChanged(19)
        requestRebind()
    }

    companion object {
        /**
         * Slots 8 to 15 are placed by these ids, and the constructors depend on each index
         * matching its cast.
         */
        val sExerciseViewIds: SparseIntArray

        init {
            sExerciseViewIds = SparseIntArray()
            sExerciseViewIds.put(R.id.cvExercise, 8)
            sExerciseViewIds.put(R.id.imgExerciseBg, 9)
            sExerciseViewIds.put(R.id.llGeneral, 10)
            sExerciseViewIds.put(R.id.llTopicContainer, 11)
            sExerciseViewIds.put(R.id.myWebView, 12)
            sExerciseViewIds.put(R.id.videoPlayer, 13)
            sExerciseViewIds.put(R.id.separator, 14)
            sExerciseViewIds.put(R.id.flExercise, 15)
        }
    }
}

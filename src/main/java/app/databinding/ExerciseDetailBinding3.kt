/*
 * Binds an exercise review screen to a ReviewHomeworkViewModel and an ExerciseView. Six LiveData
 * from the model drive texts, a profile image and the visibility of the sent and not-sent cards:
 * name, review date, reviewed flag, user id, publication date and publications. The exercise's
 * reviewed flag and colour drive a status icon and layout, and the model's two adapters fill two
 * lists. Each source sets its own bit in dirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears the bits, re-registers the LiveData it reads and updates only
 * the views tied to the set bits.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.loadCircleImage
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TeacherAnswerAdapter
import app.adapters.UploadAttachAdapter2
import app.homework.ReviewHomeworkViewModel
import de.hdodenhof.circleimageview.CircleImageView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R
import util.ViewUtils

class ExerciseDetailBinding3 : ReviewHomeworkBinding {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds))

    /**
     * Slots 8 and 10 are read as nullable cards, so those two may be missing from the layout.
     * Every other slot is cast as non-null and must be present.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[8] as CardView?, bindings[10] as CardView?, bindings[4] as CircleImageView, bindings[13] as FrameLayout, bindings[24] as View, bindings[6] as ImageView, bindings[18] as ImageView, bindings[25] as ImageView, bindings[23] as ImageView, bindings[2] as TextView, bindings[15] as TextView, bindings[26] as LinearLayout, bindings[11] as LinearLayout, bindings[22] as WebView, bindings[3] as RecyclerView, bindings[12] as RecyclerView, bindings[5] as TextView, bindings[7] as TextView, bindings[1] as AppCompatImageView, bindings[9] as TextView, bindings[17] as TextView) {
        this.cardSent.setTag(null)
        this.cardNotSent.setTag(null)
        this.imgProfile.setTag(null)
        this.imgStatus.setTag(null)
        this.lblPublicationDate.setTag(null)
        this.lyEmptyNotifications.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.pdfList.setTag(null)
        this.questionList.setTag(null)
        this.txtName.setTag(null)
        this.lblSubtitle.setTag(null)
        this.statusLayout.setTag(null)
        this.txtReviewDate.setTag(null)
        // Lets the binding be found again from its root view; invalidateAll then schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Bits 0x1 to 0x20 mean the name, review date, reviewed, user id, publication date and
     * publications LiveData changed. 0x40 means the exercise was replaced, 0x80 the view model was
     * replaced and 0x100 a full refresh. The field starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x100.
     */
    var dirtyFlags : Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return (true)
        }
        return (false)
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Each local id matches the slot where executeBindings registers that LiveData. For
        // example, slot 5 holds the model's publications even though its handler is named for
        // answers.
        return when (localFieldId) {
            0//viewModelName
            ->onChangeViewModelName(`object` as LiveData<*>?, fieldId)
            1//viewModelReviewDate
            ->onChangeViewModelReviewDate(`object` as LiveData<*>?, fieldId)
            2//viewModelReviewed
            ->onChangeViewModelReviewed(`object` as LiveData<*>?, fieldId)
            3//viewModelUserId
            ->onChangeViewModelUserId(`object` as LiveData<*>?, fieldId)
            4//viewModelPublicationDate
            ->onChangeViewModelPublicationDate(`object` as LiveData<*>?, fieldId)
            5//viewModelAnswers
            ->onChangeViewModelAnswers(`object` as LiveData<*>?, fieldId) else -> false
        }
    }


    private fun onChangeViewModelName(viewModelName: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change; the five handlers below follow the same rule, each
        // with its own bit from 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelReviewDate(viewModelReviewDate: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelReviewed(viewModelReviewed: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelUserId(viewModelUserId: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelPublicationDate(viewModelPublicationDate: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelAnswers(viewModelAnswers: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable 22 goes through setExercise, so the overriding setter's dirty bit and
        // notification are used. Variable 91 replaces the model and sets 0x80, which is in every
        // mask except 0x140.
        return when (variableId) {
            22 -> {
                setExercise(variable as ExerciseView?)
                true
            }

            91 -> {
                viewModel = variable as ReviewHomeworkViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80
                }
                notifyPropertyChanged(91)
                requestRebind()
                true
            }
            else -> false
        }
    }


    /**
     * Sets 0x40, which only the 0x140 blocks test. A new exercise therefore updates the status
     * icon and colour without touching any of the LiveData-driven views.
     */
    override fun setExercise(exercise: ExerciseView?) {
        this.mExercise = exercise
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40L
        }
        this.notifyPropertyChanged(22)
        super.requestRebind()
    }


    override fun executeBindings() { var viewModelAnswers: LiveData<*>? = null
        var viewModelReviewDateValue: String? = null
        var viewModelNameValue: String? = null
        var exerciseReviewed: Boolean? = null
        var viewModelName: LiveData<String>? = null
        var viewModelReviewDate: LiveData<String>? = null
        var viewModelReviewed: LiveData<String>? = null
        var viewModelUserIdValue: String? = null
        var viewModelPublicationDateValue: String? = null
        var viewModelPublicationDate: LiveData<String>? = null
        var exerciseHexColor: String? = null
        var viewModelReviewedValue: String? = null
        var viewModelUserId: LiveData<String>? = null
        var viewModelAnswersAdapter: TeacherAnswerAdapter? = null
        var viewModelAttachAdapter: UploadAttachAdapter2? = null
        val dirtyFlags : Long
        var exercisePublications: List<*>? = null
        // Taking and clearing the flags together keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val exercise: ExerciseView? = this.mExercise
        val viewModel: ReviewHomeworkViewModel? = this.viewModel

        // The exercise's fields are read only when it is present. With a null exercise both stay
        // null, so the status icon keeps its current visibility.
        if ((dirtyFlags and 0x140L) != 0L && exercise != null) { exerciseReviewed = exercise.reviewed
            exerciseHexColor = exercise.hexColor
        }

        // 0x1BF covers every bit except 0x40, so an exercise-only change skips all model reads.
        // Example: a review-date change leaves 0x2, which passes 0x1BF and 0x182 but no other
        // mask, so only txtReviewDate is rewritten.
        if ((dirtyFlags and 0x1BFL) != 0L) { if ((dirtyFlags and 0x181L) != 0L) { if (viewModel != null) { viewModelName = viewModel.name }
                // Re-registers slot 0 with the current model's name LiveData, or null without a
                // model, so later changes arrive as local id 0; slots 1 to 5 below follow the same
                // pattern.
                updateLiveDataRegistration(0, viewModelName)
                viewModelNameValue = viewModelName?.value
            }
            if ((dirtyFlags and 0x180L) != 0L) { if (viewModel != null) { viewModelAttachAdapter = viewModel.attachAdapter
                viewModelAnswersAdapter = viewModel.answerAdapter
            } }
            if ((dirtyFlags and 0x182L) != 0L) { if (viewModel != null) { viewModelReviewDate = viewModel.reviewDate }
                updateLiveDataRegistration(1, viewModelReviewDate)
                viewModelReviewDateValue = viewModelReviewDate?.value
            }
            if ((dirtyFlags and 0x184L) != 0L) { if (viewModel != null) { viewModelReviewed = viewModel.reviewed }
                updateLiveDataRegistration(2, viewModelReviewed)
                viewModelReviewedValue = viewModelReviewed?.value
            }
            if ((dirtyFlags and 0x188L) != 0L) { if (viewModel != null) { viewModelUserId = viewModel.userId }
                updateLiveDataRegistration(3, viewModelUserId)
                viewModelUserIdValue = viewModelUserId?.value
            }
            if ((dirtyFlags and 0x190L) != 0L) { if (viewModel != null) { viewModelPublicationDate = viewModel.publicationDate }
                updateLiveDataRegistration(4, viewModelPublicationDate)
                viewModelPublicationDateValue = viewModelPublicationDate?.value
            }
            if ((dirtyFlags and 0x1a0L) != 0L) { if (viewModel != null) { viewModelAnswers = viewModel.publications }
                updateLiveDataRegistration(5, viewModelAnswers)
                // The publications value is read as a list and stays null when there is no model
                // or no value yet.
                exercisePublications = viewModelAnswers?.value as List<*>?
            }
        }

        // "S" shows the sent card, "N" the not-sent card; other values leave both as they are
        if ((dirtyFlags and 0x184L) != 0L) { val cardSent = this.cardSent
            // Matching ignores case, so lowercase "s" and "n" switch the cards the same way.
            if (viewModelReviewedValue != null) {
                if (viewModelReviewedValue.equals("S", true)) {
                    cardSent.visibility = View.VISIBLE
                } else if (viewModelReviewedValue.equals("N", true)) {
                    cardSent.visibility = View.GONE
                }
            }
            val cardNotSent = this.cardNotSent
            if (viewModelReviewedValue != null) {
                if (viewModelReviewedValue.equals("S", true)) {
                    cardNotSent.visibility = View.GONE
                } else if (viewModelReviewedValue.equals("N", true)) {
                    cardNotSent.visibility = View.VISIBLE
                }
            }
        }

        // Runs when the model is replaced or the user id changes, and passes the value as it is,
        // null included.
        if ((dirtyFlags and 0x188L) != 0L) { this.imgProfile.loadCircleImage(viewModelUserIdValue) }

        // A reviewed exercise hides the status icon and an unreviewed one shows it. The layout
        // colour is applied from the exercise's hex colour even when that colour is null.
        if ((dirtyFlags and 0x140L) != 0L) { if (exerciseReviewed != null) { this.imgStatus.visibility = if (exerciseReviewed) View.GONE else View.VISIBLE }
            ViewUtils.setColorStatus(this.statusLayout, exerciseHexColor) }

        // Both labels receive the same publication date value.
        if ((dirtyFlags and 0x190L) != 0L) { TextViewBindingAdapter.setText(this.lblPublicationDate, viewModelPublicationDateValue)
            TextViewBindingAdapter.setText(this.lblSubtitle, viewModelPublicationDateValue) }

        // The layout is shown only for a non-empty list. For example, 3 publications give VISIBLE,
        // while an empty or null list gives GONE.
        if ((dirtyFlags and 0x1a0L) != 0L) { val collection = exercisePublications as Collection<*>?
            this.lyEmptyNotifications.visibility = if (collection == null || collection.isEmpty()) View.GONE else View.VISIBLE }

        // Adapters change only with a new model or a full refresh, and both lists then get a new
        // vertical LinearLayoutManager. A null adapter leaves that list empty.
        if ((dirtyFlags and 0x180L) != 0L) { val attachList = this.pdfList
            attachList.layoutManager = LinearLayoutManager(attachList.context)
            attachList.adapter = viewModelAttachAdapter
            val answerList = this.questionList
            answerList.layoutManager = LinearLayoutManager(answerList.context)
            answerList.adapter = viewModelAnswersAdapter }

        // The name text is rewritten only for bits 0x1, 0x80 or 0x100, that is, a name change, a
        // new model or a full refresh.
        if ((dirtyFlags and 0x181L) != 0L) { TextViewBindingAdapter.setText(this.txtName, viewModelNameValue) }

        if ((dirtyFlags and 0x182L) != 0L) { TextViewBindingAdapter.setText(this.txtReviewDate, viewModelReviewDateValue) }

    }

    /**
     * Maps view ids to slots 13 to 27 of the 28-entry array that mapBindings fills. From these,
     * the constructor reads slots 13, 15, 17, 18 and 22 through 26.
     */
    companion object { @JvmField val sViewsWithIds = SparseIntArray()
        init { val viewIdResIdArray = sViewsWithIds
            viewIdResIdArray.put(R.id.flBack, 13)
            viewIdResIdArray.put(R.id.imgArrowBack, 14)
            viewIdResIdArray.put(R.id.lblEvaluation, 15)
            viewIdResIdArray.put(R.id.imgTitle, 16)
            viewIdResIdArray.put(R.id.txt_edTitle, 17)
            viewIdResIdArray.put(R.id.imgRubric, 18)
            viewIdResIdArray.put(R.id.imgEventNote, 19)
            viewIdResIdArray.put(R.id.separator, 20)
            viewIdResIdArray.put(R.id.nestedScrollView, 21)
            viewIdResIdArray.put(R.id.myWebView, 22)
            viewIdResIdArray.put(R.id.imgSwipe, 23)
            viewIdResIdArray.put(R.id.gradient, 24)
            viewIdResIdArray.put(R.id.imgShowHomework, 25)
            viewIdResIdArray.put(R.id.lyAlumAnswer, 26)
            viewIdResIdArray.put(R.id.imageView8, 27)
        }
    }
}

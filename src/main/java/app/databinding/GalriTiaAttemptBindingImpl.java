/*
 * Fills eight text views of a quiz attempt summary from a GalriTiaAttemptView model. setVariable
 * stores the model and marks it dirty, and invalidateAll marks a full refresh; both then ask for a
 * rebind. executeBindings later reads and clears the dirty bits under the object's lock and copies
 * the model's strings into the views. Other layout views are mapped once by id, and only two of
 * them are handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.GalriTiaAttemptView;
import pe.cubicol.android.sanfrancisco.R;

public final class GalriTiaAttemptBindingImpl extends GalriTiaAttemptItemBinding {
    /**
     * Maps each view id to its slot in the bindings array. These views are found by id only, while
     * slots 0 to 8 come from binding tags in the layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 0x1 means the attempt changed and 0x2 means a full invalidation. The initial -1
     * sets every bit, so a fresh binding reports pending work.
     */
    public long hasPendingBindings = -1L;

    static {
        VIEW_IDS.put(R.id.imageView17, 9);
        VIEW_IDS.put(R.id.cardCorrect, 10);
        VIEW_IDS.put(R.id.view11, 11);
        VIEW_IDS.put(R.id.imageView15, 12);
        VIEW_IDS.put(R.id.textView41, 13);
        VIEW_IDS.put(R.id.cardError, 14);
        VIEW_IDS.put(R.id.viewPending, 15);
        VIEW_IDS.put(R.id.imageView16, 16);
        VIEW_IDS.put(R.id.textView42, 17);
        VIEW_IDS.put(R.id.cardPending, 18);
        VIEW_IDS.put(R.id.view12, 19);
        VIEW_IDS.put(R.id.imgPending, 20);
        VIEW_IDS.put(R.id.txtError, 21);
        VIEW_IDS.put(R.id.cardEmpty, 22);
        VIEW_IDS.put(R.id.viewEmpty, 23);
        VIEW_IDS.put(R.id.imgEmpty, 24);
        VIEW_IDS.put(R.id.txtEmpty, 25);
        VIEW_IDS.put(R.id.cardCalification, 26);
        VIEW_IDS.put(R.id.viewQualification, 27);
        VIEW_IDS.put(R.id.imgQualification, 28);
        VIEW_IDS.put(R.id.txtQualificationDesc, 29);
        VIEW_IDS.put(R.id.btnGoWebViewAnswer, 30);
        VIEW_IDS.put(R.id.view13, 31);
    }

    public GalriTiaAttemptBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 32 is one more than the highest slot index, 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, VIEW_IDS));
    }

    private GalriTiaAttemptBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[30], (MaterialCardView) bindings[26], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.finalAttemptText.setTag(null);
        this.finalDateText.setTag(null);
        this.correctAnswerText.setTag(null);
        this.emptyAnswerText.setTag(null);
        this.errorAnswerText.setTag(null);
        this.pendingAnswerText.setTag(null);
        this.pointsText.setTag(null);
        this.durationText.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, which with no model yet sets every bound text to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.hasPendingBindings != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Only this variable id is accepted; any other id returns false to tell the caller it was
        // not handled here.
        if (67 == variableId) {
            this.attempt = (GalriTiaAttemptView) value;
            synchronized(this) {
                this.hasPendingBindings |= 0x1L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long hasPendingBindings;
        // Reading and clearing the bits in one locked step means a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            hasPendingBindings = this.hasPendingBindings;
            this.hasPendingBindings = 0L;
        }
        final GalriTiaAttemptView attempt = this.attempt;
        String emptyAnswer = null;
        String points = null;
        String correctAnswer = null;
        String finalAttempt = null;
        String duration = null;
        String pendingAnswer = null;
        String errorAnswer = null;
        String finalDateMake = null;

        // Mask 0x3 accepts either bit: after setVariable the flags are 0x1, after invalidateAll
        // they are 0x2, and a new binding's -1 gives 3, each nonzero after the AND.
        if ((hasPendingBindings & 0x3L) != 0x0L) {
            // With no model every string stays null, and each label gets null text.
            if (attempt != null) {
                emptyAnswer = attempt.getEmptyAnswer();
                points = attempt.getPoints();
                correctAnswer = attempt.getCorrectAnswer();
                finalAttempt = attempt.getFinalAttempt();
                duration = attempt.getDuration();
                pendingAnswer = attempt.getPendingAnswer();
                errorAnswer = attempt.getErrorAnswer();
                finalDateMake = attempt.getFinalDateMake();
            }
        }

        if ((hasPendingBindings & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.finalAttemptText, finalAttempt);
            TextViewBindingAdapter.setText(this.finalDateText, finalDateMake);
            TextViewBindingAdapter.setText(this.correctAnswerText, correctAnswer);
            TextViewBindingAdapter.setText(this.emptyAnswerText, emptyAnswer);
            TextViewBindingAdapter.setText(this.errorAnswerText, errorAnswer);
            TextViewBindingAdapter.setText(this.pendingAnswerText, pendingAnswer);
            TextViewBindingAdapter.setText(this.pointsText, points);
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 0x1, which is harmless because 0x2 alone
            // passes the 0x3 test and reloads the whole model.
            this.hasPendingBindings = 0x2L;
        }
        this.requestRebind();
    }
}

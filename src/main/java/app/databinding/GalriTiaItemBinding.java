/*
 * Binds one GalriTia card: the title, course name, two dates, the duration and attempt text, and a
 * hex color string. The color tints both cards and the attempt and duration text. The constructor
 * maps sixteen slots and hands the two cards and six text views to ItemGalriTiaBinding.
 * setVariable(66) stores the item and raises bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the seven values and
 * applies them in one pass.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.GalriTiaView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.BindingAdapters;
import ui.binding.HtmlTextViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GalriTiaItemBinding extends ItemGalriTiaBinding {

    /**
     * Slots 9 to 15 are decorations found by id. Slots 0 to 8 are the root plus the two cards and
     * six text views that are bound.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 9);
        sViewsWithIds.put(R.id.imageView10, 10);
        sViewsWithIds.put(R.id.textView37, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.textView38, 13);
        sViewsWithIds.put(R.id.imageView13, 14);
        sViewsWithIds.put(R.id.materialCardView4, 15);
    }
    /**
     * Begins with all bits set, so the binding is pending until the constructor's invalidateAll
     * sets 2 and a later executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public GalriTiaItemBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot index used, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private GalriTiaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow each view's slot in the layout, while the argument order follows the
        // parent constructor, so the slot numbers here are deliberately out of sequence.
        super(bindingComponent, root, (CardView) bindings[6], (CardView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[3]);
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView11 = (ImageView) bindings[9];
        ImageView imageView12 = (ImageView) bindings[12];
        ImageView imageView13 = (ImageView) bindings[14];
        RelativeLayout materialCardView4 = (RelativeLayout) bindings[15];
        TextView textView37 = (TextView) bindings[11];
        TextView textView38 = (TextView) bindings[13];
        this.accentCard.setTag(null);
        this.headerCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tags left on the bound text views.
        this.attemptText.setTag(null);
        this.courseNameText.setTag(null);
        this.dateEndText.setTag(null);
        this.dateInitText.setTag(null);
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. 0x1 marks galriTia.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 66 is galriTia. Any other id returns false.
        if (66 == variableId) {
            this.galriTia = (GalriTiaView) variable;
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged lets any observer of this binding see id 66 change;
            // requestRebind then schedules executeBindings.
            notifyPropertyChanged(66);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setVariable call during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalriTiaView galriTia = this.galriTia;
        String stringGalriTiaParsedDateEnd = null;
        String stringGalriTiaTitle = null;
        String stringGalriTiaCourseName = null;
        // Held as CharSequence, so any styling spans in customDuration and customAttempt reach the
        // text views.
        CharSequence spannableGalriTiaCustomDuration = null;
        String stringGalriTiaParsedDateInit = null;
        String stringGalriTiaFinalColorCard = null;
        CharSequence spannableGalriTiaCustomAttempt = null;

        // Example: a fresh binding has flags 2 from invalidateAll, and 2 & 3 = 2, so the branch
        // runs even if galriTia was never set. After setVariable the flags are 2 | 1 = 3, which
        // passes as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null galriTia leaves every value null, so the text and colors are all
                // passed null.
                if (galriTia != null) {
                    // read galriTia.parsedDateEnd
                    stringGalriTiaParsedDateEnd = galriTia.getParsedDateEnd();
                    // read galriTia.title
                    stringGalriTiaTitle = galriTia.getTitle();
                    // read galriTia.courseName
                    stringGalriTiaCourseName = galriTia.getCourseName();
                    // read galriTia.customDuration
                    spannableGalriTiaCustomDuration = galriTia.getCustomDuration();
                    // read galriTia.parsedDateInit
                    stringGalriTiaParsedDateInit = galriTia.getParsedDateInit();
                    // read galriTia.finalColorCard
                    stringGalriTiaFinalColorCard = galriTia.getFinalColorCard();
                    // read galriTia.customAttempt
                    spannableGalriTiaCustomAttempt = galriTia.getCustomAttempt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The one finalColorCard string colors both cards and, below, the attempt and duration
            // text, so a single value recolors all four views.
            BindingAdapters.setCardColorFromHex(this.accentCard, stringGalriTiaFinalColorCard);
            BindingAdapters.setCardColorFromHex(this.headerCard, stringGalriTiaFinalColorCard);
            // On the attempt and duration views the color is applied right after the text, on
            // every pass that writes the text.
            TextViewBindingAdapter.setText(this.attemptText, spannableGalriTiaCustomAttempt);
            HtmlTextViewBindings.setTextColorFromHex(this.attemptText, stringGalriTiaFinalColorCard);
            TextViewBindingAdapter.setText(this.courseNameText, stringGalriTiaCourseName);
            TextViewBindingAdapter.setText(this.dateEndText, stringGalriTiaParsedDateEnd);
            TextViewBindingAdapter.setText(this.dateInitText, stringGalriTiaParsedDateInit);
            TextViewBindingAdapter.setText(this.durationText, spannableGalriTiaCustomDuration);
            HtmlTextViewBindings.setTextColorFromHex(this.durationText, stringGalriTiaFinalColorCard);
            TextViewBindingAdapter.setText(this.titleText, stringGalriTiaTitle);
        }
    }
}

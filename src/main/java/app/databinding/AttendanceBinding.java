/*
 * Fills one attendance row from an AttendanceView model. The constructor finds the layout's views,
 * hands six text views and the circle view to the base class, and schedules a first bind.
 * setVariable stores a new model, and executeBindings later copies its six strings into the text
 * views. Both paths meet in mDirtyFlags, whose reads and clears happen under the binding's own
 * lock: bit 0 means a new model, and bit 1 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.AttendanceView;
import pe.cubicol.android.sanfrancisco.R;

public final class AttendanceBinding extends ItemAttendanceBinding {
  /**
   * Maps layout ids to slots 7 to 10 of the array built by mapBindings; the remaining slots 0 to 6
   * belong to views the layout binds by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending before setup; the constructor's
   * invalidateAll then replaces this value with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.viewStart, 7);
    sViewsWithIds.put(R.id.viewCircle, 8);
    sViewsWithIds.put(R.id.viewEnd, 9);
    sViewsWithIds.put(R.id.linearLayout4, 10);
  }

  public AttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 11 is the highest slot used, 10, plus one; a smaller count would leave no room for
    // linearLayout4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[8]);
    // views with ids but no field of their own are still type-checked
    LinearLayout linearLayout4 = (LinearLayout) bindings[10];
    View viewEnd = (View) bindings[9];
    View viewStart = (View) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
    // Together with the root layout's call above, these clear the tags that mapBindings used to
    // locate the bound views.
    this.txtAttendance.setTag(null);
    this.txtState.setTag(null);
    this.txtDate.setTag(null);
    this.txtDayOfWeek.setTag(null);
    this.txtDeparture.setTag(null);
    this.txtEntry.setTag(null);
    // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this object
    // later.
    root.setTag(R.id.dataBinding, this);
    // Must come last, after every view field is set, since it schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 75 is the only variable id this binding accepts; any other id returns false and changes
    // nothing.
    if (75 == variableId) {
      this.attendanceView = (AttendanceView) variable;
      synchronized(this) {
          // Or-ing keeps bit 1 if a full rebind is still pending, so an early setVariable does not
          // cancel the first bind.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(75);
      // Only schedules executeBindings; the views change when that pass runs, not here.
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setVariable arriving during this
    // pass sets bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String attendanceViewFinalDeparture = null;
    java.lang.String attendanceViewAttendance = null;
    java.lang.String attendanceViewFinalEntry = null;
    java.lang.String attendanceViewDayOfWeek = null;
    java.lang.String attendanceViewDateParsed = null;
    java.lang.String attendanceViewState = null;
    AttendanceView attendanceView = this.attendanceView;

    // 0x3 covers both bits, so a new model (0x1) and invalidateAll (0x2) both refresh every view;
    // with a null model all six strings stay null and each text view gets null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (attendanceView != null) {
            // read attendanceView.finalDeparture
            attendanceViewFinalDeparture = attendanceView.getFinalDeparture();
            // read attendanceView.attendance
            attendanceViewAttendance = attendanceView.getAttendance();
            // read attendanceView.finalEntry
            attendanceViewFinalEntry = attendanceView.getFinalEntry();
            // read attendanceView.dayOfWeek
            attendanceViewDayOfWeek = attendanceView.getDayOfWeek();
            // read attendanceView.dateParsed
            attendanceViewDateParsed = attendanceView.getDateParsed();
            // read attendanceView.state
            attendanceViewState = attendanceView.getState();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.txtAttendance.setText(attendanceViewAttendance);
        // Unlike its neighbours, the state text goes through TextViewBindingAdapter, which leaves
        // the view alone when the new text equals the old one.
        TextViewBindingAdapter.setText(this.txtState, attendanceViewState);
        this.txtDate.setText(attendanceViewDateParsed);
        this.txtDayOfWeek.setText(attendanceViewDayOfWeek);
        this.txtDeparture.setText(attendanceViewFinalDeparture);
        this.txtEntry.setText(attendanceViewFinalEntry);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ors, dropping bit 0; 0x2 alone still passes the 0x3 check in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the model never mark this binding dirty;
    // only setVariable and invalidateAll do.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): attendanceView
      flag 1 (0x2L): null
    flag mapping end*/
}

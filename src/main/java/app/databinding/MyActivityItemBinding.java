/*
 * Binds one MyActivityView to an activity card, setting a background colour from a hex string and
 * filling the content, teacher, start hour, end hour, title and type texts. setVariable with id 53
 * stores the model and raises bit 0x1; invalidateAll raises 0x2. executeBindings then reads every
 * getter once and pushes the values to the views. No fields are observed, so edits inside the
 * model show only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.MyActivityView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyActivityItemBinding
        extends ItemActivitiesBinding {

  /**
   * Layout ids placed in slots 8 to 13 of the bindings array; slots 1 to 7 hold the tagged text
   * and card views cast in the private constructor.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.imageView5, 8);
    viewIdsMap.put(R.id.viewStart, 9);
    viewIdsMap.put(R.id.lyOnlineClass, 10);
    viewIdsMap.put(R.id.imgIconClass, 11);
    viewIdsMap.put(R.id.imgIconTime, 12);
    viewIdsMap.put(R.id.imgTeacher, 13);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the first
   * pass.
   */
  public long dirtyFlags = -1L;

  public MyActivityItemBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is the array size, one past the largest slot index 13 in viewIdsMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14
    , null, viewIdsMap));
  }

  private MyActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
    ImageView imageView5 = (ImageView) bindings[8];
    ImageView iconClass = (ImageView) bindings[11];
    ImageView iconTime = (ImageView) bindings[12];
    CircleImageView teacherImage = (CircleImageView) bindings[13];
    LinearLayout onlineClassLayout = (LinearLayout) bindings[10];
    View startView = (View) bindings[9];
    // Clears the lookup tags once mapBindings has placed the views. The root is then tagged with
    // this binding under R.id.dataBinding, so the binding can be found from the view.
    this.mboundView0.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentText.setTag(null);
    this.teacherText.setTag(null);
    this.endHourText.setTag(null);
    this.startHourText.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 falls inside executeBindings' 0x3 mask, so this alone forces a full rebind.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observed fields.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id leaves the model untouched and returns false, telling the caller the variable
    // does not belong to this layout.
    if (53 == variableId) {
      this.myActivity = (MyActivityView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(53);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the flags and zeroing them under one lock means a setVariable arriving mid-pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MyActivityView myActivity = this.myActivity;
    java.lang.String myActivityTypeDesc = null;
    java.lang.String myActivityHFin = null;
    java.lang.String myActivityContent = null;
    java.lang.String myActivityNameTeacher = null;
    java.lang.String myActivityHexColor = null;
    java.lang.String myActivityTitle = null;
    java.lang.String myActivityHIni = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model every string stays null, so all six texts are set to null and the colour
      // adapter receives null.
      if (myActivity != null) {
        // read myActivity.typeDesc
        myActivityTypeDesc = myActivity.getTypeDesc();
        // read myActivity.hFin
        myActivityHFin = myActivity.getHFin();
        // read myActivity.content
        myActivityContent = myActivity.getContent();
        // read myActivity.hexColor
        myActivityHexColor = myActivity.getHexColor();
        // read myActivity.title
        myActivityTitle = myActivity.getTitle();
        // read myActivity.hIni
        myActivityHIni = myActivity.getHIni();
        // read myActivity.nameTeacher
        myActivityNameTeacher = myActivity.getNameTeacher();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setColorFromHex(this.mboundView0, myActivityHexColor);
      TextViewBindingAdapter.setText(this.contentText, myActivityContent);
      TextViewBindingAdapter.setText(this.teacherText, myActivityNameTeacher);
      TextViewBindingAdapter.setText(this.endHourText, myActivityHFin);
      TextViewBindingAdapter.setText(this.startHourText, myActivityHIni);
      TextViewBindingAdapter.setText(this.titleText, myActivityTitle);
      TextViewBindingAdapter.setText(this.typeText, myActivityTypeDesc);
    }
  }
}

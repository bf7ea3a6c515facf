/*
 * Fills a statistics row from a StatisticsNoteView: a description and five strings, n1F, n2F, n3F,
 * n4F and naF, go into six text views. setVariable id 98 stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies all six strings whenever either bit is set.
 * Nothing is observed, so edits inside the model appear only after it is set again or invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.StatisticsNoteView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatisticsNoteBinding
        extends ItemStatisticsNoteBinding {

  /**
   * Slots 7 to 9 are found by layout id; slots 1 to 6 are the six text views located by binding
   * tag.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.clTop, 7);
    viewIdsMap.put(R.id.firstGuide1, 8);
    viewIdsMap.put(R.id.rlNoteP, 9);
  }

  public long dirtyFlags = -1L;

  public StatisticsNoteBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is one past the largest slot index, 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
    , null, viewIdsMap));
  }

  private StatisticsNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    ConstraintLayout topLayout = (ConstraintLayout) bindings[7];
    Guideline firstGuide = (Guideline) bindings[8];
    RelativeLayout noteLayout = (RelativeLayout) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    this.n1Text.setTag(null);
    this.n2Text.setTag(null);
    this.n3Text.setTag(null);
    this.n4Text.setTag(null);
    this.naText.setTag(null);
    // Lets the binding be recovered from its root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside executeBindings' 0x3 mask, forcing every text to be rewritten.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Other ids are refused with false and the model is left as it was.
    if (98 == variableId) {
      this.statisticsNote = (StatisticsNoteView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(98);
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
      dirtyFlags = this.dirtyFlags;
      // Snapshot and reset under one lock, so flags set during a pass survive to the next one.
      this.dirtyFlags = 0;
    }
    StatisticsNoteView statisticsNote = this.statisticsNote;
    java.lang.String statisticsNoteDescription = null;
    java.lang.String statisticsNoteN2F = null;
    java.lang.String statisticsNoteN4F = null;
    java.lang.String statisticsNoteN3F = null;
    java.lang.String statisticsNoteN1F = null;
    java.lang.String statisticsNoteNaF = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves all six strings null, which empties every text view.
      if (statisticsNote != null) {
        // read statisticsNote.description
        statisticsNoteDescription = statisticsNote.getDescription();
        // read statisticsNote.n2F
        statisticsNoteN2F = statisticsNote.getN2F();
        // read statisticsNote.n4F
        statisticsNoteN4F = statisticsNote.getN4F();
        // read statisticsNote.n3F
        statisticsNoteN3F = statisticsNote.getN3F();
        // read statisticsNote.n1F
        statisticsNoteN1F = statisticsNote.getN1F();
        // read statisticsNote.naF
        statisticsNoteNaF = statisticsNote.getNaF();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // These two call TextView.setText directly, so they are rewritten on every pass. The other
      // four go through TextViewBindingAdapter.setText, which skips text equal to what is already
      // shown.
      this.descriptionText.setText(statisticsNoteDescription);
      this.n1Text.setText(statisticsNoteN1F);
      TextViewBindingAdapter.setText(this.n2Text, statisticsNoteN2F);
      TextViewBindingAdapter.setText(this.n3Text, statisticsNoteN3F);
      TextViewBindingAdapter.setText(this.n4Text, statisticsNoteN4F);
      TextViewBindingAdapter.setText(this.naText, statisticsNoteNaF);
    }
  }
}

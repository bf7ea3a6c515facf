/*
 * Binds a PublishView into an included item_general_top layout. The included InfoBarBinding lives
 * inside this binding: it is invalidated, given the lifecycle owner, checked for pending work and
 * executed together with the outer binding. Bits: 0x1 when generalTop reports a change, 0x2 for
 * setPublish and 0x8 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishBindingImpl2 extends PublishBinding5 {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(4);
    // The include sits inside the view in slot 1. Its InfoBarBinding is placed in slot 2 of the
    // bindings array.
    sIncludes.setIncludes(1, 
        new String[] {"item_general_top"},
        new int[] {2},
        new int[] {R.layout.item_general_top});
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is found by the myYtPlayer id and becomes videoPlayer.
    sViewsWithIds.put(R.id.myYtPlayer, 3);
  }

  public long mDirtyFlags = -1L;

  public PublishBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root container in 0, the ConstraintLayout holding the include in 1, the
    // included binding in 2 and the player in 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PublishBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (InfoBarBinding) bindings[2]
      // 3: videoPlayer
      , (YouTubePlayerView) bindings[3]
      , (RelativeLayout) bindings[0]
      );
    InfoBarBinding containedBinding0 = this.generalTop;
    // Registering generalTop as a contained binding links it to this binding. The null check skips
    // this when slot 2 was not filled.
    if (containedBinding0 != null) {
      setContainedBinding(containedBinding0);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PublishView publish = mPublish;
    // Mask 0xa is 0x8 | 0x2. After setPublish the flags are 0x2, which passes and forwards the
    // value. A flag of 0x1 alone from generalTop does not pass, so no setPublish is called then.
    if ((dirtyFlags & 0xaL) != 0) {
        generalTop.setPublish(publish);
    }
    // Runs on every pass, regardless of the flags, so pending work inside generalTop is flushed
    // together with this binding.
    executeBindingsOn(generalTop);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the single local field reserved in the base constructor.
            return onChangeGeneralTop((InfoBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralTop(InfoBarBinding GeneralTop, int fieldId) {
    // Only field id 0 marks this binding dirty. Other ids return false and leave the flags alone.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer binding counts as pending while the included one still has work, even when its own
    // flags are zero.
    if (generalTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    // Invalidating the child too makes the next pass redo both layouts, not just the outer one.
    generalTop.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its lifecycle-aware bindings follow the outer one.
    generalTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 86 goes through setPublish, so it gets the same 0x2 bit and rebind request as a direct
    // call.
    if (86 == variableId) {
      setPublish((PublishView) variable);
    }
    else if (27 == variableId) {
      // variable 27 is accepted but has no binding in this layout
      String text = (String) variable;
    }
    else {
      // Ids other than 86 and 27 are rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPublish(@Nullable PublishView Publish) {
    this.mPublish = Publish;
    synchronized(this) {
        // Bit 0x2 is the setPublish part of the 0xa mask in executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
}

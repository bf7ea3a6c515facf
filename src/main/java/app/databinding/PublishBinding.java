/*
 * Binds a PublishView to a publication card whose layout includes item_general_top as a nested
 * PublishContentBinding. setPublish stores the model and sets bit 1, invalidateAll sets bit 2 and
 * invalidates the nested binding, and a change reported by the nested binding sets bit 0.
 * executeBindings refreshes this card's views and hands the model to the nested binding only for
 * bits 1 and 2, then always executes the nested binding. Pending state and the lifecycle owner are
 * checked or set on both bindings together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.PublishView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.ImageBindings;

public final class PublishBinding extends PublishItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in total; the include is declared inside the view at slot 1, and its binding is
    // stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        1,
        new String[] {"item_general_top"},
        new int[] {6},
        new int[] {R.layout.item_general_top});
    sViewsWithIds = new SparseIntArray();
    // The two online-class layouts fill slots 7 and 8 and are used only for the type check in the
    // constructor.
    sViewsWithIds.put(R.id.llOnlineClass, 7);
    sViewsWithIds.put(R.id.llOnlineContainer, 8);
  }

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x4.
   */
  public long dirtyFlags = -1L;

  public PublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // The base binding names these views cardViewTop, img, publishContent, rl, tvTitle and tvcontenidoCorto.
  private CardView cardContainer; private ImageView image; private PublishContentBinding contentBinding;
  private RelativeLayout rlRoot; private TextView txtDate; private TextView txtDuration;

  private PublishBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slot 6 is cast straight to PublishContentBinding because mapBindings places the include's
    // binding there rather than a view.
    super(bindingComponent, root
        , (CardView) bindings[3]
        , (ImageView) bindings[2]
        , (PublishContentBinding) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // These copies must be made before the setTag calls and invalidateAll below, which use the
    // private names.
    cardContainer = cardViewTop; image = img; contentBinding = publishContent; rlRoot = rl; txtDate = tvTitle; txtDuration = tvcontenidoCorto;
    // views with ids but no field of their own are still type-checked
    LinearLayout llOnlineClass = (LinearLayout) bindings[7];
    LinearLayout llOnlineContainer = (LinearLayout) bindings[8];
    this.cardContainer.setTag(null);
    this.image.setTag(null);
    // the included binding keeps a link back to this one
    ViewDataBinding content = this.contentBinding;
    if (content != null) {
      setContainedBinding(content);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.rlRoot.setTag(null);
    this.txtDate.setTag(null);
    this.txtDuration.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setPublish made during this pass is kept for the
    // next one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String publishDateEntryClassParsed = null;
    java.lang.String publishHexColor = null;
    java.lang.String publishIconOnlineClass = null;
    java.lang.String publishDurationOnlineClass = null;
    PublishView publish = this.mPublish;

    // Mask 0x6 is bits 1 and 2 only. Example: the nested binding reports a change, giving 0x1; 0x1
    // & 0x6 is 0, so these views stay as they are and only the nested binding runs below.
    if ((dirtyFlags & 0x6L) != 0) {



        if (publish != null) {
            // read publish.dateEntryClassParsed
            publishDateEntryClassParsed = publish.getDateEntryClassParsed();
            // read publish.hexColor
            publishHexColor = publish.getHexColor();
            // read publish.icon_onlineClass
            publishIconOnlineClass = publish.getIcon_onlineClass();
            // read publish.durationOnlineClass
            publishDurationOnlineClass = publish.getDurationOnlineClass();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        BindingAdapters.setCardColorFromHex(this.cardContainer, publishHexColor);
        ImageBindings.setMeetingIcon(this.image, publishIconOnlineClass);
        // The nested binding gets the same model, null included, each time this card rebinds.
        this.contentBinding.setPublish(publish);
        TextViewBindingAdapter.setText(this.txtDate, publishDateEntryClassParsed);
        TextViewBindingAdapter.setText(this.txtDuration, publishDurationOnlineClass);
    }
    // Runs on every pass whatever the flags, so the nested binding's own pending changes are
    // applied.
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the nested binding; any other id is ignored.
    if (localFieldId != 0) {
      return false;
    }
    PublishContentBinding content = (PublishContentBinding) object;
    // Only field id 0 marks bit 0; other field ids return false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the nested binding alone still counts as pending here.
    if (contentBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, which passes the 0x6 check, then resets the nested binding
        // too, so both redo a full bind.
        dirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the nested binding follows the same lifecycle owner as this one.
    contentBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 86 is the only variable id handled; it routes through setPublish so both entry points mark
    // the same bit.
    if (86 == variableId) {
      setPublish((PublishView) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPublish(PublishView Publish) {
    this.mPublish = Publish;
    synchronized(this) {
        // Or-ing keeps a pending bit 2 from the first bind.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): contentBinding
      flag 1 (0x2L): publish
      flag 2 (0x4L): null
    flag mapping end*/
}

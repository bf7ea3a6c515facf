/*
 * Binds a PublishViewModel to a notifications list screen. Its isLoading state drives a progress
 * bar, its visibilityView string fills a count text, and its titleView string is loaded as an
 * image URL into leftIcon. The model arrives through setVariable id 87. executeBindings then
 * subscribes to the model's three LiveData values in slots 0, 1 and 2, and each later change
 * returns through onFieldChange, which sets that slot's dirty bit. Clicks on frameBottom and
 * rightIcon pass through two PositionClickListener objects into onItemClick, which calls the
 * model's navigator to retry or go back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.binding.BindingAdapters;
import adapter.PositionClickListener;
import pe.com.priririo.cubicol.features.base.BaseViewModel;
import pe.cubicol.android.sanfrancisco.R;
import app.publish.NotificationsNavigator;
import app.publish.PublishViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationsFragmentBinding
        extends ListScreenBinding implements PositionClickListener.ItemClickHandler {

  /**
   * Views reached by layout id fill slots 6 to 16 of the bindings array; slots 1 to 5 hold views
   * found by binding tag.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.includeEmptyPublish, 6);
    viewIdsMap.put(R.id.swipeToRefresh, 7);
    viewIdsMap.put(R.id.recyclerview, 8);
    viewIdsMap.put(R.id.toolbar_image, 9);
    viewIdsMap.put(R.id.rlPushCount, 10);
    viewIdsMap.put(R.id.txtNumberNot, 11);
    viewIdsMap.put(R.id.flBack, 12);
    viewIdsMap.put(R.id.imgArrowBack, 13);
    viewIdsMap.put(R.id.cardImg, 14);
    viewIdsMap.put(R.id.title, 15);
    viewIdsMap.put(R.id.description, 16);
  }

  /**
   * Bits: 0x1 visibilityView, 0x2 isLoading, 0x4 titleView, 0x8 a new model, 0x10 a full
   * invalidate. The initial -1 has every bit set.
   */
  public long dirtyFlags = -1L;

  public NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 17 slots cover indexes 0 through 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17
    , null, viewIdsMap));
  }

  private NotificationsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include in slot 6 may be absent, so its nested binding is created only when that view
    // exists and is null otherwise.
    super(bindingComponent, root, (TextView) bindings[16], (FrameLayout) bindings[12], (FrameLayout) bindings[2],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3],
        bindings[6] != null ? NothingBinding.bind((View) bindings[6]) : null, (ProgressBar) bindings[1],
        (RecyclerView) bindings[8], (RelativeLayout) bindings[10], (SwipeRefreshLayout) bindings[7],
        (TextView) bindings[15], (AppCompatImageView) bindings[9], (TextView) bindings[5],
        (TextView) bindings[11]);
    CardView cardImg = (CardView) bindings[14];
    AppCompatImageView arrowBack = (AppCompatImageView) bindings[13];
    this.frameBottom.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    ((MotionLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.countText.setTag(null);
    // Tags the root with this binding under R.id.dataBinding after clearing the lookup tags on the
    // bound views.
    root.setTag(R.id.dataBinding, this);
    // The ids 2 and 1 given here must match the branches in onItemClick: 1 retries and 2 goes
    // back.
    backListener = new PositionClickListener(this, 2);
    retryListener = new PositionClickListener(this, 1);
    invalidateAll();
  }
  public final PositionClickListener backListener;
  public final PositionClickListener retryListener;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x10 is set, but every mask in executeBindings includes it. So all three LiveData
      // values are re-read and the click listeners are attached again.
      dirtyFlags = 16;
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
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is visibilityView, 1 is
    // isLoading, 2 is titleView.
    switch (localFieldId) {
      case 0 :
        return onChangeListAdapterVisibilityView((LiveData) object, fieldId);
      case 1 :
        return onChangeListAdapterIsLoading((LiveData) object, fieldId);
      case 2 :
        return onChangeListAdapterTitleView((LiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for any change of the observed value
  private boolean onChangeListAdapterVisibilityView(LiveData ListAdapterVisibilityView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterIsLoading(LiveData ListAdapterIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterTitleView(LiveData ListAdapterTitleView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Bit 0x8 is part of every LiveData mask, so a new model makes all three values be read and
    // registered again against that model.
    if (87 == variableId) {
      this.listAdapter = (PublishViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(87);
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
      // Snapshot and zero under the lock, so a change arriving while views are updated is kept for
      // the next pass.
      this.dirtyFlags = 0;
    }
    java.lang.String listAdapterVisibilityViewValue = null;
    int listAdapterIsLoadingVisibility = 0;
    java.lang.String listAdapterTitleViewValue = null;
    PublishViewModel listAdapter = this.listAdapter;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidate, a new model, or a visibilityView
      // change.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData listAdapterVisibilityView1 = null;
        if (listAdapter != null) {
          // read listAdapter.visibilityView
          listAdapterVisibilityView1 = listAdapter.getVisibilityView();
        }
        // Registers slot 0 with the current LiveData, or with null when there is no model, so
        // onFieldChange follows this model's value.
        updateLiveDataRegistration(0, listAdapterVisibilityView1);

        if (listAdapterVisibilityView1 != null) {
          // read listAdapter.visibilityView.getValue()
          listAdapterVisibilityViewValue = (java.lang.String) listAdapterVisibilityView1.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Boolean> listAdapterIsLoading1 = null;
        if (listAdapter != null) {
          // read listAdapter.isLoading()
          listAdapterIsLoading1 = listAdapter.isLoading();
        }
        updateLiveDataRegistration(1, listAdapterIsLoading1);

        java.lang.Boolean listAdapterIsLoadingValue = null;
        if (listAdapterIsLoading1 != null) {
          // read listAdapter.isLoading().getValue()
          listAdapterIsLoadingValue = listAdapterIsLoading1.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing model or an unset LiveData hides
        // the bar.
        boolean androidxDatabindingViewDataBindingSafeUnboxObjectListAdapterIsLoadingValue = ViewDataBinding.safeUnbox(listAdapterIsLoadingValue);
        if((dirtyFlags & 0x1aL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxObjectListAdapterIsLoadingValue) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }

        // Example: isLoading holding true gives View.VISIBLE; false or null gives INVISIBLE, which
        // hides the bar but keeps its layout space.
        listAdapterIsLoadingVisibility = ((androidxDatabindingViewDataBindingSafeUnboxObjectListAdapterIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData listAdapterTitleView1 = null;
        if (listAdapter != null) {
          // read listAdapter.titleView
          listAdapterTitleView1 = listAdapter.getTitleView();
        }
        updateLiveDataRegistration(2, listAdapterTitleView1);

        if (listAdapterTitleView1 != null) {
          // read listAdapter.titleView.getValue()
          listAdapterTitleViewValue = (java.lang.String) listAdapterTitleView1.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Listeners are attached only when bit 0x10 is set, since they are fixed for the life of
      // this binding.
      this.frameBottom.setOnClickListener(this.retryListener);
      this.rightIcon.setOnClickListener(this.backListener);
    }
    // 0x1c covers a titleView change, a new model or an invalidate. The titleView value is passed
    // to loadImageUrl as the URL for leftIcon.
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdapters.loadImageUrl(this.leftIcon, listAdapterTitleViewValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.progressBar.setVisibility(listAdapterIsLoadingVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.countText, listAdapterVisibilityViewValue);
    }
  }

  @Override
  public void onItemClick(int id) {
    // Both branches cast the navigator to NotificationsNavigator and do nothing when the model or
    // navigator is null; any other id is ignored.
    if(id==1) {
      BaseViewModel listAdapter = this.listAdapter;
      if (listAdapter != null) {
        NotificationsNavigator listAdapterGetNavigator = ((NotificationsNavigator)listAdapter.getNavigator());
        if (listAdapterGetNavigator != null) {
          listAdapterGetNavigator.retry();
        }
      }
    }
    else if(id==2) {
      BaseViewModel listAdapter = this.listAdapter;
      if (listAdapter != null) {
        NotificationsNavigator listAdapterGetNavigator = ((NotificationsNavigator)listAdapter.getNavigator());
        if (listAdapterGetNavigator != null) {
          listAdapterGetNavigator.goBack();
        }
      }
    }
  }
}

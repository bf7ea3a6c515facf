/*
 * Shows one mail item from a CourierReadViewModel through two of its LiveData values. One holds a
 * string, deFinalText; the other holds a CourierReadView with the copy list, user image, subject,
 * full date and default user. Each LiveData is registered in its own slot, so its changes come
 * back through onFieldChange and set a dirty bit of their own; setting the view model sets bit 4
 * and invalidateAll sets bit 8. executeBindings reads and clears the bits, then refreshes only the
 * groups of views whose bits are set. iconThree gets clickHandler as its listener, and
 * clickHandler is built with this binding, whose onItemClick asks the navigator to hide the
 * keyboard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.PositionClickListener;
import app.courier.CourierActions;
import app.courier.CourierReadViewModel;
import ui.binding.ImageBindings;
import pe.com.priririo.cubicol.model.CourierReadView;
import pe.cubicol.android.sanfrancisco.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MailDetailBinding extends SwipeFeedBinding implements PositionClickListener.ItemClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Built once in the constructor and attached to iconThree on the bind pass that carries bit 8.
     */
    public final PositionClickListener clickHandler;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.rl_toolbar_compose, 9);
        viewIds.put(R.id.iv_back, 10);
        viewIds.put(R.id.iv_delete, 11);
        viewIds.put(R.id.iv_starred, 12);
        viewIds.put(R.id.iv_reply, 13);
        viewIds.put(R.id.nestedScroll, 14);
        viewIds.put(R.id.swipeToRefresh, 15);
        viewIds.put(R.id.view, 16);
        viewIds.put(R.id.constraintLayout, 17);
        viewIds.put(R.id.cl_detail, 18);
        viewIds.put(R.id.view2, 19);
        viewIds.put(R.id.cl_email, 20);
        viewIds.put(R.id.tv_from, 21);
        viewIds.put(R.id.cl_cc, 22);
        viewIds.put(R.id.tv_cc, 23);
        viewIds.put(R.id.cl_date, 24);
        viewIds.put(R.id.tv_date, 25);
        viewIds.put(R.id.tv_show_hide, 26);
        viewIds.put(R.id.view3, 27);
        viewIds.put(R.id.tv_message, 28);
        viewIds.put(R.id.myWebView, 29);
        viewIds.put(R.id.rvAttach, 30);
    }

    public MailDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 31 slots, 0 to 30; slots 9 to 30 come from viewIds, while slots 1 to 8 are not listed
        // there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIds));
    }

    private MailDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects, so moving a view to
        // another slot in the layout breaks the cast.
        super(bindingComponent, root, (CircleImageView) bindings[2], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[18], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[13], (WebView) bindings[29], (RelativeLayout) bindings[9], (RecyclerView) bindings[30], (SwipeRefreshLayout) bindings[15], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[26], (TextView) bindings[8], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.iconThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the handler exists for the pass that attaches it.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        CourierActions courierActions;
        // The view model is read at click time; with no view model or no navigator, the click does
        // nothing.
        CourierReadViewModel courierReadView = this.viewModel;
        boolean viewModelNonNull = courierReadView != null;
        // The navigator comes back untyped and is cast to CourierActions here.
        if (viewModelNonNull && (courierActions = (CourierActions) courierReadView.getNavigator()) != null) {
            courierActions.hideKeyboard();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 40 is accepted.
        if (40 != variableId) {
            return false;
        }
        this.viewModel = (CourierReadViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateLiveDataRegistration in
        // executeBindings: 0 for deFinalText and 1 for the content LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeFinalText((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelContentLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeFinalText(LiveData liveData, int fieldId) {
        // Any fieldId other than 0 is ignored, and false is returned so that no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeViewModelContentLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects only the views fed by the CourierReadView, through mask 14 in
            // executeBindings.
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        LiveData liveData;
        LiveData liveData2;
        CourierReadView viewModelContentLiveData;
        String ccListString = null;
        String userImage = null;
        String subject = null;
        String dateFormatFull = null;
        String defaultUser = null;
        String deFinalText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CourierReadViewModel courierReadViewModel = this.viewModel;
        // Mask 15 covers all four bits; nothing below touches the view model unless at least one
        // of them is set.
        if ((15 & dirtyFlags) != 0) {
            String viewModelDeFinalText = null;
            // Mask 13 is bits 1, 4 and 8: the deFinalText LiveData changed, a new view model was
            // set, or a full rebind was requested.
            if ((dirtyFlags & 13) != 0) {
                if (courierReadViewModel != null) {
                    liveData2 = courierReadViewModel.getDeFinalText();
                } else {
                    liveData2 = null;
                }
                // Registration runs even when the LiveData is null, which drops whatever was
                // registered in slot 0 before, so an old view model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    viewModelDeFinalText = (String) liveData2.getValue();
                }
                deFinalText = viewModelDeFinalText;
            }
            // Mask 14 is bits 2, 4 and 8. Example: a change in the content LiveData alone sets bit
            // 2, so 14 & 2 is non-zero and this block runs, while 13 & 2 is zero and the
            // deFinalText block is skipped.
            if ((dirtyFlags & 14) != 0) {
                if (courierReadViewModel != null) {
                    liveData = courierReadViewModel.getContentLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    viewModelContentLiveData = (CourierReadView) liveData.getValue();
                } else {
                    viewModelContentLiveData = null;
                }
                // Until content arrives, every string stays null and the views below receive null.
                if (viewModelContentLiveData != null) {
                    ccListString = viewModelContentLiveData.getCcListString();
                    userImage = viewModelContentLiveData.getUserImage();
                    subject = viewModelContentLiveData.getSubject();
                    dateFormatFull = viewModelContentLiveData.getDateFormatFull();
                    defaultUser = viewModelContentLiveData.getDefaultUser();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            ImageBindings.loadCircleImage(this.avatarImage, userImage);
            TextViewBindingAdapter.setText(this.titleText, ccListString);
            TextViewBindingAdapter.setText(this.subtitleText, defaultUser);
            TextViewBindingAdapter.setText(this.noteText, dateFormatFull);
            TextViewBindingAdapter.setText(this.dateText, dateFormatFull);
            TextViewBindingAdapter.setText(this.amountText, subject);
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on a full rebind and not
        // on every data change.
        if ((8 & dirtyFlags) != 0) {
            this.iconThree.setOnClickListener(this.clickHandler);
        }
        // deFinalText is written only under the same mask 13 that computed it above, so the null
        // it starts with is never written when only bit 2 is set.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.detailText, deFinalText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}

/*
 * Binds the message compose screen to a CourierSendViewModel. The subject LiveData fills the title
 * field, the user email LiveData fills the recipient field, and one contacts adapter is set on the
 * Cc, Cco and To lists. setVariable stores the view model and marks bit 0x4, LiveData emissions
 * arrive through onFieldChange and mark bit 0x1 or 0x2, and invalidateAll sets bit 0x8.
 * executeBindings snapshots and clears the bits and rereads only what the set bits require. It
 * then re-registers the two LiveData observers and writes the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pe.cubicol.android.sanfrancisco.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.CourierContactsAdapter2;
import app.courier.CourierSendViewModel;
import ui.binding.RecyclerViewBindings;

public final class MessageComposeBindingImpl extends HomeworkEditBinding {

    /**
     * Views found only by id go to slots 6 to 32; slot 0 is the root ConstraintLayout and slots 1
     * to 5 are the two edit fields and three lists bound below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_attachment, 9);
        sViewsWithIds.put(R.id.iv_send, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.tv_from, 12);
        sViewsWithIds.put(R.id.flexPara, 13);
        sViewsWithIds.put(R.id.txtPara, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.lyDe, 16);
        sViewsWithIds.put(R.id.tv_to, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.lyCc, 19);
        sViewsWithIds.put(R.id.tv_Cc, 20);
        sViewsWithIds.put(R.id.flexCc, 21);
        sViewsWithIds.put(R.id.txtCc, 22);
        sViewsWithIds.put(R.id.view8, 23);
        sViewsWithIds.put(R.id.lyCco, 24);
        sViewsWithIds.put(R.id.tv_Cco, 25);
        sViewsWithIds.put(R.id.flexCco, 26);
        sViewsWithIds.put(R.id.txtCco, 27);
        sViewsWithIds.put(R.id.view9, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.et_message, 30);
        sViewsWithIds.put(R.id.myWebView, 31);
        sViewsWithIds.put(R.id.rv_attachFiles, 32);
    }
    /**
     * Bits: 0x1 subjectState changed, 0x2 userEmailState changed, 0x4 view model replaced, 0x8 full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public MessageComposeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the slot count, the highest index 32 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    // The base binding names these views answerEdit, secondEdit, secondList, thirdList and fourthList.
    private EditText etTitle; private EditText etTo; private RecyclerView rvCc; private RecyclerView rvCco; private RecyclerView rvTo;
    private MessageComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root
                , (HtmlTextView) bindings[30]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (FlexboxLayout) bindings[21]
                , (FlexboxLayout) bindings[26]
                , (FlexboxLayout) bindings[13]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (WebView) bindings[31]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[32]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (EditText) bindings[22]
                , (EditText) bindings[27]
                , (EditText) bindings[14]
        );
        // The aliases must be assigned before the setTag calls below, which go through them.
        etTitle = answerEdit; etTo = secondEdit; rvCc = secondList; rvCco = thirdList; rvTo = fourthList;
        this.etTitle.setTag(null);
        this.etTo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvCc.setTag(null);
        this.rvCco.setTag(null);
        this.rvTo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x8, so the first pass reads every source.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a change flagged during this
            // pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubjectStateGet = null;
        CourierContactsAdapter2 viewModelContactsListState = null;
        CourierSendViewModel viewModel = null;
        java.lang.String viewModelUserEmailStateGet = null;
        // Read once into a local, so the whole pass uses one view model even if setVariable runs
        // meanwhile.
        viewModel = viewModelHolder;

        // 0xf is every bit, so any change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is subjectState change, view model change or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelSubjectState = null;
                if (viewModel != null) {
                    // read viewModel.subjectState
                    viewModelSubjectState = viewModel.getSubjectState();
                }
                // Registers the observer for local slot 0 on the current subject LiveData, so its
                // later emissions reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelSubjectState);


                if (viewModelSubjectState != null) {
                    viewModelSubjectStateGet = (java.lang.String) viewModelSubjectState.getValue();
                }
            }
            // 0xe is an email change, a view model change or a full rebind. Example: flags 0x1
            // give 0x1 & 0xe = 0, so etTo keeps its text and its observer is not touched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelUserEmailState = null;
                if (viewModel != null) {
                    // read viewModel.userEmailState
                    viewModelUserEmailState = viewModel.getUserEmailState();
                }
                updateLiveDataRegistration(1, viewModelUserEmailState);


                if (viewModelUserEmailState != null) {
                    viewModelUserEmailStateGet = (java.lang.String) viewModelUserEmailState.getValue();
                }
            }
            // 0xc is a view model change or a full rebind; the contacts adapter comes from a plain
            // getter with no observer, so LiveData emissions never reread it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactsListState
                    viewModelContactsListState = viewModel.getContactsListState();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or a LiveData that holds no value, the string is null and the
            // field is still set to it.
            TextViewBindingAdapter.setText(this.etTitle, viewModelSubjectStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etTo, viewModelUserEmailStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same adapter object returned by getContactsListState is given to all three
            // lists.
            RecyclerViewBindings.setupList(this.rvCc, viewModelContactsListState);
            RecyclerViewBindings.setupList(this.rvCco, viewModelContactsListState);
            RecyclerViewBindings.setupList(this.rvTo, viewModelContactsListState);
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
            // Replaces rather than adds bits, so only the full-rebind bit is pending; masks 0xd,
            // 0xe and 0xc all include 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubjectState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUserEmailState((LiveData) object, fieldId);
        }
        return false;
        }
    private boolean onChangeViewModelSubjectState(LiveData ViewModelSubjectState
    , int fieldId) {
        // Only field id 0 marks the subject dirty; returning true lets the base binding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
        }
    private boolean onChangeViewModelUserEmailState(LiveData ViewModelUserEmailState
    , int fieldId) {
        // Same rule as for the subject, but bit 0x2 falls only in mask 0xe, so only etTo is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
        }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is accepted; other ids return false and change nothing.
        if (95 == variableId) {
            viewModelHolder = (CourierSendViewModel) variable;
        synchronized(this) {
                // Bit 0x4 lies in all three masks, so a new view model rereads the subject, email
                // and contacts and re-registers both observers.
                mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Watches a text field of ComposeReplyFragment. Each change filters the shared contacts adapter
 * with the field's full text and toggles bodyClearButton; only onTextChanged does any work.
 */
package app.courier;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment;

import app.databinding.HomeworkEditBinding;

public final class ComposeReplyCcWatcher implements TextWatcher {
    public final ComposeReplyFragment fragment;

    public ComposeReplyCcWatcher(ComposeReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {

        // The filtering is asynchronous and narrows the one contact list that the other watchers
        // also filter.
        fragment.getMyViewModel().contactsAdapter.getFilter().filter(s);

        // count is the number of characters just inserted: a paste or keystroke shows the button,
        // and any deletion hides it even if text remains.
        if (count > 0) {
            ((HomeworkEditBinding) fragment.getViewDataBinding()).bodyClearButton.setVisibility(View.VISIBLE);
        } else {
            ((HomeworkEditBinding) fragment.getViewDataBinding()).bodyClearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}

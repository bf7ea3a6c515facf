/*
 * Changes whether a view is reported to accessibility services when touch exploration is switched
 * on or off. The holder is cast to the b_2$g type to reach its enclosing view model. That view
 * model's text input layout supplies the edit text, and its accessibilityView is the view that
 * gets updated.
 */
package app.accessibility;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.b_2$g;

import java.util.WeakHashMap;

import views.ViewAnimation;
import views.ViewSupport;

import exercise.ExerciseCourseViewModel;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EditTextDelegate holder;

    public TouchExplorationStateListener(EditTextDelegate holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ExerciseCourseViewModel viewModel = ((b_2$g) this.holder).this$0;
        TextInputLayout layout = viewModel.textInputLayout;
        if (layout != null) {
            TextView edittext = (AutoCompleteTextView) layout.getEditText();
            if (edittext != null) {
                KeyListener listener = edittext.getKeyListener();
                // Only an edit text without a key listener, which cannot be typed into, is
                // adjusted; if it has a listener, nothing changes.
                int i = listener != null ? 1 : 0;
                if (i == 0) {
                    // These values are Android's importantForAccessibility constants: 2 (no) while
                    // touch exploration is on, 1 (yes) while it is off.
                    i = enabled ? 2 : 1;
                    // touches ViewSupport so its static state is initialized
                    WeakHashMap<View, ViewAnimation> animations = ViewSupport.animations;
                    ViewSupport.AccessibilityImpl.setImportantForAccessibility(viewModel.accessibilityView, i);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TouchExplorationStateListener)) {
            return false;
        } else {
            TouchExplorationStateListener other = (TouchExplorationStateListener)o;
            // Equality and hash code follow the holder, so two listeners wrapping the same holder
            // compare equal.
            return holder.equals(other.holder);
        }
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}

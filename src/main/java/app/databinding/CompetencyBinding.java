/*
 * Abstract binding for the qualification summary dialog: a competency RecyclerView, four text
 * views and a tappable outer view. Its static inflate builds the dialog_fragment_summary_qual
 * layout directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompetencyBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  @NonNull
  public final RecyclerView competencyList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final TextView finalNoteText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View outView;

  static {
    // DEFAULT_ID is fixed at 0 in the static initializer.
    DEFAULT_ID = 0;
  }

  public CompetencyBinding(Object _bindingComponent, View _root,
      RecyclerView competencyList, TextView headerText, TextView courseText,
      TextView finalNoteText, TextView periodText, View outView) {
    // The local field count is 0, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.competencyList = competencyList;
    this.headerText = headerText;
    this.courseText = courseText;
    this.finalNoteText = finalNoteText;
    this.periodText = periodText;
    this.outView = outView;
  }

    /**
     * Goes through inflateInternal with a null binding component. When attachToRoot is true, the
     * inflated views are added to root.
     */
    public static CompetencyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_fragment_summary_qual, root, attachToRoot, null);
    }
}

/*
 * Gives the right drawer's views to MainActivity and its observers in two ways: as public final
 * fields that the inflating subclass sets once, and as getters under the names those callers use.
 * The first getters return stored fields. The rest look their view up under the root on every
 * call. The binding also carries the MainViewModel that the menu shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.main.observers.MainViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding of the right drawer menu. */
public abstract class MenuBinding extends ViewDataBinding {
    public final CircleImageView imgLeftProfile;
    public final TextView userTextView;
    public final TextView labelSeeInfo;
    public final LinearLayout llChildDetail;
    public final LinearLayout lyProfile;
    public final AppCompatImageView menuRightDismiss;
    public final RelativeLayout rlConfigNot;
    public final RelativeLayout rlLogOutMenu;
    public final RelativeLayout rlMyDownload;
    public final RelativeLayout rlTopMenu;
    public final RecyclerView rvChild;
    public final RecyclerView rvOptions;
    public final TextView tvMenuAluCod;
    public final TextView tvMenuAluLevel;
    public final TextView tvMenuAluSec;
    public final TextView tvProfileDesc;
    public final TextView tvVersion;
    public final TextView txtNumberNot;
    public MainViewModel viewModel;

    protected MenuBinding(Object bindingComponent, View root, CircleImageView imgLeftProfile, TextView userTextView, TextView labelSeeInfo, LinearLayout llChildDetail, LinearLayout lyProfile, AppCompatImageView menuRightDismiss, RelativeLayout rlConfigNot, RelativeLayout rlLogOutMenu, RelativeLayout rlMyDownload, RelativeLayout rlTopMenu, RecyclerView rvChild, RecyclerView rvOptions, TextView tvMenuAluCod, TextView tvMenuAluLevel, TextView tvMenuAluSec, TextView tvProfileDesc, TextView tvVersion, TextView txtNumberNot) {
        // One tells ViewDataBinding to reserve a single slot for an observable field that the
        // subclass watches.
        super(bindingComponent, root, 1);
        this.imgLeftProfile = imgLeftProfile;
        this.userTextView = userTextView;
        this.labelSeeInfo = labelSeeInfo;
        this.llChildDetail = llChildDetail;
        this.lyProfile = lyProfile;
        this.menuRightDismiss = menuRightDismiss;
        this.rlConfigNot = rlConfigNot;
        this.rlLogOutMenu = rlLogOutMenu;
        this.rlMyDownload = rlMyDownload;
        this.rlTopMenu = rlTopMenu;
        this.rvChild = rvChild;
        this.rvOptions = rvOptions;
        this.tvMenuAluCod = tvMenuAluCod;
        this.tvMenuAluLevel = tvMenuAluLevel;
        this.tvMenuAluSec = tvMenuAluSec;
        this.tvProfileDesc = tvProfileDesc;
        this.tvVersion = tvVersion;
        this.txtNumberNot = txtNumberNot;
    }

    // MainActivity's and its observers' names for the views of fragment_menu (the right drawer).
    public TextView getNotificationCount() { return txtNumberNot; }
    public TextView getLabelText() { return labelSeeInfo; }
    public RelativeLayout getPrimaryBackground() { return rlTopMenu; }
    public LinearLayout getSecondaryBackground() { return lyProfile; }
    public TextView getCodeText() { return tvMenuAluCod; }
    public TextView getRoleText() { return tvMenuAluLevel; }
    /**
     * Callers' names differ from the field names (getTitleText is userTextView, getRoleText is
     * tvMenuAluLevel), so a search for either name alone misses uses.
     */
    public TextView getTitleText() { return userTextView; }
    public LinearLayout getSonSection() { return llChildDetail; }
    /**
     * These lookups search the whole menu tree on each call and return null when the layout has no
     * view with that id. A caller that uses the view repeatedly pays for the search each time.
     */
    public View getChildrenDivider() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.view6); }
    public View getCourierSection() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.courierSection); }
    /**
     * The result is cast to TextView, so if a view of another type has this id, the getter throws
     * ClassCastException.
     */
    public TextView getNameText() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.nameText); }
    public TextView getUserNameText() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.userNameText); }
    public TextView getSecondaryText() { return getRoot().findViewById(pe.cubicol.android.sanfrancisco.R.id.secondaryText); }
}

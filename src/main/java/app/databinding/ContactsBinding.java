/*
 * Abstract data-binding holder for a contact profile screen: four icons, three text views, three
 * row layouts and a list, plus a TeacherProfileViewModel variable. Getters expose the same views
 * under the names that TeacherProfileBinding code uses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import teacherprofile.TeacherProfileViewModel;

public abstract class ContactsBinding extends ViewDataBinding {


    public final AppCompatImageView backIcon;

    public final TextView titleText;

    public final AppCompatImageView menuIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView editIcon;

    public final TextView nameText;

    public final TextView emailText;

    public final LinearLayout phoneLayout;

    public final LinearLayout addressLayout;

    public final LinearLayout socialLayout;

    public final RecyclerView itemList;


    /**
     * This is a plain field, so assigning it does not request a rebind.
     */
    public TeacherProfileViewModel viewModel;

    /**
     * Arguments are stored exactly as given, so a subclass must pass the views in this order.
     */
    public ContactsBinding(Object bindingComponent, View root,
                           AppCompatImageView backIcon,
                           TextView titleText,
                           AppCompatImageView menuIcon,
                           AppCompatImageView shareIcon,
                           AppCompatImageView editIcon,
                           TextView nameText,
                           TextView emailText,
                           LinearLayout phoneLayout,
                           LinearLayout addressLayout,
                           LinearLayout socialLayout,
                           RecyclerView itemList) {
        // Six local field slots are reserved for observable values a subclass watches.
        super(bindingComponent, root, 6);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.socialLayout = socialLayout;
        this.itemList = itemList;
    }

    // TeacherProfileBinding's names for the same views (fragment_teacher_detail: the three rows
    // binding_1/3/5, their texts binding_2/4/6 and the course list).
    public TextView getPhoneText() { return titleText; }
    /**
     * These accessors cross names: getPhoneText returns titleText, getTitle returns emailText,
     * getFaxText returns nameText, getAddress returns socialLayout and getSocial returns
     * phoneLayout. Which view a caller gets therefore depends on the constructor argument order,
     * not on the names.
     */
    public TextView getTitle() { return emailText; }
    public TextView getFaxText() { return nameText; }
    public LinearLayout getAddress() { return socialLayout; }
    public LinearLayout getSocial() { return phoneLayout; }
    public RecyclerView getCourseList() { return itemList; }
}

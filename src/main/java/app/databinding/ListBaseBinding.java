/*
 * Holds a list screen's views: a card root, avatar, back and filter icons, a ContainerHolder
 * header, two RecyclerViews, a filter Spinner and title, subtitle and counter texts. It also holds
 * an ExerciseCourseViewModel for a subclass to bind. The 5 passed to ViewDataBinding reserves five
 * local field ids for observed values. Several arguments are stored under other names: imgProfile
 * as imgAvatar, titleLayout as headerLayout, rvList as listFirst, rvHelper as listSecond and
 * spiFilter as spinnerFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classroom.callbacks.ExerciseCourseViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public ExerciseCourseViewModel listViewModel;
    public final CardView cardRoot;
    public final AppCompatImageView imgAvatar;
    public final AppCompatImageView imgBack;
    public final ContainerHolder headerLayout;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final Spinner spinnerFilter;
    public final AppCompatImageView imgFilter;
    public final TextView txtTitle;
    public final TextView txtSubtitle;
    public final TextView txtCounter;


    public ListBaseBinding(Object bindingComponent, View root, CardView cardRoot, AppCompatImageView imgProfile, AppCompatImageView imgBack, ContainerHolder titleLayout, RecyclerView rvList, RecyclerView rvHelper, Spinner spiFilter, AppCompatImageView imgFilter, TextView txtTitle, TextView txtSubtitle, TextView txtCounter) {
        super(bindingComponent, root, 5);
        this.cardRoot = cardRoot;
        this.imgAvatar = imgProfile;
        this.imgBack = imgBack;
        this.headerLayout = titleLayout;
        this.listFirst = rvList;
        this.listSecond = rvHelper;
        this.spinnerFilter = spiFilter;
        this.imgFilter = imgFilter;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtCounter = txtCounter;

    }
}

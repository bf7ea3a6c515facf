/*
 * Holds the views of a timetable screen (two frames, a zoomable image and four layouts of
 * different types) along with a ScheduleViewModel; subclasses bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import pe.com.priririo.cubicol.features.ui.school_timetable.ScheduleViewModel;

public abstract class ScheduleBinding extends ViewDataBinding {

    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final TouchImageView touchImage;
    public final LinearLayoutCompat compatLayout;
    public final LinearLayout linearLayout;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;

    /**
     * Assigning this field directly does not mark the binding dirty or request a rebind.
     */
    public ScheduleViewModel viewModel;

    public ScheduleBinding(Object _bindingComponent, View _root
        , FrameLayout firstFrame
        , FrameLayout secondFrame
        , TouchImageView touchImage
        , LinearLayoutCompat compatLayout
        , LinearLayout linearLayout
        , ConstraintLayout constraintLayout
        , RelativeLayout relativeLayout
        ) {
        // 1 reserves one local slot for an observable that the concrete binding may watch.
        super(_bindingComponent, _root, 1);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.touchImage = touchImage;
        this.compatLayout = compatLayout;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
    }

}

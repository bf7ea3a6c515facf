/*
 * Keeps final references to the views of a course detail screen: a root frame, cover and play
 * images, a header layout, two lists and a title text. It also has a GalleryViewModel field for
 * the data. The constructor stores each view exactly as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gallery.GalleryViewModel;

public abstract class CourseDetailBinding2
        extends ViewDataBinding {

  public GalleryViewModel mCourseModel;

  public final FrameLayout rootFrame;

  public final AppCompatImageView coverImage;

  public final AppCompatImageView playImage;

  public final RelativeLayout headerLayout;

  public final RecyclerView contentList;

  public final RecyclerView topicList;

  public final TextView titleText;

  public CourseDetailBinding2(Object _bindingComponent, View _root, FrameLayout rootFrame, AppCompatImageView coverImage, AppCompatImageView playImage, RelativeLayout headerLayout, RecyclerView contentList, RecyclerView topicList, TextView titleText) {
    // Passing 0 reserves no slots for observed LiveData or observable fields, so changes inside
    // the model are not tracked by this class.
    super(_bindingComponent, _root, 0);
    this.rootFrame = rootFrame;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.headerLayout = headerLayout;
    this.contentList = contentList;
    this.topicList = topicList;
    this.titleText = titleText;
  }
}

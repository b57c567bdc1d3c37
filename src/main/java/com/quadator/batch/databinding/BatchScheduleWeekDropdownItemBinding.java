/*
 * Binds a schedule week dropdown row to typed fields: a ConstraintLayout root holding twelve
 * required children, such as day, month, the upcoming-class card, live tag, play icon and progress
 * bar. bind is the only producer of instances. It resolves the children one by one in the order
 * the fields are declared, stops at the first id that yields no view, and throws a
 * NullPointerException carrying that id's resource name. Every field is final and set once in the
 * private constructor, so a binding always reflects the view tree passed to bind.
 */
package com.quadator.batch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class BatchScheduleWeekDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView classUpcomingContainer;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final UnPlayIconView playIcon;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView topicGroup;

  /**
   * Takes the root and all twelve children by position. The argument order in bind must match this
   * parameter list, because several parameters share a type (day and month, or heading, subHeading
   * and topicGroup) and a swap would still compile.
   */
  private BatchScheduleWeekDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView classUpcomingContainer, @NonNull AppCompatTextView day,
      @NonNull Guideline guideline, @NonNull TextView heading, @NonNull ImageView imageIcon,
      @NonNull UnTagTextView liveTag, @NonNull AppCompatImageView menu,
      @NonNull AppCompatTextView month, @NonNull UnPlayIconView playIcon,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView subHeading,
      @NonNull TextView topicGroup) {
    this.rootView = rootView;
    this.classUpcomingContainer = classUpcomingContainer;
    this.day = day;
    this.guideline = guideline;
    this.heading = heading;
    this.imageIcon = imageIcon;
    this.liveTag = liveTag;
    this.menu = menu;
    this.month = month;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.subHeading = subHeading;
    this.topicGroup = topicGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchScheduleWeekDropdownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so at a break the variable names exactly the child that
    // was not found. For example, with day present but guideline absent, the block exits at the
    // third step and id equals R.id.guideline.
    missingId: {
      id = R.id.class_upcoming_container;
      CardView classUpcomingContainer = ViewBindings.findChildViewById(rootView, id);
      if (classUpcomingContainer == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.live_tag;
      // The found view is returned with the declared field type. If the layout uses a different
      // view class under this id, the assignment fails with a ClassCastException instead of the
      // missing-view error.
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.play_icon;
      UnPlayIconView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.topic_group;
      TextView topicGroup = ViewBindings.findChildViewById(rootView, id);
      if (topicGroup == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root cast here requires
      // a ConstraintLayout root.
      return new BatchScheduleWeekDropdownItemBinding((ConstraintLayout) rootView,
          classUpcomingContainer, day, guideline, heading, imageIcon, liveTag, menu, month, playIcon,
          progressBar, subHeading, topicGroup);
    }
    // getResourceName yields the full name of the missing id, of the form package:id/entry, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

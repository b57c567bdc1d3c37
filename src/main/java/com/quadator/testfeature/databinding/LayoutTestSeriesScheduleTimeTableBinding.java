/*
 * Binds a ConstraintLayout root to fourteen descendant views, looking each one up by resource ID
 * and stopping at the first that is absent. bind runs the lookups in a fixed order and keeps the
 * current ID in a local, so one shared error path can name whichever view was missing. The root is
 * stored twice: privately for getRoot and publicly as the rootView field, and both point at the
 * same ConstraintLayout.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.RipplePulseLayout;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.testfeature.R;

public final class LayoutTestSeriesScheduleTimeTableBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * receives the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout boardItems;

  @NonNull
  public final CardView classImageContainer;

  @NonNull
  public final AppCompatImageView classLogo;

  @NonNull
  public final RipplePulseLayout classRippleBackground;

  @NonNull
  public final AppCompatTextView classTime;

  @NonNull
  public final AppCompatTextView classTimePeriod;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final ConstraintLayout dayDateHeaderLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final UnTagTextView liveTag;

  /**
   * Holds the same ConstraintLayout as rootView_, exposed publicly; it is the root itself, not a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout topicItemHolder;

  /**
   * Takes the root in two positions, first for rootView_ and thirteenth for rootView; bind passes
   * the same object to both.
   */
  private LayoutTestSeriesScheduleTimeTableBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout boardItems, @NonNull CardView classImageContainer,
      @NonNull AppCompatImageView classLogo, @NonNull RipplePulseLayout classRippleBackground,
      @NonNull AppCompatTextView classTime, @NonNull AppCompatTextView classTimePeriod,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView day,
      @NonNull ConstraintLayout dayDateHeaderLayout, @NonNull AppCompatTextView description,
      @NonNull UnTagTextView liveTag, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull LinearLayout topicItemHolder) {
    this.rootView_ = rootView_;
    this.boardItems = boardItems;
    this.classImageContainer = classImageContainer;
    this.classLogo = classLogo;
    this.classRippleBackground = classRippleBackground;
    this.classTime = classTime;
    this.classTimePeriod = classTimePeriod;
    this.date = date;
    this.day = day;
    this.dayDateHeaderLayout = dayDateHeaderLayout;
    this.description = description;
    this.liveTag = liveTag;
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.topicItemHolder = topicItemHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutTestSeriesScheduleTimeTableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can read the last ID
    // tried.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing view ends the search: if both class_logo
      // and title are absent, only class_logo is reported.
      id = R.id.board_items;
      // findChildViewById searches beneath the root, not the root itself, and its generic result
      // is cast to the declared type, so a view with the right ID but a different class throws
      // ClassCastException.
      LinearLayout boardItems = ViewBindings.findChildViewById(rootView, id);
      if (boardItems == null) {
        break missingId;
      }

      id = R.id.class_image_container;
      CardView classImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (classImageContainer == null) {
        break missingId;
      }

      id = R.id.class_logo;
      AppCompatImageView classLogo = ViewBindings.findChildViewById(rootView, id);
      if (classLogo == null) {
        break missingId;
      }

      id = R.id.class_ripple_background;
      RipplePulseLayout classRippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (classRippleBackground == null) {
        break missingId;
      }

      id = R.id.class_time;
      AppCompatTextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.class_time_period;
      AppCompatTextView classTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (classTimePeriod == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayDateHeaderLayout;
      ConstraintLayout dayDateHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayDateHeaderLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      // This cast sits between the liveTag and subTitle lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before sub_title, title or topic_item_holder
      // are checked, even if one of them is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_item_holder;
      LinearLayout topicItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (topicItemHolder == null) {
        break missingId;
      }

      // rootLayout fills both root slots, so getRoot() and the rootView field return the same
      // object.
      return new LayoutTestSeriesScheduleTimeTableBinding(rootLayout, boardItems,
          classImageContainer, classLogo, classRippleBackground, classTime, classTimePeriod, date,
          day, dayDateHeaderLayout, description, liveTag, rootLayout, subTitle, title,
          topicItemHolder);
    }
    // For example, a missing date view leaves id equal to R.id.date, and the message ends in the
    // resource name id/date in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds ten card views as typed fields. inflate builds the layout's view tree and passes its root
 * to bind. bind looks each view up by id in a fixed order and returns a binding only when every
 * one is found; otherwise it throws with the first missing id's name.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.UnPlayIconView;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

/**
 * Binding of un_batch_lesson_v2 (UnBatchLessonCardV2's card): the views the card sets, looked up
 * by id under the ConstraintLayout root.
 */
public final class UnBatchLessonV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUtMenu;

  @NonNull
  public final UnTagTextView tagUblLive;

  @NonNull
  public final TextView tvTopicGroup;

  @NonNull
  public final TextView tvUblDay;

  @NonNull
  public final TextView tvUblMonth;

  @NonNull
  public final TextView tvUtDate;

  @NonNull
  public final TextView tvUtEducator;

  @NonNull
  public final TextView tvUtTitle;

  @NonNull
  public final LinearLayout viewUblDate;

  @NonNull
  public final UnPlayIconView viewUblPlayBgIcon;

  /**
   * Reached only from bind, once every view has been found.
   */
  private UnBatchLessonV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUtMenu,
      @NonNull UnTagTextView tagUblLive, @NonNull TextView tvTopicGroup, @NonNull TextView tvUblDay,
      @NonNull TextView tvUblMonth, @NonNull TextView tvUtDate, @NonNull TextView tvUtEducator,
      @NonNull TextView tvUtTitle, @NonNull LinearLayout viewUblDate,
      @NonNull UnPlayIconView viewUblPlayBgIcon) {
    this.rootView = rootView;
    this.imgUtMenu = imgUtMenu;
    this.tagUblLive = tagUblLive;
    this.tvTopicGroup = tvTopicGroup;
    this.tvUblDay = tvUblDay;
    this.tvUblMonth = tvUblMonth;
    this.tvUtDate = tvUtDate;
    this.tvUtEducator = tvUtEducator;
    this.tvUtTitle = tvUtTitle;
    this.viewUblDate = viewUblDate;
    this.viewUblPlayBgIcon = viewUblPlayBgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBatchLessonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static UnBatchLessonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout params. Inflating with attach false
    // returns the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.un_batch_lesson_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so a layout missing a required id also fails at inflation.
    return bind(root);
  }

  @NonNull
  public static UnBatchLessonV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value at the break names the missing view.
    // Example: if tv_ut_date is absent, the five earlier lookups succeed, id holds R.id.tv_ut_date
    // at the break, and the message ends with that id's resource name.
    int id;
    missingId: {
      id = R.id.img_ut_menu;
      ImageView imgUtMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUtMenu == null) {
        break missingId;
      }

      id = R.id.tag_ubl_live;
      UnTagTextView tagUblLive = ViewBindings.findChildViewById(rootView, id);
      if (tagUblLive == null) {
        break missingId;
      }

      id = R.id.tv_topic_group;
      TextView tvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroup == null) {
        break missingId;
      }

      id = R.id.tv_ubl_day;
      TextView tvUblDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUblDay == null) {
        break missingId;
      }

      id = R.id.tv_ubl_month;
      TextView tvUblMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUblMonth == null) {
        break missingId;
      }

      id = R.id.tv_ut_date;
      TextView tvUtDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUtDate == null) {
        break missingId;
      }

      id = R.id.tv_ut_educator;
      TextView tvUtEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvUtEducator == null) {
        break missingId;
      }

      id = R.id.tv_ut_title;
      TextView tvUtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtTitle == null) {
        break missingId;
      }

      id = R.id.view_ubl_date;
      LinearLayout viewUblDate = ViewBindings.findChildViewById(rootView, id);
      if (viewUblDate == null) {
        break missingId;
      }

      id = R.id.view_ubl_playBgIcon;
      UnPlayIconView viewUblPlayBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewUblPlayBgIcon == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new UnBatchLessonV2Binding((ConstraintLayout) rootView, imgUtMenu, tagUblLive,
          tvTopicGroup, tvUblDay, tvUblMonth, tvUtDate, tvUtEducator, tvUtTitle, viewUblDate,
          viewUblPlayBgIcon);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown exception, never a null field, so every returned binding has all its
    // @NonNull fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

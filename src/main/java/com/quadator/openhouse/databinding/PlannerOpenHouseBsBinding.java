/*
 * Binds the views of the planner_open_house_bs layout, whose root is a ConstraintLayout, to
 * fourteen typed public fields. Callers either call inflate, which inflates the layout and then
 * delegates to bind, or hand an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order. On the first one not found it stops and throws an exception carrying
 * that id's resource name. Otherwise it passes the root and every child to the private
 * constructor, after which no field changes and none is null.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.openhouse.R;

public final class PlannerOpenHouseBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnJoinRoom;

  @NonNull
  public final FrameLayout containerBtnJoinRoom;

  @NonNull
  public final LinearLayoutCompat containerLiveTagAndTime;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final UnDivider dividerJoinRoom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout educatorList;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, once all fourteen lookups have returned non-null views.
   */
  private PlannerOpenHouseBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnJoinRoom, @NonNull FrameLayout containerBtnJoinRoom,
      @NonNull LinearLayoutCompat containerLiveTagAndTime, @NonNull AppCompatTextView description,
      @NonNull View dividerBottom, @NonNull UnDivider dividerJoinRoom, @NonNull View dividerTop,
      @NonNull LinearLayout educatorList, @NonNull UnBottomSheetHeader header,
      @NonNull UnTagTextView liveTag, @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull AppCompatImageView tag, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnJoinRoom = btnJoinRoom;
    this.containerBtnJoinRoom = containerBtnJoinRoom;
    this.containerLiveTagAndTime = containerLiveTagAndTime;
    this.description = description;
    this.dividerBottom = dividerBottom;
    this.dividerJoinRoom = dividerJoinRoom;
    this.dividerTop = dividerTop;
    this.educatorList = educatorList;
    this.header = header;
    this.liveTag = liveTag;
    this.progressBarContainer = progressBarContainer;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding to the ConstraintLayout that bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies layout params, and
   * attaching is left to addView when attachToParent is true. parent may be null only when
   * attachToParent is false, because addView is called on it otherwise. The result goes through
   * bind, so a layout lacking any required id fails here.
   */
  @NonNull
  public static PlannerOpenHouseBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_open_house_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fourteen lookups must succeed before construction. The root must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static PlannerOpenHouseBsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that the break carries the failing id out of the block. Only
    // a complete pass reaches the return.
    missingId: {
      id = R.id.btn_join_room;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of being
      // reported as missing.
      UnButtonNew btnJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinRoom == null) {
        break missingId;
      }

      id = R.id.container_btn_join_room;
      FrameLayout containerBtnJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnJoinRoom == null) {
        break missingId;
      }

      id = R.id.container_live_tag_and_time;
      LinearLayoutCompat containerLiveTagAndTime = ViewBindings.findChildViewById(rootView, id);
      if (containerLiveTagAndTime == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_join_room;
      UnDivider dividerJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (dividerJoinRoom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.educator_list;
      LinearLayout educatorList = ViewBindings.findChildViewById(rootView, id);
      if (educatorList == null) {
        break missingId;
      }

      id = R.id.header;
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor arguments follow field order, not lookup order; both happen to be
      // alphabetical by id here.
      return new PlannerOpenHouseBsBinding((ConstraintLayout) rootView, btnJoinRoom,
          containerBtnJoinRoom, containerLiveTagAndTime, description, dividerBottom,
          dividerJoinRoom, dividerTop, educatorList, header, liveTag, progressBarContainer, tag,
          time, title);
    }
    // Runs only after a break. The checks go in the order written, so with both header and title
    // missing the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

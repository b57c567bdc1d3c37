/*
 * Binds an open-house card view tree to typed references, one per required child view. The static
 * bind method is the only way to create an instance: it looks up eleven ids under the given root
 * one at a time, in a fixed order. It stops at the first id with no matching view and throws a
 * NullPointerException that names that id. If every lookup succeeds, it casts the root to
 * ConstraintLayout and passes it to the constructor with all the children. No state is shared
 * between instances, and nothing changes after construction.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.planner.R;

public final class PlannerOpenHouseCardBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is ConstraintLayout because bind
   * casts the incoming root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id of the matching snake_case name, and none
   * is null once built, because bind returns only after every lookup succeeds.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeableImageView educator1;

  @NonNull
  public final AppCompatImageView educator1Live;

  @NonNull
  public final ShapeableImageView educator2;

  @NonNull
  public final AppCompatImageView educator2Live;

  @NonNull
  public final FrameLayout educatorContainer;

  @NonNull
  public final AppCompatTextView educatorCount;

  @NonNull
  public final AppCompatTextView educatorText;

  @NonNull
  public final UnTagTextView liveTag;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only caller; it stores the references without checking them.
   */
  private PlannerOpenHouseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ShapeableImageView educator1,
      @NonNull AppCompatImageView educator1Live, @NonNull ShapeableImageView educator2,
      @NonNull AppCompatImageView educator2Live, @NonNull FrameLayout educatorContainer,
      @NonNull AppCompatTextView educatorCount, @NonNull AppCompatTextView educatorText,
      @NonNull UnTagTextView liveTag,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.educator1 = educator1;
    this.educator1Live = educator1Live;
    this.educator2 = educator2;
    this.educator2Live = educator2Live;
    this.educatorContainer = educatorContainer;
    this.educatorCount = educatorCount;
    this.educatorText = educatorText;
    this.liveTag = liveTag;
    this.sessionContainer = sessionContainer;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerOpenHouseCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name it.
    int id;
    // Any failed lookup breaks out of this block and skips the return below. Control falls through
    // to the throw only in that case.
    missingId: {
      id = R.id.description;
      // findChildViewById is generic, so a view that exists under this id but has a different
      // class fails with ClassCastException on this assignment rather than with the missing-view
      // error.
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.educator_1;
      ShapeableImageView educator1 = ViewBindings.findChildViewById(rootView, id);
      if (educator1 == null) {
        break missingId;
      }

      id = R.id.educator_1_live;
      AppCompatImageView educator1Live = ViewBindings.findChildViewById(rootView, id);
      if (educator1Live == null) {
        break missingId;
      }

      id = R.id.educator_2;
      ShapeableImageView educator2 = ViewBindings.findChildViewById(rootView, id);
      if (educator2 == null) {
        break missingId;
      }

      id = R.id.educator_2_live;
      AppCompatImageView educator2Live = ViewBindings.findChildViewById(rootView, id);
      if (educator2Live == null) {
        break missingId;
      }

      id = R.id.educator_container;
      FrameLayout educatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorContainer == null) {
        break missingId;
      }

      id = R.id.educator_count;
      AppCompatTextView educatorCount = ViewBindings.findChildViewById(rootView, id);
      if (educatorCount == null) {
        break missingId;
      }

      id = R.id.educator_text;
      AppCompatTextView educatorText = ViewBindings.findChildViewById(rootView, id);
      if (educatorText == null) {
        break missingId;
      }

      id = R.id.live_tag;
      UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.session_container;
      UnConstraintLayoutWithDisableSupport sessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new PlannerOpenHouseCardBinding((ConstraintLayout) rootView, description, educator1,
          educator1Live, educator2, educator2Live, educatorContainer, educatorCount, educatorText,
          liveTag, sessionContainer, title);
    }
    // getResourceName gives the full package:type/entry name. For example, with description
    // present but educator_1 absent, id still holds R.id.educator_1, and the message ends in
    // id/educator_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated screenshot gallery layout and gives direct references to its views, so
 * callers need no id lookups of their own. Callers either use one of the two inflate methods,
 * which inflate the layout and pass the result to bind, or call bind on a view already inflated
 * from this layout. bind looks up each view by id in a fixed order and builds the instance through
 * the private constructor, throwing as soon as a required view is absent. Three views are optional
 * and may be stored as null; each field is set once in the constructor and never changes.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.saved.R;

public final class ActivityScreenshotGalleryViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the inflated root to that
   * type before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final View btnCloseRipple;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final View btnDeleteRipple;

  @NonNull
  public final UnPillButton btnJumpTo;

  @NonNull
  public final FrameLayout btnNavLeft;

  @NonNull
  public final View btnNavLeftRipple;

  @NonNull
  public final FrameLayout btnNavRight;

  @NonNull
  public final View btnNavRightRipple;

  @NonNull
  public final AppCompatTextView classTitle;

  @NonNull
  public final FrameLayout focusDot;

  @NonNull
  public final RecyclerView navigationList;

  @NonNull
  public final UnHorizontalLoader notesHorizontalLoader;

  /**
   * May be null: bind looks this view up without a null check, so a view tree with no view of this
   * id still binds and leaves the field null, and callers must check before use.
   */
  @Nullable
  public final View overlayBottomGradient;

  /**
   * Nullable for the same reason as overlayBottomGradient: its lookup in bind never aborts the
   * bind.
   */
  @Nullable
  public final View overlayTopGradient;

  @NonNull
  public final RecyclerView previewList;

  /**
   * Also optional and possibly null, since bind stores whatever its lookup returns.
   */
  @Nullable
  public final View viewDummyAspectRatio;

  private ActivityScreenshotGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull View btnCloseRipple, @NonNull FrameLayout btnDelete,
      @NonNull View btnDeleteRipple, @NonNull UnPillButton btnJumpTo,
      @NonNull FrameLayout btnNavLeft, @NonNull View btnNavLeftRipple,
      @NonNull FrameLayout btnNavRight, @NonNull View btnNavRightRipple,
      @NonNull AppCompatTextView classTitle, @NonNull FrameLayout focusDot,
      @NonNull RecyclerView navigationList, @NonNull UnHorizontalLoader notesHorizontalLoader,
      @Nullable View overlayBottomGradient, @Nullable View overlayTopGradient,
      @NonNull RecyclerView previewList, @Nullable View viewDummyAspectRatio) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseRipple = btnCloseRipple;
    this.btnDelete = btnDelete;
    this.btnDeleteRipple = btnDeleteRipple;
    this.btnJumpTo = btnJumpTo;
    this.btnNavLeft = btnNavLeft;
    this.btnNavLeftRipple = btnNavLeftRipple;
    this.btnNavRight = btnNavRight;
    this.btnNavRightRipple = btnNavRightRipple;
    this.classTitle = classTitle;
    this.focusDot = focusDot;
    this.navigationList = navigationList;
    this.notesHorizontalLoader = notesHorizontalLoader;
    this.overlayBottomGradient = overlayBottomGradient;
    this.overlayTopGradient = overlayTopGradient;
    this.previewList = previewList;
    this.viewDummyAspectRatio = viewDummyAspectRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityScreenshotGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching is done separately with addView when attachToParent is true, and in that case parent
   * must be non-null.
   */
  @NonNull
  public static ActivityScreenshotGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_screenshot_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView but not rootView itself,
   * and it returns null when rootView is not a ViewGroup. A null result here makes every required
   * lookup fail.
   */
  @NonNull
  public static ActivityScreenshotGalleryViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so it still holds the failing id at any break. For
      // example, if btn_delete is missing, the two lookups before it succeed, id holds
      // R.id.btn_delete at the break, and the message names that entry.
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_ripple;
      View btnCloseRipple = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRipple == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_ripple;
      View btnDeleteRipple = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRipple == null) {
        break missingId;
      }

      id = R.id.btn_jump_to;
      UnPillButton btnJumpTo = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpTo == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      FrameLayout btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_left_ripple;
      View btnNavLeftRipple = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeftRipple == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      FrameLayout btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.btn_nav_right_ripple;
      View btnNavRightRipple = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRightRipple == null) {
        break missingId;
      }

      id = R.id.class_title;
      AppCompatTextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.focus_dot;
      FrameLayout focusDot = ViewBindings.findChildViewById(rootView, id);
      if (focusDot == null) {
        break missingId;
      }

      id = R.id.navigation_list;
      RecyclerView navigationList = ViewBindings.findChildViewById(rootView, id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.notes_horizontal_loader;
      UnHorizontalLoader notesHorizontalLoader = ViewBindings.findChildViewById(rootView, id);
      if (notesHorizontalLoader == null) {
        break missingId;
      }

      // The optional lookups have no id assignment or null check, so they never trigger the
      // missing-view error and may pass null to the constructor.
      View overlayBottomGradient = ViewBindings.findChildViewById(rootView, R.id.overlay_bottom_gradient);

      View overlayTopGradient = ViewBindings.findChildViewById(rootView, R.id.overlay_top_gradient);

      // id is set again because the optional lookups above leave it unchanged; without this step a
      // missing preview_list would be reported under the notes_horizontal_loader id.
      id = R.id.preview_list;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      View viewDummyAspectRatio = ViewBindings.findChildViewById(rootView, R.id.view_dummy_aspect_ratio);

      // The root is cast only here, after every required lookup has succeeded. A view tree that is
      // missing a required view is therefore reported as such, before a wrong root type could
      // cause a ClassCastException.
      return new ActivityScreenshotGalleryViewBinding((ConstraintLayout) rootView, btnClose,
          btnCloseRipple, btnDelete, btnDeleteRipple, btnJumpTo, btnNavLeft, btnNavLeftRipple,
          btnNavRight, btnNavRightRipple, classTitle, focusDot, navigationList,
          notesHorizontalLoader, overlayBottomGradient, overlayTopGradient, previewList,
          viewDummyAspectRatio);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, so a
    // mismatched view tree fails at bind time rather than at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

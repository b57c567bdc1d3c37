/*
 * Binds the views of the un_gallery_layout resource to typed final fields, so callers reach them
 * without their own id lookups. A caller either uses inflate, which adds the layout to a parent
 * and then binds against that parent, or calls bind on a view tree that already exists. bind looks
 * up twelve child views in a fixed order and builds an instance only when all of them are found.
 * The first one that is absent aborts with an exception naming its resource id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

/**
 * The constructor is private, so instances come only from bind, and every field is assigned once
 * from a view that bind has already checked for null.
 */
public final class UnGalleryLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the parent group itself, not a
   * view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomTab;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final FrameLayout btnNavLeft;

  @NonNull
  public final FrameLayout btnNavRight;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final View focusDot;

  @NonNull
  public final RecyclerView navigationList;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout unHeaderLayout;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs.
   */
  private UnGalleryLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout bottomTab,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnInfo, @NonNull FrameLayout btnNavLeft,
      @NonNull FrameLayout btnNavRight, @NonNull AppCompatImageView btnPlay,
      @NonNull View focusDot, @NonNull RecyclerView navigationList,
      @NonNull RecyclerView previewList, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout unHeaderLayout) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.btnPlay = btnPlay;
    this.focusDot = focusDot;
    this.navigationList = navigationList;
    this.previewList = previewList;
    this.tvTitle = tvTitle;
    this.unHeaderLayout = unHeaderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent. Its return
    // value is unused because bind then searches under parent.
    inflater.inflate(R.layout.un_gallery_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnGalleryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to the shared id variable before its lookup, so when a lookup returns
    // null and the break leaves this block, id still names the failing view. Lookups stop at the
    // first miss: if btn_close and btn_delete are both absent, only btn_close is reported.
    missingId: {
      id = R.id.bottom_tab;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment. A view with this id but another class fails with ClassCastException, not with
      // the missing-view message.
      ConstraintLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      AppCompatImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      FrameLayout btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      FrameLayout btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.focus_dot;
      // Declared as plain View, so a view of any class under focus_dot satisfies this check.
      View focusDot = ViewBindings.findChildViewById(rootView, id);
      if (focusDot == null) {
        break missingId;
      }

      id = R.id.navigation_list;
      RecyclerView navigationList = ViewBindings.findChildViewById(rootView, id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.preview_list;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unHeaderLayout;
      ConstraintLayout unHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (unHeaderLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new UnGalleryLayoutBinding(rootView, bottomTab, btnClose, btnDelete, btnInfo,
          btnNavLeft, btnNavRight, btnPlay, focusDot, navigationList, previewList, tvTitle,
          unHeaderLayout);
    }
    // Worked case: if btn_delete is absent, id is R.id.btn_delete here, getResourceName gives a
    // name of the form package:id/btn_delete, and the message reads "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

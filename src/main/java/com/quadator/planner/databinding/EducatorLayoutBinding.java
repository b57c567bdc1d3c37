/*
 * Binds an educator item view to typed references: an avatar, name and details text, a details
 * container, a divider, and the content layout, which is the root itself. bind checks the children
 * in a fixed order and breaks out of the labeled block at the first one absent. The shared error
 * path then turns that ID into a resource name for the exception message. On success, getRoot
 * returns the same root view that bind was given.
 */
package com.quadator.planner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.educator.UnEducatorAvatar;
import com.quadator.planner.R;

public final class EducatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnEducatorAvatar avatar;

  @NonNull
  public final RelativeLayout educatorContent;

  @NonNull
  public final AppCompatTextView educatorDetails;

  @NonNull
  public final LinearLayout educatorDetailsContainer;

  @NonNull
  public final View educatorItemDivider;

  @NonNull
  public final AppCompatTextView educatorName;

  private EducatorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UnEducatorAvatar avatar, @NonNull RelativeLayout educatorContent,
      @NonNull AppCompatTextView educatorDetails,
      @NonNull LinearLayout educatorDetailsContainer, @NonNull View educatorItemDivider,
      @NonNull AppCompatTextView educatorName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.educatorContent = educatorContent;
    this.educatorDetails = educatorDetails;
    this.educatorDetailsContainer = educatorDetailsContainer;
    this.educatorItemDivider = educatorItemDivider;
    this.educatorName = educatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorLayoutBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below the root, and the result is cast to the declared widget
      // type on assignment. A view with this ID but another class therefore throws
      // ClassCastException rather than being reported as missing.
      UnEducatorAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast only after the avatar is found, so a missing avatar is reported even when the root is
      // not a RelativeLayout.
      RelativeLayout educatorContent = (RelativeLayout) rootView;

      id = R.id.educator_details;
      AppCompatTextView educatorDetails = ViewBindings.findChildViewById(rootView, id);
      if (educatorDetails == null) {
        break missingId;
      }

      id = R.id.educator_details_container;
      LinearLayout educatorDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (educatorDetailsContainer == null) {
        break missingId;
      }

      id = R.id.educator_item_divider;
      View educatorItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (educatorItemDivider == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      return new EducatorLayoutBinding((RelativeLayout) rootView, avatar, educatorContent,
          educatorDetails, educatorDetailsContainer, educatorItemDivider, educatorName);
    }
    // Example: with the avatar present but educator_details absent, id stays at
    // R.id.educator_details and the message ends with its resource name; getResourceName itself
    // throws if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an entry with a RelativeLayout root, also exposed as educatorContent, that holds an avatar
 * image, name and details text views, a details container and a divider View. Only bind is
 * provided, so it works on a view tree inflated elsewhere. bind checks the avatar first, reuses
 * the root as educatorContent, and then resolves the remaining four children, stopping at the
 * first missing one.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class EducatorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView educatorAvatar;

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
      @NonNull AppCompatImageView educatorAvatar, @NonNull RelativeLayout educatorContent,
      @NonNull AppCompatTextView educatorDetails,
      @NonNull LinearLayout educatorDetailsContainer, @NonNull View educatorItemDivider,
      @NonNull AppCompatTextView educatorName) {
    this.rootView = rootView;
    this.educatorAvatar = educatorAvatar;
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
    int id;
    missingId: {
      id = R.id.educator_avatar;
      AppCompatImageView educatorAvatar = rootView.findViewById(id);
      if (educatorAvatar == null) {
        break missingId;
      }

      // Unlike the lookups around it, this value is the root cast in place, so it needs no null
      // check. Because it follows the avatar check, a missing avatar is reported before a wrong
      // root type.
      RelativeLayout educatorContent = (RelativeLayout) rootView;

      id = R.id.educator_details;
      AppCompatTextView educatorDetails = rootView.findViewById(id);
      if (educatorDetails == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so the name and details views are found whether or
      // not they sit inside this container.
      id = R.id.educator_details_container;
      LinearLayout educatorDetailsContainer = rootView.findViewById(id);
      if (educatorDetailsContainer == null) {
        break missingId;
      }

      id = R.id.educator_item_divider;
      View educatorItemDivider = rootView.findViewById(id);
      if (educatorItemDivider == null) {
        break missingId;
      }

      id = R.id.educator_name;
      AppCompatTextView educatorName = rootView.findViewById(id);
      if (educatorName == null) {
        break missingId;
      }

      // rootView and educatorContent are the same RelativeLayout, so getRoot and educatorContent
      // always match.
      return new EducatorLayoutBinding((RelativeLayout) rootView, educatorAvatar, educatorContent,
          educatorDetails, educatorDetailsContainer, educatorItemDivider, educatorName);
    }
    // id holds whichever of the five looked-up IDs broke the block. For example, if the divider is
    // absent, the message names educator_item_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

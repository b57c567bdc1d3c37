/*
 * Wraps an inflated community banner item so its image, description and title can be used as typed
 * fields. bind looks up the three ids in a fixed order under the given root. It returns a binding
 * when all exist; otherwise it throws with the resource name of the first missing one. The private
 * root field is exposed through getRoot.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAsset;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCommunityBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAsset, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAsset = imgAsset;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is overwritten before each lookup, so when the block is left early it still names the
    // lookup that failed.
    missingId: {
      id = R.id.img_asset;
      AppCompatImageView imgAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgAsset == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The tv_title lookup here works on this layout's root only, so the same id name in other
      // item layouts does not affect this binding.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // On this path all three children are non-null, and the cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemCommunityBannerBinding((ConstraintLayout) rootView, imgAsset, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_description absent, the message names tv_description and tv_title is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

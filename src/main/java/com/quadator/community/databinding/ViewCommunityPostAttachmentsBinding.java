/*
 * Gives typed access to a post's attachment area: an Epoxy carousel, a single shapeable image with
 * play and type icons, title and subtitle text, and two disable containers. Both entry points end
 * in bind, which finds all nine child views by id. It builds the binding only when every one
 * exists and otherwise throws with the missing id's resource name. inflate puts the layout inside
 * the given parent and binds that parent, so the parent becomes the root.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;

public final class ViewCommunityPostAttachmentsBinding implements ViewBinding {
  /**
   * This holds whatever view bind searched, which for inflate is the parent passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * The field is typed as the Epoxy recycler subclass. If the view with this id is of another
   * type, the assignment in bind fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final UnEpoxyRecyclerView carouselAttachments;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivSingle;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout postAttachment;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewDisableAttachment;

  @NonNull
  public final ConstraintLayout viewDisableImage;

  private ViewCommunityPostAttachmentsBinding(@NonNull View rootView,
      @NonNull UnEpoxyRecyclerView carouselAttachments, @NonNull AppCompatImageView ivPlay,
      @NonNull ShapeableImageView ivSingle, @NonNull AppCompatImageView ivType,
      @NonNull ConstraintLayout postAttachment, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewDisableAttachment,
      @NonNull ConstraintLayout viewDisableImage) {
    this.rootView = rootView;
    this.carouselAttachments = carouselAttachments;
    this.ivPlay = ivPlay;
    this.ivSingle = ivSingle;
    this.ivType = ivType;
    this.postAttachment = postAttachment;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDisableAttachment = viewDisableAttachment;
    this.viewDisableImage = viewDisableImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityPostAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Callers that ignore the annotation can still pass null, so this check throws a
    // NullPointerException with the message parent before the layout is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children are added straight to parent and no separate root is kept, so bind
    // below searches parent itself.
    inflater.inflate(R.layout.view_community_post_attachments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityPostAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order the fields are declared. The first null aborts the rest,
    // so later views are never looked up once one is missing.
    missingId: {
      id = R.id.carousel_attachments;
      UnEpoxyRecyclerView carouselAttachments = ViewBindings.findChildViewById(rootView, id);
      if (carouselAttachments == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ShapeableImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.post_attachment;
      ConstraintLayout postAttachment = ViewBindings.findChildViewById(rootView, id);
      if (postAttachment == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two disable containers are required like every other view here; a layout without
      // either one cannot be bound at all.
      id = R.id.view_disable_attachment;
      ConstraintLayout viewDisableAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableAttachment == null) {
        break missingId;
      }

      id = R.id.view_disable_image;
      ConstraintLayout viewDisableImage = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableImage == null) {
        break missingId;
      }

      return new ViewCommunityPostAttachmentsBinding(rootView, carouselAttachments, ivPlay, ivSingle,
          ivType, postAttachment, tvSubTitle, tvTitle, viewDisableAttachment, viewDisableImage);
    }
    // Example: with carousel_attachments through tv_title all present but view_disable_attachment
    // absent, id was last set to R.id.view_disable_attachment and the thrown message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

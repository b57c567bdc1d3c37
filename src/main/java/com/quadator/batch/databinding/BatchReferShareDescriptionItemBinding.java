/*
 * Creates or binds the view tree of the batch_refer_share_description_item layout, exposing its
 * icon, text and timeline extension view as typed fields. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and then hands it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class BatchReferShareDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoShareIcon;

  @NonNull
  public final AppCompatTextView infoShareText;

  @NonNull
  public final View infoShareTimelineExtension;

  private BatchReferShareDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoShareIcon, @NonNull AppCompatTextView infoShareText,
      @NonNull View infoShareTimelineExtension) {
    this.rootView = rootView;
    this.infoShareIcon = infoShareIcon;
    this.infoShareText = infoShareText;
    this.infoShareTimelineExtension = infoShareTimelineExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchReferShareDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs; parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.batch_refer_share_description_item, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchReferShareDescriptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.info_share_icon;
      AppCompatImageView infoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoShareIcon == null) {
        break missingId;
      }

      id = R.id.info_share_text;
      AppCompatTextView infoShareText = ViewBindings.findChildViewById(rootView, id);
      if (infoShareText == null) {
        break missingId;
      }

      id = R.id.info_share_timeline_extension;
      // Typed as plain View, so a view of any class with this id is accepted.
      View infoShareTimelineExtension = ViewBindings.findChildViewById(rootView, id);
      if (infoShareTimelineExtension == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has succeeded.
      return new BatchReferShareDescriptionItemBinding((ConstraintLayout) rootView, infoShareIcon,
          infoShareText, infoShareTimelineExtension);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the meta_info_item layout, which is an image and a text
 * view inside a ConstraintLayout root. inflate builds that layout and passes it to bind. bind
 * looks up each child by ID, then either returns a binding or throws an exception naming the first
 * child it could not find.
 */
package com.quadator.platformbatches.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.platformbatches.api.R;

public final class MetaInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes the root itself by cast rather than
   * finding a separate child.
   */
  @NonNull
  public final ConstraintLayout metaInfoContainer;

  @NonNull
  public final AppCompatImageView tvImage;

  @NonNull
  public final AppCompatTextView tvInfo;

  private MetaInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout metaInfoContainer, @NonNull AppCompatImageView tvImage,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.metaInfoContainer = metaInfoContainer;
    this.tvImage = tvImage;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attachment
    // is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.meta_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaInfoItemBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so a root of any other type fails here with
    // ClassCastException before any child is searched.
    ConstraintLayout metaInfoContainer = (ConstraintLayout) rootView;

    // id always holds the ID currently being looked up, so after a break it names the missing
    // view; if tv_image is found but tv_info is not, the message reports tv_info.
    int id;
    missingId: {
      id = R.id.tv_image;
      AppCompatImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new MetaInfoItemBinding((ConstraintLayout) rootView, metaInfoContainer, tvImage,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

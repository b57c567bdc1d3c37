/*
 * Binds the educator_image_card layout, a CardView root holding one ImageView. inflate always
 * creates the view unattached, adds it to parent on request and passes it to bind. bind finds the
 * image by id or throws a NullPointerException carrying that id's resource name.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class EducatorImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView tvEducatorImg;

  private EducatorImageCardBinding(@NonNull CardView rootView, @NonNull ImageView tvEducatorImg) {
    this.rootView = rootView;
    this.tvEducatorImg = tvEducatorImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducatorImageCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the CardView itself.
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.educator_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorImageCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_educator_img;
      ImageView tvEducatorImg = ViewBindings.findChildViewById(rootView, id);
      if (tvEducatorImg == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new EducatorImageCardBinding((CardView) rootView, tvEducatorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

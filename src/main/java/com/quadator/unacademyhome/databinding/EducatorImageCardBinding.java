/*
 * Binds a card whose CardView root contains one ImageView, reached through tvEducatorImg. inflate
 * creates the card, optionally attaches it, and delegates to bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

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
  public static EducatorImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView only when attachToParent is true means parent
    // may be null only in the non-attaching case.
    View root = inflater.inflate(R.layout.educator_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducatorImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_educator_img;
      ImageView tvEducatorImg = rootView.findViewById(id);
      if (tvEducatorImg == null) {
        break missingId;
      }

      // The CardView cast runs only after the image lookup succeeds, so a missing image is
      // reported before a wrong root type would be.
      return new EducatorImageCardBinding((CardView) rootView, tvEducatorImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

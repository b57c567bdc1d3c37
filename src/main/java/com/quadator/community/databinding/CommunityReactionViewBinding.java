/*
 * Wraps a LinearLayout root that holds a count text and an image, and exposes those two children
 * as fields. Callers either call inflate, which passes the new root on to bind, or hand an
 * existing root straight to bind. bind finds both children or throws, so every instance holds all
 * three views.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class CommunityReactionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageView image;

  private CommunityReactionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params and addView below
   * adds the view at most once. parent must not be null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static CommunityReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_reaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityReactionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CommunityReactionViewBinding((LinearLayout) rootView, count, image);
    }
    // Only the first missing child in lookup order is reported. For example, with count present
    // and image absent, id still holds R.id.image here, and the message ends in its full resource
    // name, id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

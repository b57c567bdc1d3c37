/*
 * Wraps a small layout rooted in a LinearLayout that holds a count text and an image, both looked
 * up by ID. inflate creates the layout, attaches it to parent only on request, and passes the root
 * to bind. bind throws naming the first ID it cannot find.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.groups.R;

public final class ReactionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageView image;

  private ReactionViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView count,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false keeps the parent's layout parameters for the
    // root, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.reaction_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent is used directly, so parent must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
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

      // The root is cast to LinearLayout, so bind accepts only a tree whose root is one. Other
      // roots throw ClassCastException.
      return new ReactionViewBinding((LinearLayout) rootView, count, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

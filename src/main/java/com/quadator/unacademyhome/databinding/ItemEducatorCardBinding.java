/*
 * Gives typed access to the item_educator_card layout: inflate builds the tree, and bind looks up
 * one image view and three text views by ID, failing with the name of the first one absent. Once
 * constructed, every field is non-null, so callers can use them without null checks.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ItemEducatorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEducator;

  @NonNull
  public final AppCompatTextView tvFollowers;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTopic;

  private ItemEducatorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEducator,
      @NonNull AppCompatTextView tvFollowers, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.ivEducator = ivEducator;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent by hand only when asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.item_educator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducatorCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (iv_educator, tv_followers, tv_name, tv_topic); the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.iv_educator;
      ImageView ivEducator = rootView.findViewById(id);
      if (ivEducator == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      AppCompatTextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the cast
      // to hold.
      return new ItemEducatorCardBinding((LinearLayout) rootView, ivEducator, tvFollowers, tvName,
          tvTopic);
    }
    // For instance, a missing tv_topic yields a message ending in id/tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

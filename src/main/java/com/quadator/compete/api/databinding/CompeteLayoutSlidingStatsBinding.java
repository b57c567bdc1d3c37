/*
 * Holds typed references to the four child views of the sliding-stats layout so callers avoid
 * repeated lookups. inflate adds the layout to a caller's parent and then calls bind on that same
 * parent; bind can also be called directly on a view that already contains the children. bind
 * returns an instance only when every child is found and otherwise throws, so no field of a built
 * instance is null.
 */
package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;

public final class CompeteLayoutSlidingStatsBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, so getRoot returns the caller's container rather than a
   * separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView badgeStatsLayout;

  @NonNull
  public final AppCompatImageView lottieImage;

  @NonNull
  public final LinearLayout onlineUsersLayout;

  @NonNull
  public final AppCompatTextView tvOnlineUsersCount;

  private CompeteLayoutSlidingStatsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView badgeStatsLayout, @NonNull AppCompatImageView lottieImage,
      @NonNull LinearLayout onlineUsersLayout, @NonNull AppCompatTextView tvOnlineUsersCount) {
    this.rootView = rootView;
    this.badgeStatsLayout = badgeStatsLayout;
    this.lottieImage = lottieImage;
    this.onlineUsersLayout = onlineUsersLayout;
    this.tvOnlineUsersCount = tvOnlineUsersCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompeteLayoutSlidingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this guard throws a named exception before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, which is
    // what lets bind find them there.
    inflater.inflate(R.layout.compete_layout_sliding_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static CompeteLayoutSlidingStatsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.badgeStatsLayout;
      AppCompatTextView badgeStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatsLayout == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      AppCompatImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.onlineUsersLayout;
      LinearLayout onlineUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineUsersLayout == null) {
        break missingId;
      }

      id = R.id.tvOnlineUsersCount;
      AppCompatTextView tvOnlineUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUsersCount == null) {
        break missingId;
      }

      return new CompeteLayoutSlidingStatsBinding(rootView, badgeStatsLayout, lottieImage,
          onlineUsersLayout, tvOnlineUsersCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Gives typed access to an info strip: a title text flanked by start and end images, plus a
 * CircularFlippingTextViewWithImage. Only bind is provided, so the caller supplies an inflated
 * root. bind resolves all four children by id and fails fast on the first absent one.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;
import com.quadator.referral.components.CircularFlippingTextViewWithImage;

public final class LeaderboardInfoStripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endDrawable;

  @NonNull
  public final CircularFlippingTextViewWithImage flippingView;

  @NonNull
  public final ImageView startDrawable;

  @NonNull
  public final TextView title;

  private LeaderboardInfoStripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endDrawable, @NonNull CircularFlippingTextViewWithImage flippingView,
      @NonNull ImageView startDrawable, @NonNull TextView title) {
    this.rootView = rootView;
    this.endDrawable = endDrawable;
    this.flippingView = flippingView;
    this.startDrawable = startDrawable;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardInfoStripBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run end_drawable, flipping_view, start_drawable, title. This order follows the
    // fields, not the visual start-to-end layout, and decides which id an error reports.
    missingId: {
      id = R.id.end_drawable;
      ImageView endDrawable = ViewBindings.findChildViewById(rootView, id);
      if (endDrawable == null) {
        break missingId;
      }

      id = R.id.flipping_view;
      // The custom flipping view is resolved like any other child. Its type comes only from the
      // assignment target.
      CircularFlippingTextViewWithImage flippingView = ViewBindings.findChildViewById(rootView, id);
      if (flippingView == null) {
        break missingId;
      }

      id = R.id.start_drawable;
      ImageView startDrawable = ViewBindings.findChildViewById(rootView, id);
      if (startDrawable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded. The root must be a ConstraintLayout.
      return new LeaderboardInfoStripBinding((ConstraintLayout) rootView, endDrawable, flippingView,
          startDrawable, title);
    }
    // Builds the error text from the id that failed, e.g. title when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

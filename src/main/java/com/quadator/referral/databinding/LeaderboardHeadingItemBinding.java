/*
 * Binds a two-line heading item, a LinearLayout root with heading and sub_heading texts, from a
 * view that was already inflated. bind checks the heading id first and then sub_heading. The first
 * id missing from the tree ends the method with a NullPointerException naming it.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class LeaderboardHeadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private LeaderboardHeadingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardHeadingItemBinding bind(@NonNull View rootView) {
    int id;
    // If heading is missing, sub_heading is never looked up, and the error names heading.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The two texts are passed as found and are known to be
      // non-null here.
      return new LeaderboardHeadingItemBinding((LinearLayout) rootView, heading, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

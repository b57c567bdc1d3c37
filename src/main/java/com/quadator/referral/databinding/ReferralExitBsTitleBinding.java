/*
 * Binds a layout holding a title and a subtitle text view to typed fields, so callers reach both
 * without repeated lookups. bind finds each child by id in order, throws NullPointerException
 * naming the first one absent, and casts the root to LinearLayout.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class ReferralExitBsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rfBsSubTitle;

  @NonNull
  public final TextView rfBsTitle;

  private ReferralExitBsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rfBsSubTitle, @NonNull TextView rfBsTitle) {
    this.rootView = rootView;
    this.rfBsSubTitle = rfBsSubTitle;
    this.rfBsTitle = rfBsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralExitBsTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that failed; e.g. if rf_bs_title is absent the message names rf_bs_title, not
    // rf_bs_sub_title.
    missingId: {
      id = R.id.rf_bs_sub_title;
      TextView rfBsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfBsSubTitle == null) {
        break missingId;
      }

      id = R.id.rf_bs_title;
      TextView rfBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rfBsTitle == null) {
        break missingId;
      }

      return new ReferralExitBsTitleBinding((LinearLayout) rootView, rfBsSubTitle, rfBsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

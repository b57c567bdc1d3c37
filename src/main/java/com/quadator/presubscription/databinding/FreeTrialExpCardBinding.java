/*
 * Gives typed access to the five child views of a trial card under a ConstraintLayout root: a
 * UnPillButton, three TextViews and an ImageView. bind searches the root's descendants for each id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id that was absent.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.R;

public final class FreeTrialExpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView renewImg;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView timerView;

  private FreeTrialExpCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btn,
      @NonNull TextView header, @NonNull ImageView renewImg, @NonNull TextView subHeader,
      @NonNull TextView timerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.header = header;
    this.renewImg = renewImg;
    this.subHeader = subHeader;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTrialExpCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed. For
      // example, if header is absent the search stops there, renew_img and later ids are never
      // searched, and the message names header.
      id = R.id.btn;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // type under this id therefore fails with ClassCastException rather than with the
      // missing-view error.
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.renew_img;
      ImageView renewImg = ViewBindings.findChildViewById(rootView, id);
      if (renewImg == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new FreeTrialExpCardBinding((ConstraintLayout) rootView, btn, header, renewImg,
          subHeader, timerView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

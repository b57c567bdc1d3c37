/*
 * Collects ten views of a card held in a ConstraintLayout into final fields of one holder. They
 * are a pill button, two check-mark images, a header and two sub-header texts, an offer-end image,
 * a constraint Group, a renew image and a timer text. bind checks the ten ids in
 * constructor-argument order and leaves the labeled block at the first null, turning that id into
 * a resource name in the thrown NullPointerException. Nothing is built until every view is found,
 * so a returned holder never has a null field.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.api.R;

public final class FreeTrialExpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btn;

  @NonNull
  public final ImageView checkMark1;

  @NonNull
  public final ImageView checkMark2;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageView offerEndIv;

  /**
   * A ConstraintLayout Group applies visibility and related settings to the views it references.
   * It is itself a view in the tree, so it is found by id like the others.
   */
  @NonNull
  public final Group offerTimerGroup;

  @NonNull
  public final ImageView renewImg;

  @NonNull
  public final TextView subHeader1;

  @NonNull
  public final TextView subHeader2;

  @NonNull
  public final TextView timerView;

  private FreeTrialExpCardBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton btn,
      @NonNull ImageView checkMark1, @NonNull ImageView checkMark2, @NonNull TextView header,
      @NonNull AppCompatImageView offerEndIv, @NonNull Group offerTimerGroup,
      @NonNull ImageView renewImg, @NonNull TextView subHeader1, @NonNull TextView subHeader2,
      @NonNull TextView timerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkMark1 = checkMark1;
    this.checkMark2 = checkMark2;
    this.header = header;
    this.offerEndIv = offerEndIv;
    this.offerTimerGroup = offerTimerGroup;
    this.renewImg = renewImg;
    this.subHeader1 = subHeader1;
    this.subHeader2 = subHeader2;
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
    // If check_mark2 is absent, for example, the third lookup returns null while id still holds
    // R.id.check_mark2. The exception then names that id without header or any later view being
    // checked.
    missingId: {
      id = R.id.btn;
      UnPillButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check_mark1;
      ImageView checkMark1 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark1 == null) {
        break missingId;
      }

      id = R.id.check_mark2;
      ImageView checkMark2 = ViewBindings.findChildViewById(rootView, id);
      if (checkMark2 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.offer_end_iv;
      AppCompatImageView offerEndIv = ViewBindings.findChildViewById(rootView, id);
      if (offerEndIv == null) {
        break missingId;
      }

      id = R.id.offer_timer_group;
      Group offerTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerTimerGroup == null) {
        break missingId;
      }

      id = R.id.renew_img;
      ImageView renewImg = ViewBindings.findChildViewById(rootView, id);
      if (renewImg == null) {
        break missingId;
      }

      id = R.id.sub_header1;
      TextView subHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader1 == null) {
        break missingId;
      }

      id = R.id.sub_header2;
      TextView subHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeader2 == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (three TextViews, several ImageViews), so swapping two would still compile but attach
      // the wrong views to fields.
      return new FreeTrialExpCardBinding((ConstraintLayout) rootView, btn, checkMark1, checkMark2,
          header, offerEndIv, offerTimerGroup, renewImg, subHeader1, subHeader2, timerView);
    }
    // id is only ever set from the R ids above, so getResourceName always receives one of this
    // layout's ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

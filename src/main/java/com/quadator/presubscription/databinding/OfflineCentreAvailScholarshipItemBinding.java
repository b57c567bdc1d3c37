/*
 * Binds the offline_centre_avail_scholarship_item layout, a ConstraintLayout with two buttons,
 * header texts, an icon, a Lottie animation, a description container, a Group and two scholarship
 * texts, to typed fields. Only bind is provided, so callers pass an already inflated root. bind
 * resolves the ten children one after another in a fixed order and throws on the first one not
 * found, so a finished binding has every field set.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

@SuppressWarnings("all")
public final class OfflineCentreAvailScholarshipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew applyNowButton;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * shows or hides them together.
   */
  @NonNull
  public final Group groupScholarshipData;

  @NonNull
  public final AppCompatTextView headerSubText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView iconScholarship;

  @NonNull
  public final LottieAnimationView membersAttemptingAnimLottie;

  @NonNull
  public final AppCompatTextView scholarshipLearnersText;

  @NonNull
  public final AppCompatTextView scholarshipWonText;

  @NonNull
  public final UnButtonNew viewDetailsButton;

  private OfflineCentreAvailScholarshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew applyNowButton, @NonNull LinearLayout descriptionContainer,
      @NonNull Group groupScholarshipData, @NonNull AppCompatTextView headerSubText,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatImageView iconScholarship,
      @NonNull LottieAnimationView membersAttemptingAnimLottie,
      @NonNull AppCompatTextView scholarshipLearnersText,
      @NonNull AppCompatTextView scholarshipWonText, @NonNull UnButtonNew viewDetailsButton) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.descriptionContainer = descriptionContainer;
    this.groupScholarshipData = groupScholarshipData;
    this.headerSubText = headerSubText;
    this.headerText = headerText;
    this.iconScholarship = iconScholarship;
    this.membersAttemptingAnimLottie = membersAttemptingAnimLottie;
    this.scholarshipLearnersText = scholarshipLearnersText;
    this.scholarshipWonText = scholarshipWonText;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreAvailScholarshipItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.apply_now_button;
      // If apply_now_button and view_details_button were both missing, id would still hold
      // R.id.apply_now_button at the first break, so only that one appears in the message.
      UnButtonNew applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.group_scholarship_data;
      // The Group is found by id like any other child, so it must sit beneath rootView in the
      // layout.
      Group groupScholarshipData = ViewBindings.findChildViewById(rootView, id);
      if (groupScholarshipData == null) {
        break missingId;
      }

      id = R.id.header_sub_text;
      AppCompatTextView headerSubText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubText == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon_scholarship;
      AppCompatImageView iconScholarship = ViewBindings.findChildViewById(rootView, id);
      if (iconScholarship == null) {
        break missingId;
      }

      id = R.id.members_attempting_anim_lottie;
      // The Lottie view is resolved like the rest; its animation is not started or set here.
      LottieAnimationView membersAttemptingAnimLottie = ViewBindings.findChildViewById(rootView, id);
      if (membersAttemptingAnimLottie == null) {
        break missingId;
      }

      id = R.id.scholarship_learners_text;
      AppCompatTextView scholarshipLearnersText = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipLearnersText == null) {
        break missingId;
      }

      id = R.id.scholarship_won_text;
      AppCompatTextView scholarshipWonText = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipWonText == null) {
        break missingId;
      }

      id = R.id.view_details_button;
      UnButtonNew viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the ten children are passed in the constructor's
      // order, with the two UnButtonNew values first and last.
      return new OfflineCentreAvailScholarshipItemBinding((ConstraintLayout) rootView,
          applyNowButton, descriptionContainer, groupScholarshipData, headerSubText, headerText,
          iconScholarship, membersAttemptingAnimLottie, scholarshipLearnersText,
          scholarshipWonText, viewDetailsButton);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

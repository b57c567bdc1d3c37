/*
 * Binds the personal mentor card layout, whose root is a ConstraintLayout holding booking and
 * resume buttons, three bullet texts, mentor avatar and name, a credits text and divider, and a
 * nested pause section. The class has only bind and no inflate, so the caller must inflate the
 * layout and pass the root in. bind resolves fourteen children by id, stopping at the first absent
 * one, and otherwise builds a holder with all references final and non-null. Both the field order
 * and the lookup order follow the ids alphabetically.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class HomePersonalMentorModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew bookSessionButton;

  @NonNull
  public final AppCompatTextView bullet1;

  @NonNull
  public final AppCompatTextView bullet2;

  @NonNull
  public final AppCompatTextView bullet3;

  @NonNull
  public final AppCompatImageView iconWave;

  @NonNull
  public final AppCompatImageView mentorAvatar;

  @NonNull
  public final AppCompatTextView mentorName;

  @NonNull
  public final UnDivider nocreditsDivider;

  @NonNull
  public final AppCompatTextView pauseMentorCardTitle;

  /**
   * A ConstraintLayout nested inside the root that holds the pause-card views. Its children, such
   * as pauseMentorCardTitle and resumeMentorshipButton, are still looked up from the root, so they
   * stay reachable wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout pauseMentorLayout;

  /**
   * A FrameLayout inside the root, looked up by id like the others; it is not the root, which
   * getRoot() returns as a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout personalMentorLayout;

  @NonNull
  public final AppCompatTextView personalMentorTextview;

  @NonNull
  public final UnButtonNew resumeMentorshipButton;

  @NonNull
  public final AppCompatTextView usedCreditsTextview;

  private HomePersonalMentorModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew bookSessionButton, @NonNull AppCompatTextView bullet1,
      @NonNull AppCompatTextView bullet2, @NonNull AppCompatTextView bullet3,
      @NonNull AppCompatImageView iconWave, @NonNull AppCompatImageView mentorAvatar,
      @NonNull AppCompatTextView mentorName, @NonNull UnDivider nocreditsDivider,
      @NonNull AppCompatTextView pauseMentorCardTitle, @NonNull ConstraintLayout pauseMentorLayout,
      @NonNull FrameLayout personalMentorLayout, @NonNull AppCompatTextView personalMentorTextview,
      @NonNull UnButtonNew resumeMentorshipButton, @NonNull AppCompatTextView usedCreditsTextview) {
    this.rootView = rootView;
    this.bookSessionButton = bookSessionButton;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.iconWave = iconWave;
    this.mentorAvatar = mentorAvatar;
    this.mentorName = mentorName;
    this.nocreditsDivider = nocreditsDivider;
    this.pauseMentorCardTitle = pauseMentorCardTitle;
    this.pauseMentorLayout = pauseMentorLayout;
    this.personalMentorLayout = personalMentorLayout;
    this.personalMentorTextview = personalMentorTextview;
    this.resumeMentorshipButton = resumeMentorshipButton;
    this.usedCreditsTextview = usedCreditsTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePersonalMentorModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Fourteen lookups run in alphabetical id order, from book_session_button to
      // used_credits_textview. If bullet_2 and icon_wave were both absent, the exception would
      // name bullet_2, because bullet_2 is reached first and its null breaks out of the block
      // before icon_wave is tried.
      id = R.id.book_session_button;
      UnButtonNew bookSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (bookSessionButton == null) {
        break missingId;
      }

      id = R.id.bullet_1;
      AppCompatTextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      AppCompatTextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet_3;
      AppCompatTextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.icon_wave;
      AppCompatImageView iconWave = ViewBindings.findChildViewById(rootView, id);
      if (iconWave == null) {
        break missingId;
      }

      id = R.id.mentor_avatar;
      AppCompatImageView mentorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mentorAvatar == null) {
        break missingId;
      }

      id = R.id.mentor_name;
      AppCompatTextView mentorName = ViewBindings.findChildViewById(rootView, id);
      if (mentorName == null) {
        break missingId;
      }

      id = R.id.nocredits_divider;
      UnDivider nocreditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (nocreditsDivider == null) {
        break missingId;
      }

      id = R.id.pause_mentor_card_title;
      AppCompatTextView pauseMentorCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorCardTitle == null) {
        break missingId;
      }

      // This child is itself a ConstraintLayout, so the lookup type matches the root's type. The
      // value is still a separate descendant and not the root.
      id = R.id.pause_mentor_layout;
      ConstraintLayout pauseMentorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseMentorLayout == null) {
        break missingId;
      }

      id = R.id.personal_mentor_layout;
      FrameLayout personalMentorLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalMentorLayout == null) {
        break missingId;
      }

      id = R.id.personal_mentor_textview;
      AppCompatTextView personalMentorTextview = ViewBindings.findChildViewById(rootView, id);
      if (personalMentorTextview == null) {
        break missingId;
      }

      id = R.id.resume_mentorship_button;
      UnButtonNew resumeMentorshipButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeMentorshipButton == null) {
        break missingId;
      }

      id = R.id.used_credits_textview;
      AppCompatTextView usedCreditsTextview = ViewBindings.findChildViewById(rootView, id);
      if (usedCreditsTextview == null) {
        break missingId;
      }

      // Reached only when all fourteen references are non-null. The root is cast to
      // ConstraintLayout, so a root of any other type throws ClassCastException.
      return new HomePersonalMentorModelBinding((ConstraintLayout) rootView, bookSessionButton,
          bullet1, bullet2, bullet3, iconWave, mentorAvatar, mentorName, nocreditsDivider,
          pauseMentorCardTitle, pauseMentorLayout, personalMentorLayout, personalMentorTextview,
          resumeMentorshipButton, usedCreditsTextview);
    }
    // id holds the value assigned just before the lookup that failed. getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

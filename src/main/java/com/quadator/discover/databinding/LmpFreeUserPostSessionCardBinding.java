/*
 * Holds typed references to the views of a post-session card whose root is a ConstraintLayout, so
 * callers read fields instead of repeating lookups. The static bind method is the only way to get
 * an instance. It looks up fourteen child views by resource ID in a fixed order and calls the
 * private constructor only once every lookup has returned a view. If any lookup returns null, bind
 * stops there and throws with that view's resource name, so a binding never holds a null field.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class LmpFreeUserPostSessionCardBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reachable only through getRoot; it is the card's
   * container, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other Barrier fields are ConstraintLayout helpers that draw nothing, yet bind
   * still requires each one to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnButtonNew btnIconicSubscription;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final AppCompatImageView ivMentorAvatar;

  @NonNull
  public final AppCompatImageView ivPostSessionIcon;

  @NonNull
  public final AppCompatImageView ivSessionType;

  @NonNull
  public final FrameLayout mentorNotesLayout;

  @NonNull
  public final AppCompatTextView mentorNotesTv;

  @NonNull
  public final FrameLayout sessionImageLayout;

  @NonNull
  public final UnButtonNew studyPlanBtn;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final AppCompatTextView tvPostSessionSubtitle;

  @NonNull
  public final AppCompatTextView tvPostSessionTitle;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeeded; arguments
   * follow the field declaration order.
   */
  private LmpFreeUserPostSessionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnButtonNew btnIconicSubscription,
      @NonNull Barrier horizontalBarrier, @NonNull AppCompatImageView ivMentorAvatar,
      @NonNull AppCompatImageView ivPostSessionIcon, @NonNull AppCompatImageView ivSessionType,
      @NonNull FrameLayout mentorNotesLayout, @NonNull AppCompatTextView mentorNotesTv,
      @NonNull FrameLayout sessionImageLayout, @NonNull UnButtonNew studyPlanBtn,
      @NonNull AppCompatTextView tag, @NonNull Barrier textBarrier,
      @NonNull AppCompatTextView tvPostSessionSubtitle,
      @NonNull AppCompatTextView tvPostSessionTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnIconicSubscription = btnIconicSubscription;
    this.horizontalBarrier = horizontalBarrier;
    this.ivMentorAvatar = ivMentorAvatar;
    this.ivPostSessionIcon = ivPostSessionIcon;
    this.ivSessionType = ivSessionType;
    this.mentorNotesLayout = mentorNotesLayout;
    this.mentorNotesTv = mentorNotesTv;
    this.sessionImageLayout = sessionImageLayout;
    this.studyPlanBtn = studyPlanBtn;
    this.tag = tag;
    this.textBarrier = textBarrier;
    this.tvPostSessionSubtitle = tvPostSessionSubtitle;
    this.tvPostSessionTitle = tvPostSessionTitle;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpFreeUserPostSessionCardBinding bind(@NonNull View rootView) {
    // Reassigned before each search and declared outside the labeled block, so after a break it
    // still holds the ID of the view that was not found.
    int id;
    // Any break skips the return and falls through to the error path. The first missing view
    // therefore ends all further lookups: if only horizontal_barrier is absent, id is left at that
    // ID and iv_mentor_avatar onward is never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_iconic_subscription;
      UnButtonNew btnIconicSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnIconicSubscription == null) {
        break missingId;
      }

      id = R.id.horizontal_barrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.iv_mentor_avatar;
      AppCompatImageView ivMentorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMentorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_post_session_icon;
      AppCompatImageView ivPostSessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostSessionIcon == null) {
        break missingId;
      }

      id = R.id.iv_session_type;
      AppCompatImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.mentor_notes_layout;
      FrameLayout mentorNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentorNotesLayout == null) {
        break missingId;
      }

      id = R.id.mentor_notes_tv;
      AppCompatTextView mentorNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (mentorNotesTv == null) {
        break missingId;
      }

      id = R.id.session_image_layout;
      FrameLayout sessionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionImageLayout == null) {
        break missingId;
      }

      id = R.id.study_plan_btn;
      UnButtonNew studyPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanBtn == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.textBarrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      id = R.id.tv_post_session_subtitle;
      AppCompatTextView tvPostSessionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSessionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_post_session_title;
      AppCompatTextView tvPostSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSessionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout passes all
      // the lookups and fails here with ClassCastException.
      return new LmpFreeUserPostSessionCardBinding((ConstraintLayout) rootView, barrier,
          btnIconicSubscription, horizontalBarrier, ivMentorAvatar, ivPostSessionIcon, ivSessionType,
          mentorNotesLayout, mentorNotesTv, sessionImageLayout, studyPlanBtn, tag, textBarrier,
          tvPostSessionSubtitle, tvPostSessionTitle);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of a flash card details layout, so callers can reach
 * them without repeated ID lookups. The static bind method takes a view already inflated from that
 * layout, finds fourteen required children by ID, and hands them with the root to the private
 * constructor. There is no inflate method here, so callers must inflate the layout themselves and
 * then call bind. Every field is final and set once, which ties each instance to exactly one view
 * tree. If any required child is absent, binding stops with a NullPointerException that names the
 * first missing ID.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

public final class FlashCardDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton btnView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView divider;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once. This
   * binding holds only the Group itself; which views it covers is set in the layout.
   */
  @NonNull
  public final Group feedbackPage;

  @NonNull
  public final Group frontPage;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final Group normalPage;

  @NonNull
  public final AppCompatTextView tvFeedbackDesc;

  @NonNull
  public final AppCompatTextView tvFeedbackHeader;

  @NonNull
  public final AppCompatTextView tvLeftBottom;

  @NonNull
  public final AppCompatTextView tvRightBottom;

  /**
   * Private, so bind is the only way to build an instance, and each instance therefore holds
   * non-null views that all passed its checks.
   */
  private FlashCardDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnPillButton btnView, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView divider, @NonNull Group feedbackPage, @NonNull Group frontPage,
      @NonNull AppCompatTextView header, @NonNull AppCompatImageView ivClock,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivFeedback,
      @NonNull Group normalPage, @NonNull AppCompatTextView tvFeedbackDesc,
      @NonNull AppCompatTextView tvFeedbackHeader, @NonNull AppCompatTextView tvLeftBottom,
      @NonNull AppCompatTextView tvRightBottom) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.desc = desc;
    this.divider = divider;
    this.feedbackPage = feedbackPage;
    this.frontPage = frontPage;
    this.header = header;
    this.ivClock = ivClock;
    this.ivCover = ivCover;
    this.ivFeedback = ivFeedback;
    this.normalPage = normalPage;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackHeader = tvFeedbackHeader;
    this.tvLeftBottom = tvLeftBottom;
    this.tvRightBottom = tvRightBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException, and
   * that happens only after every child lookup has succeeded.
   */
  @NonNull
  public static FlashCardDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its ID for the error message.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported: if both desc and header are
      // missing, the loop stops at desc and the message names only desc.
      id = R.id.btn_view;
      // Looks the ID up among the root's children and their descendants, returning null when no
      // view matches.
      UnPillButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feedback_page;
      Group feedbackPage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPage == null) {
        break missingId;
      }

      id = R.id.front_page;
      Group frontPage = ViewBindings.findChildViewById(rootView, id);
      if (frontPage == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.normal_page;
      Group normalPage = ViewBindings.findChildViewById(rootView, id);
      if (normalPage == null) {
        break missingId;
      }

      id = R.id.tv_feedback_desc;
      AppCompatTextView tvFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_header;
      AppCompatTextView tvFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      AppCompatTextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_right_bottom;
      AppCompatTextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so no constructor argument can be
      // null here.
      return new FlashCardDetailsLayoutBinding((ConstraintLayout) rootView, btnView, desc, divider,
          feedbackPage, frontPage, header, ivClock, ivCover, ivFeedback, normalPage,
          tvFeedbackDesc, tvFeedbackHeader, tvLeftBottom, tvRightBottom);
    }
    // Turns the numeric ID left in id into its full resource name, such as package:id/btn_view, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

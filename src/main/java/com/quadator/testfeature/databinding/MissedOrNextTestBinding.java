/*
 * Binds a ConstraintLayout root to six descendants, one UnPillButton and five AppCompatTextViews.
 * bind looks them up by ID in declaration order and stops at the first absent one, throwing a
 * NullPointerException that carries that ID's resource name. Instances come only from bind, since
 * the constructor is private.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.testfeature.R;

public final class MissedOrNextTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final AppCompatTextView tvCenterName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvTestType;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MissedOrNextTestBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton button,
      @NonNull AppCompatTextView tvCenterName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMark, @NonNull AppCompatTextView tvTestType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvTestType = tvTestType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissedOrNextTestBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // Order matters for error reporting: if both button and tv_mark are absent, only button is
      // named in the exception.
      id = R.id.button;
      // findChildViewById searches beneath the root, not the root itself, and a match of a class
      // other than UnPillButton throws ClassCastException on assignment.
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      AppCompatTextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_test_type;
      AppCompatTextView tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new MissedOrNextTestBinding((ConstraintLayout) rootView, button, tvCenterName, tvDate,
          tvMark, tvTestType, tvTitle);
    }
    // If tv_test_type is missing, for example, id holds R.id.tv_test_type and the message ends in
    // id/tv_test_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

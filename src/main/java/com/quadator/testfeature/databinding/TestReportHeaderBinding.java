/*
 * Keeps direct references to the six header child views of a test report layout so callers can
 * update them without repeated lookups. The constructor is private, so the static bind method
 * builds every instance. It searches below the given root for each child id and either returns a
 * binding holding all of them or throws, naming the first id with no match. getRoot returns the
 * root cast to ConstraintLayout.
 */
package com.quadator.testfeature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnChipView;
import com.quadator.testfeature.R;

public final class TestReportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnChipView dropdown;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatTextView tvCenterName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Does no checks of its own, since bind has already rejected every null before calling it.
   */
  private TestReportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnChipView dropdown, @NonNull AppCompatImageView ivCenter,
      @NonNull AppCompatTextView tvCenterName, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMark, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.ivCenter = ivCenter;
    this.tvCenterName = tvCenterName;
    this.tvDate = tvDate;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestReportHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, and id is set
    // before every lookup. For example, if tv_date is absent, the first three lookups pass and id
    // holds R.id.tv_date when control reaches the throw.
    missingId: {
      id = R.id.dropdown;
      UnChipView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so any other root type throws
      // ClassCastException, and only after all six children were found.
      return new TestReportHeaderBinding((ConstraintLayout) rootView, dropdown, ivCenter,
          tvCenterName, tvDate, tvMark, tvTitle);
    }
    // Turns the int id into its full package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

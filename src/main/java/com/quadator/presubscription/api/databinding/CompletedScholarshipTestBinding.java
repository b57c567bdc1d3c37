/*
 * Gathers six views under a ConstraintLayout root into one holder of final fields: an image,
 * heading and sub-heading texts, a plain divider view, a LinearLayout call-to-action and its
 * summary text. bind searches for them one at a time in field order. The first id that returns
 * null aborts the search, and the shared tail turns that id into a resource name for a
 * NullPointerException. The root is cast and the holder built only when all six are found.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.api.R;

public final class CompletedScholarshipTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Typed only as View, so any view class placed under the horizontal_rule id satisfies the
   * lookup.
   */
  @NonNull
  public final View horizontalRule;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final LinearLayout summaryCta;

  @NonNull
  public final AppCompatTextView summaryText;

  private CompletedScholarshipTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creativeItem, @NonNull AppCompatTextView heading,
      @NonNull View horizontalRule, @NonNull AppCompatTextView subHeading,
      @NonNull LinearLayout summaryCta, @NonNull AppCompatTextView summaryText) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.horizontalRule = horizontalRule;
    this.subHeading = subHeading;
    this.summaryCta = summaryCta;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedScholarshipTestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and is the only state carried into the error path. It
    // must be updated ahead of every findChildViewById call, or the message would name the wrong
    // view.
    missingId: {
      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.horizontal_rule;
      View horizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRule == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.summary_cta;
      LinearLayout summaryCta = ViewBindings.findChildViewById(rootView, id);
      if (summaryCta == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new CompletedScholarshipTestBinding((ConstraintLayout) rootView, creativeItem, heading,
          horizontalRule, subHeading, summaryCta, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

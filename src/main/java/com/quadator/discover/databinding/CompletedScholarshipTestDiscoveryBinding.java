/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: an ImageView,
 * three AppCompatTextViews, a plain View and a LinearLayout. bind looks up each child by resource
 * ID in a fixed order and returns an instance only when all six are found. Otherwise it throws a
 * NullPointerException naming the first absent ID. getRoot hands the root back so callers can
 * display or attach the whole layout.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.discover.R;

public final class CompletedScholarshipTestDiscoveryBinding implements ViewBinding {
  /**
   * Root view passed to bind, kept private and reached only through getRoot; every public field is
   * a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final View horizontalRule;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final LinearLayout summaryCta;

  @NonNull
  public final AppCompatTextView summaryText;

  private CompletedScholarshipTestDiscoveryBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Each lookup writes its ID into id before searching, so breaking out of the labelled block
   * leaves id holding exactly the ID that was not found.
   */
  @NonNull
  public static CompletedScholarshipTestDiscoveryBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new CompletedScholarshipTestDiscoveryBinding((ConstraintLayout) rootView, creativeItem,
          heading, horizontalRule, subHeading, summaryCta, summaryText);
    }
    // Turns the numeric ID into its resource name, so a missing summary_text, for example, is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a rating-graph section: two gradient images, a Guideline, a
 * heading, a badge icon and its text, and an MPAndroidChart LineChart. bind finds all seven views
 * once below the root. inflate attaches the layout to a parent first and then binds that parent. A
 * view that cannot be found stops construction with an exception carrying its resource name.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.quadator.compete.R;

public final class LayoutCompeteEndScreenRatingGraphViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView gradientBottom;

  @NonNull
  public final AppCompatImageView gradientTop;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet the binding still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView ratingBadgeIcon;

  @NonNull
  public final AppCompatTextView ratingBadgeText;

  /**
   * The binding only holds this chart reference; nothing here configures the chart or gives it
   * data.
   */
  @NonNull
  public final LineChart ratingGraph;

  private LayoutCompeteEndScreenRatingGraphViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView gradientBottom, @NonNull AppCompatImageView gradientTop,
      @NonNull Guideline guidelineMid, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView ratingBadgeIcon, @NonNull AppCompatTextView ratingBadgeText,
      @NonNull LineChart ratingGraph) {
    this.rootView = rootView;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.guidelineMid = guidelineMid;
    this.heading = heading;
    this.ratingBadgeIcon = ratingBadgeIcon;
    this.ratingBadgeText = ratingBadgeText;
    this.ratingGraph = ratingGraph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteEndScreenRatingGraphViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the binding's root, so all seven views must be found among
    // parent's children and their descendants.
    inflater.inflate(R.layout.layout_compete_end_screen_rating_graph_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteEndScreenRatingGraphViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order shown, and a missing view stops the block so that only the
    // first missing one is reported. For example, without both heading and rating_graph, the
    // message names heading.
    missingId: {
      id = R.id.gradient_bottom;
      AppCompatImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      AppCompatImageView gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.rating_badge_icon;
      AppCompatImageView ratingBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadgeIcon == null) {
        break missingId;
      }

      id = R.id.rating_badge_text;
      AppCompatTextView ratingBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadgeText == null) {
        break missingId;
      }

      id = R.id.rating_graph;
      // If rating_graph exists but is not a LineChart, the implicit cast on this assignment throws
      // ClassCastException instead of the missing-id exception.
      LineChart ratingGraph = ViewBindings.findChildViewById(rootView, id);
      if (ratingGraph == null) {
        break missingId;
      }

      return new LayoutCompeteEndScreenRatingGraphViewBinding(rootView, gradientBottom, gradientTop,
          guidelineMid, heading, ratingBadgeIcon, ratingBadgeText, ratingGraph);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

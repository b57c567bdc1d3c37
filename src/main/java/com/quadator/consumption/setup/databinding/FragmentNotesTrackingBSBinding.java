/*
 * Binds the notes-tracking layout, whose root is a ConstraintLayout, to six typed child views.
 * inflate builds the tree from R.layout.fragment_notes_tracking_b_s and calls bind. bind looks
 * each child up by ID in a fixed order and throws at the first one missing; if none is missing, it
 * hands all six to the private constructor. A binding that exists therefore always has every field
 * filled.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

/**
 * The private constructor means instances exist only through bind or inflate, with every field
 * final and non-null.
 */
public final class FragmentNotesTrackingBSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView booksPackageTitle;

  @NonNull
  public final UnDivider dividerHeaderTracking;

  /**
   * Typed with the UnHorizontalLoader from the design-system widget package, not the one from the
   * base style module that the goal-selection binding uses, even though the two share a simple
   * name.
   */
  @NonNull
  public final UnHorizontalLoader loader;

  /**
   * Declared as a plain View, so any view type placed under this ID passes the lookup.
   */
  @NonNull
  public final View topIndicator;

  @NonNull
  public final AppCompatTextView trackingDetails;

  @NonNull
  public final UnEpoxyRecyclerView trackingTimelineListView;

  private FragmentNotesTrackingBSBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView booksPackageTitle, @NonNull UnDivider dividerHeaderTracking,
      @NonNull UnHorizontalLoader loader, @NonNull View topIndicator,
      @NonNull AppCompatTextView trackingDetails,
      @NonNull UnEpoxyRecyclerView trackingTimelineListView) {
    this.rootView = rootView;
    this.booksPackageTitle = booksPackageTitle;
    this.dividerHeaderTracking = dividerHeaderTracking;
    this.loader = loader;
    this.topIndicator = topIndicator;
    this.trackingDetails = trackingDetails;
    this.trackingTimelineListView = trackingTimelineListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesTrackingBSBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes the parent's layout
    // parameters and the method returns the inflated view.
    View root = inflater.inflate(R.layout.fragment_notes_tracking_b_s, parent, false);
    // Attaching with a null parent would throw, so parent must be given whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesTrackingBSBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below, with id holding that view's ID. If
    // books_package_title and divider_header_tracking are found but loader is not, the error names
    // loader, and top_indicator, tracking_details and tracking_timeline_list_view are not
    // searched.
    missingId: {
      id = R.id.books_package_title;
      AppCompatTextView booksPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (booksPackageTitle == null) {
        break missingId;
      }

      id = R.id.divider_header_tracking;
      UnDivider dividerHeaderTracking = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeaderTracking == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.tracking_details;
      AppCompatTextView trackingDetails = ViewBindings.findChildViewById(rootView, id);
      if (trackingDetails == null) {
        break missingId;
      }

      id = R.id.tracking_timeline_list_view;
      UnEpoxyRecyclerView trackingTimelineListView = ViewBindings.findChildViewById(rootView, id);
      if (trackingTimelineListView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; any other root
      // throws ClassCastException after all lookups have passed.
      return new FragmentNotesTrackingBSBinding((ConstraintLayout) rootView, booksPackageTitle,
          dividerHeaderTracking, loader, topIndicator, trackingDetails, trackingTimelineListView);
    }
    // Converts the failing ID into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller gets this NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

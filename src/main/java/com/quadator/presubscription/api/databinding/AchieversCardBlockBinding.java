/*
 * Holds typed references to a ConstraintLayout root and three of its descendant views (a recycler
 * of achiever cards, a celebration text view and a segmented progress bar), so callers can reach
 * them without repeated lookups. The static bind method looks up each child by resource id in a
 * fixed order. It either builds the holder or throws on the first id it cannot find.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.presubscription.api.R;

import pt.mivonia.segmentedprogressbar.SegmentedProgressBar;

public final class AchieversCardBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView achieverCardsRecycler;

  @NonNull
  public final AppCompatTextView celebrationText;

  @NonNull
  public final SegmentedProgressBar spb;

  private AchieversCardBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView achieverCardsRecycler,
      @NonNull AppCompatTextView celebrationText, @NonNull SegmentedProgressBar spb) {
    this.rootView = rootView;
    this.achieverCardsRecycler = achieverCardsRecycler;
    this.celebrationText = celebrationText;
    this.spb = spb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieversCardBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below.
    // Because id keeps the last id tried, the message names exactly the view that was absent.
    missingId: {
      id = R.id.achiever_cards_recycler;
      UnEpoxyRecyclerView achieverCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (achieverCardsRecycler == null) {
        break missingId;
      }

      id = R.id.celebration_text;
      AppCompatTextView celebrationText = ViewBindings.findChildViewById(rootView, id);
      if (celebrationText == null) {
        break missingId;
      }

      id = R.id.spb;
      SegmentedProgressBar spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout. Any other view type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AchieversCardBlockBinding((ConstraintLayout) rootView, achieverCardsRecycler,
          celebrationText, spb);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

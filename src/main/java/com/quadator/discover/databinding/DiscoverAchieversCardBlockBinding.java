/*
 * Binds a ConstraintLayout-rooted layout holding an UnEpoxyRecyclerView, a text view and a
 * SegmentedProgressBar, and exposes them as final fields. bind resolves the three children in the
 * order achiever_cards_recycler, celebration_text, spb, and builds the binding only if every one
 * is found. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.quadator.discover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.discover.R;

import pt.mivonia.segmentedprogressbar.SegmentedProgressBar;

public final class DiscoverAchieversCardBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView achieverCardsRecycler;

  @NonNull
  public final AppCompatTextView celebrationText;

  @NonNull
  public final SegmentedProgressBar spb;

  private DiscoverAchieversCardBlockBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Order matters for error messages: if celebration_text and spb are both absent, only
   * celebration_text is named, because the block is left at the first failure.
   */
  @NonNull
  public static DiscoverAchieversCardBlockBinding bind(@NonNull View rootView) {
    int id;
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

      return new DiscoverAchieversCardBlockBinding((ConstraintLayout) rootView,
          achieverCardsRecycler, celebrationText, spb);
    }
    // id still holds the ID of the failed lookup here, since every step assigns id before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

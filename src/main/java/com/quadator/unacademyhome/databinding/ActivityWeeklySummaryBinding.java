/*
 * Holds typed references to the views of the activity_weekly_summary layout, so callers can reach
 * its title, back icon, divider, loader and list without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every required child and builds the immutable holder. The root
 * must be a ConstraintLayout, and that same object is exposed both through getRoot and through the
 * container field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.unacademyhome.R;

public final class ActivityWeeklySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child for
   * it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final AppCompatImageView toolbarBack;

  private ActivityWeeklySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull AppCompatTextView tbTitle,
      @NonNull AppCompatImageView toolbarBack) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.progressBarContainer = progressBarContainer;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below. The parent is still passed, so
    // the root receives layout params generated by it. An attachToParent of true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_weekly_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklySummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Casts the root itself, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      AppCompatTextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      return new ActivityWeeklySummaryBinding((ConstraintLayout) rootView, container, divider,
          progressBarContainer, recyclerView, tbTitle, toolbarBack);
    }
    // Reached only by a break, so id holds the first missing view's id in check order. For
    // example, if both divider and tb_title are absent, the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

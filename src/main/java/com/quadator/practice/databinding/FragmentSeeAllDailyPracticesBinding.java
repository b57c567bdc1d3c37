/*
 * Binds the see-all daily practices layout to typed fields. inflate builds
 * R.layout.fragment_see_all_daily_practices and passes its root to bind. bind looks up five
 * required children by ID and builds the binding, or throws with the resource name of the first
 * missing ID. The root ConstraintLayout is exposed twice, through getRoot() and as
 * containerSeeAll, and both hold the same object.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.section.UnFilterView;
import com.quadator.practice.R;

public final class FragmentSeeAllDailyPracticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up, so this
   * field has no ID check.
   */
  @NonNull
  public final ConstraintLayout containerSeeAll;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyPracticeList;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnFilterView practiceFilters;

  @NonNull
  public final UnHorizontalLoader practiceLoadingView;

  private FragmentSeeAllDailyPracticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSeeAll, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnEpoxyRecyclerView epoxyPracticeList, @NonNull UnHeaderLayout header,
      @NonNull UnFilterView practiceFilters, @NonNull UnHorizontalLoader practiceLoadingView) {
    this.rootView = rootView;
    this.containerSeeAll = containerSeeAll;
    this.emptyStateView = emptyStateView;
    this.epoxyPracticeList = epoxyPracticeList;
    this.header = header;
    this.practiceFilters = practiceFilters;
    this.practiceLoadingView = practiceLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot stays false so the returned view is the layout root, which bind casts to
   * ConstraintLayout. A given parent only supplies layout params until addView attaches the root.
   */
  @NonNull
  public static FragmentSeeAllDailyPracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_see_all_daily_practices, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllDailyPracticesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-ID path can run.
      ConstraintLayout containerSeeAll = (ConstraintLayout) rootView;

      // From here, each failed lookup breaks out with id set to the view that was not found. The
      // order below decides which ID is reported when several are absent.
      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.epoxy_practice_list;
      UnEpoxyRecyclerView epoxyPracticeList = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPracticeList == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.practice_filters;
      UnFilterView practiceFilters = ViewBindings.findChildViewById(rootView, id);
      if (practiceFilters == null) {
        break missingId;
      }

      id = R.id.practice_loading_view;
      UnHorizontalLoader practiceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (practiceLoadingView == null) {
        break missingId;
      }

      return new FragmentSeeAllDailyPracticesBinding((ConstraintLayout) rootView, containerSeeAll,
          emptyStateView, epoxyPracticeList, header, practiceFilters, practiceLoadingView);
    }
    // Reached only through break, so id is always one of the five looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

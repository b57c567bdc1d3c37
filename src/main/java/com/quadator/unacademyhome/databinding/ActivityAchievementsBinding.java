/*
 * Gives typed access to the achievements screen layout: a CoordinatorLayout root holding an
 * AppBarLayout, a CollapsingToolbarLayout, a MaterialToolbar, a subtitle text, a divider and an
 * UnEpoxyRecyclerView. The one-argument inflate defers to the three-argument form with no parent.
 * That form expands the layout and passes it to bind, which resolves the six child views by id in
 * order. bind either returns a binding holding all six or throws naming the first absent id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.unacademyhome.R;

public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView acheivementsRecyler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAchievementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull UnEpoxyRecyclerView acheivementsRecyler, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View divider,
      @NonNull AppCompatTextView subTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.acheivementsRecyler = acheivementsRecyler;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflate call so that the return value is the inflated root,
    // not the parent, on both paths into bind.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow field order, and the first null stops the rest, so only one missing id is
      // reported even when several are absent.
      id = R.id.acheivements_recyler;
      // findViewById is generic, so a view with this id but of another class fails the assignment
      // with ClassCastException instead of reaching the break.
      UnEpoxyRecyclerView acheivementsRecyler = rootView.findViewById(id);
      if (acheivementsRecyler == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityAchievementsBinding((CoordinatorLayout) rootView, acheivementsRecyler,
          appBarLayout, collapsingToolbar, divider, subTitle, toolbar);
    }
    // Only a break reaches this line. id then names the lookup that returned null, for example
    // toolbar when the other five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the overall stats layout: three ProfileCompeteOverallStatsItemView children (competed,
 * lost, won), two divider views, and the root itself. bind looks up each child by id, leaves at
 * the first missing one and throws a NullPointerException naming it; otherwise the private
 * constructor stores them all. The root ConstraintLayout also serves as mainContainer, so getRoot
 * and mainContainer return the same object.
 */
package com.quadator.compete.api.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;
import com.quadator.compete.api.views.ProfileCompeteOverallStatsItemView;

/**
 * A view binding class for the layout_profile_compete_overall_stats.xml file.
 */
public final class LayoutProfileCompeteOverallStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileCompeteOverallStatsItemView competed;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ProfileCompeteOverallStatsItemView lost;

  /**
   * Not looked up by id; bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProfileCompeteOverallStatsItemView won;

  private LayoutProfileCompeteOverallStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileCompeteOverallStatsItemView competed, @NonNull View divider1,
      @NonNull View divider2, @NonNull ProfileCompeteOverallStatsItemView lost,
      @NonNull ConstraintLayout mainContainer, @NonNull ProfileCompeteOverallStatsItemView won) {
    this.rootView = rootView;
    this.competed = competed;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lost = lost;
    this.mainContainer = mainContainer;
    this.won = won;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast comes after the competed, divider1,
   * divider2 and lost lookups, so any of those that is missing is reported before a wrong root
   * type is.
   */
  @NonNull
  public static LayoutProfileCompeteOverallStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.competed;
      ProfileCompeteOverallStatsItemView competed = ViewBindings.findChildViewById(rootView, id);
      if (competed == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lost;
      ProfileCompeteOverallStatsItemView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      // This cast is not preceded by an id assignment; if it fails, the ClassCastException
      // propagates directly and the missing-id path is skipped, and won is looked up only once the
      // cast has succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.won;
      ProfileCompeteOverallStatsItemView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      return new LayoutProfileCompeteOverallStatsBinding((ConstraintLayout) rootView, competed,
          divider1, divider2, lost, mainContainer, won);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

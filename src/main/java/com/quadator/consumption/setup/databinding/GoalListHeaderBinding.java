/*
 * Binds an inflated goal list header layout, whose root is a LinearLayout, to typed references for
 * its title, edit text and two dividers. bind checks the four children in a fixed order and throws
 * a NullPointerException naming the first absent one. Only when all four are present does it cast
 * the root and build the holder.
 */
package com.quadator.consumption.setup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View goalListBsDivider;

  @NonNull
  public final AppCompatTextView goalListBsEdit;

  @NonNull
  public final AppCompatTextView goalListBsTitle;

  @NonNull
  public final View goalListBsTopDiv;

  private GoalListHeaderBinding(@NonNull LinearLayout rootView, @NonNull View goalListBsDivider,
      @NonNull AppCompatTextView goalListBsEdit, @NonNull AppCompatTextView goalListBsTitle,
      @NonNull View goalListBsTopDiv) {
    this.rootView = rootView;
    this.goalListBsDivider = goalListBsDivider;
    this.goalListBsEdit = goalListBsEdit;
    this.goalListBsTitle = goalListBsTitle;
    this.goalListBsTopDiv = goalListBsTopDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.goal_list_bs_divider;
      View goalListBsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsDivider == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_edit;
      AppCompatTextView goalListBsEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsEdit == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_title;
      AppCompatTextView goalListBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsTitle == null) {
        break missingId;
      }

      id = R.id.goal_list_bs_top_div;
      View goalListBsTopDiv = ViewBindings.findChildViewById(rootView, id);
      if (goalListBsTopDiv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups pass, so a wrong root type
      // shows up as ClassCastException only when every child exists.
      return new GoalListHeaderBinding((LinearLayout) rootView, goalListBsDivider, goalListBsEdit,
          goalListBsTitle, goalListBsTopDiv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

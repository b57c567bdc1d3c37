/*
 * Binds the goal selection screen layout: close icon, Epoxy list, search container, search text,
 * search tooltip and title. The two inflate overloads create the layout and pass it to bind. bind
 * resolves the six views by ID in that order and returns a binding that holds them with the
 * ConstraintLayout root. The first ID that cannot be found stops the lookup and raises a
 * NullPointerException carrying that view's resource name. A layout edit that drops one of these
 * IDs therefore fails at bind time rather than later.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.setup.R;

public final class FragmentGoalSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goalSelectionClose;

  @NonNull
  public final EpoxyRecyclerView goalSelectionRecylerview;

  @NonNull
  public final LinearLayout goalSelectionSearchContainer;

  @NonNull
  public final AppCompatTextView goalSelectionSearchText;

  @NonNull
  public final AppCompatImageView goalSelectionSearchTooltip;

  @NonNull
  public final AppCompatTextView goalSelectionTitle;

  private FragmentGoalSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView goalSelectionClose, @NonNull EpoxyRecyclerView goalSelectionRecylerview,
                                             @NonNull LinearLayout goalSelectionSearchContainer,
                                             @NonNull AppCompatTextView goalSelectionSearchText,
                                             @NonNull AppCompatImageView goalSelectionSearchTooltip,
                                             @NonNull AppCompatTextView goalSelectionTitle) {
    this.rootView = rootView;
    this.goalSelectionClose = goalSelectionClose;
    this.goalSelectionRecylerview = goalSelectionRecylerview;
    this.goalSelectionSearchContainer = goalSelectionSearchContainer;
    this.goalSelectionSearchText = goalSelectionSearchText;
    this.goalSelectionSearchTooltip = goalSelectionSearchTooltip;
    this.goalSelectionTitle = goalSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so a caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attach is always false here, so the step below
    // controls attaching.
    View root = inflater.inflate(R.layout.fragment_goal_selection_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the first missing
    // view. For example, if the search text is absent, the close, list and container lookups have
    // passed and id is goal_selection_search_text.
    missingId: {
      id = R.id.goal_selection_close;
      AppCompatImageView goalSelectionClose = rootView.findViewById(id);
      if (goalSelectionClose == null) {
        break missingId;
      }

      id = R.id.goal_selection_recylerview;
      EpoxyRecyclerView goalSelectionRecylerview = rootView.findViewById(id);
      if (goalSelectionRecylerview == null) {
        break missingId;
      }

      id = R.id.goal_selection_search_container;
      LinearLayout goalSelectionSearchContainer = rootView.findViewById(id);
      if (goalSelectionSearchContainer == null) {
        break missingId;
      }

      id = R.id.goal_selection_search_text;
      AppCompatTextView goalSelectionSearchText = rootView.findViewById(id);
      if (goalSelectionSearchText == null) {
        break missingId;
      }

      id = R.id.goal_selection_search_tooltip;
      AppCompatImageView goalSelectionSearchTooltip = rootView.findViewById(id);
      if (goalSelectionSearchTooltip == null) {
        break missingId;
      }

      id = R.id.goal_selection_title;
      AppCompatTextView goalSelectionTitle = rootView.findViewById(id);
      if (goalSelectionTitle == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentGoalSelectionLayoutBinding((ConstraintLayout) rootView, goalSelectionClose,
              goalSelectionRecylerview, goalSelectionSearchContainer, goalSelectionSearchText,
              goalSelectionSearchTooltip, goalSelectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

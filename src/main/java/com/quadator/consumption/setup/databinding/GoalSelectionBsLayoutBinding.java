/*
 * Offers two ways to get typed references to a goal selection sheet's views. inflate creates the
 * view tree from the layout resource and hands it to bind, while bind accepts a tree that already
 * exists. bind requires every named child to be present and throws with the first absent one's
 * resource name. So a layout edit that drops or renames an id fails at bind time instead of
 * leaving a null field.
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
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.setup.R;

public final class GoalSelectionBsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goalSelectBsImg;

  @NonNull
  public final LinearLayout goalSelectBsSearchContainer;

  @NonNull
  public final AppCompatTextView goalSelectBsSubtitle;

  @NonNull
  public final AppCompatTextView goalSelectBsTitle;

  @NonNull
  public final View goalSelectTopDiv;

  private GoalSelectionBsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goalSelectBsImg,
      @NonNull LinearLayout goalSelectBsSearchContainer,
      @NonNull AppCompatTextView goalSelectBsSubtitle, @NonNull AppCompatTextView goalSelectBsTitle,
      @NonNull View goalSelectTopDiv) {
    this.rootView = rootView;
    this.goalSelectBsImg = goalSelectBsImg;
    this.goalSelectBsSearchContainer = goalSelectBsSearchContainer;
    this.goalSelectBsSubtitle = goalSelectBsSubtitle;
    this.goalSelectBsTitle = goalSelectBsTitle;
    this.goalSelectTopDiv = goalSelectTopDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalSelectionBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false so that this method, not the inflater, decides whether to attach.
    View root = inflater.inflate(R.layout.goal_selection_bs_layout, parent, false);
    // When attachToParent is true, parent must be non-null despite its nullable annotation, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static GoalSelectionBsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // A null from any lookup jumps past the return to the throw, with id holding the resource id
    // of the view that was absent.
    missingId: {
      id = R.id.goal_select_bs_img;
      AppCompatImageView goalSelectBsImg = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectBsImg == null) {
        break missingId;
      }

      id = R.id.goal_select_bs_search_container;
      LinearLayout goalSelectBsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectBsSearchContainer == null) {
        break missingId;
      }

      id = R.id.goal_select_bs_subtitle;
      AppCompatTextView goalSelectBsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectBsSubtitle == null) {
        break missingId;
      }

      id = R.id.goal_select_bs_title;
      AppCompatTextView goalSelectBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectBsTitle == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.goal_select_top_div;
      View goalSelectTopDiv = ViewBindings.findChildViewById(rootView, id);
      if (goalSelectTopDiv == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all five children were found.
      return new GoalSelectionBsLayoutBinding((ConstraintLayout) rootView, goalSelectBsImg,
          goalSelectBsSearchContainer, goalSelectBsSubtitle, goalSelectBsTitle, goalSelectTopDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

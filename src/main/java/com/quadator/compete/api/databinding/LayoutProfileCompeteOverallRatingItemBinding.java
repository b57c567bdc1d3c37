package com.quadator.compete.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.api.R;

/**
 * A view binding class for the layout_profile_compete_overall_rating_item.xml file.
 */
public final class LayoutProfileCompeteOverallRatingItemBinding implements ViewBinding {
  /**
   * This holds the parent handed to inflate, so getRoot returns that parent and not a view
   * inflated by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView matchState;

  @NonNull
  public final AppCompatTextView matchStateCount;

  private LayoutProfileCompeteOverallRatingItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView matchState, @NonNull AppCompatTextView matchStateCount) {
    this.rootView = rootView;
    this.matchState = matchState;
    this.matchStateCount = matchStateCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for this view binding and attaches it to the given parent view group.
   *
   * @param layoutInflater the layout inflater used to inflate the layout
   * @param parent the parent view group to attach the inflated layout to
   * @return the binding for the inflated layout
   * @throws NullPointerException if the parent view group is null
   */
  @NonNull
  public static LayoutProfileCompeteOverallRatingItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only an annotation; a null parent would otherwise fail
    // inside the inflater with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children are attached straight to parent, and the inflater's return value is ignored.
    layoutInflater.inflate(R.layout.layout_profile_compete_overall_rating_item, parent);
    // Binding searches the entire parent. Views with the ids match_state or match_state_count
    // already inside it may be picked up instead of the ones just inflated.
    return bind(parent);
  }

  /**
   * This method binds the child views of the given root view to a new LayoutProfileCompeteOverallRatingItemBinding instance.
   *
   * @param rootView the root view to bind to this LayoutProfileCompeteOverallRatingItemBinding instance
   * @return the LayoutProfileCompeteOverallRatingItemBinding instance with the views bound to it
   * @throws NullPointerException if any of the required views are missing
   */
  @NonNull
  public static LayoutProfileCompeteOverallRatingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // matchState is checked first, so if both views are missing the exception names match_state.
    missingId: {
      id = R.id.match_state;
      AppCompatTextView matchState = ViewBindings.findChildViewById(rootView, id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.match_state_count;
      AppCompatTextView matchStateCount = ViewBindings.findChildViewById(rootView, id);
      if (matchStateCount == null) {
        break missingId;
      }

      return new LayoutProfileCompeteOverallRatingItemBinding(rootView, matchState, matchStateCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

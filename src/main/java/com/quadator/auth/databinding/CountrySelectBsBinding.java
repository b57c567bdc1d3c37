/*
 * Binds the country_select_bs layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds the list view and the top indicator under that root, then
 * keeps both with the root in final fields. Only bind calls the private constructor, and it does
 * so after every lookup has succeeded, so a finished binding never holds a null view.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.auth.common.views.WrapperRecyclerView;

public final class CountrySelectBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapperRecyclerView countryListView;

  @NonNull
  public final View topIndicator;

  private CountrySelectBsBinding(@NonNull LinearLayout rootView,
      @NonNull WrapperRecyclerView countryListView, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.countryListView = countryListView;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the actual add happens below only when asked; attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.country_select_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.country_list_view;
      WrapperRecyclerView countryListView = ViewBindings.findChildViewById(rootView, id);
      if (countryListView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type throws
      // ClassCastException here.
      return new CountrySelectBsBinding((LinearLayout) rootView, countryListView, topIndicator);
    }
    // id holds the first lookup that failed, e.g. top_indicator when the list view exists but the
    // indicator does not, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

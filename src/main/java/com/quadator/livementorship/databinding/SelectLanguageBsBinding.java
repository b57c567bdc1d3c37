/*
 * Gives typed access to a ConstraintLayout that holds a recycler list and a top indicator view.
 * inflate builds the view tree from the select_language_bs layout and passes its root to bind.
 * bind looks up both children by id and fails with the missing view's resource name if either is
 * absent; otherwise the binding keeps the root and both children.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.livementorship.R;

public final class SelectLanguageBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView languageEpoxy;

  @NonNull
  public final View topIndicator;

  private SelectLanguageBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView languageEpoxy, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.languageEpoxy = languageEpoxy;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so inflate always gets the layout root
    // back rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.select_language_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageBsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in order, so when both views are absent the error names the first one,
    // language_epoxy, before top_indicator is ever checked.
    missingId: {
      id = R.id.language_epoxy;
      UnEpoxyRecyclerView languageEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (languageEpoxy == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new SelectLanguageBsBinding((ConstraintLayout) rootView, languageEpoxy, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the select_language_bs layout, whose root holds a recycler view for the language list and
 * a top indicator. inflate builds the layout unattached, adds it to the parent if asked and passes
 * the root to bind, which checks both ids in order and throws with the name of the first one
 * missing.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.unacademyhome.R;

public final class SelectLanguageBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from findViewById with a cast to this type, so a view with this id of another class
   * throws ClassCastException in bind.
   */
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
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the inflated root, not the parent, which is the view bind
    // must get; attaching is done afterwards only when requested.
    View root = inflater.inflate(R.layout.select_language_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageBsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // The recycler view is checked first, so if both children are absent the message names
    // language_epoxy.
    missingId: {
      id = R.id.language_epoxy;
      UnEpoxyRecyclerView languageEpoxy = rootView.findViewById(id);
      if (languageEpoxy == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child is found.
      return new SelectLanguageBsBinding((ConstraintLayout) rootView, languageEpoxy, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_credits_history layout. inflate turns the layout into views
 * and passes the root to bind, which looks up the Epoxy list and the horizontal loader and stores
 * them beside the root. Both views are required, so if either lookup fails, bind throws rather
 * than returning a partial binding.
 */
package com.quadator.profile.databinding;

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
import com.quadator.profile.R;

public final class FragmentCreditsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView evCreditsHistory;

  @NonNull
  public final UnHorizontalLoader viewLoading;

  private FragmentCreditsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView evCreditsHistory, @NonNull UnHorizontalLoader viewLoading) {
    this.rootView = rootView;
    this.evCreditsHistory = evCreditsHistory;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; when asked, the root is attached by hand with addView.
    View root = inflater.inflate(R.layout.fragment_credits_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both views are missing the error names
    // ev_credits_history, the first one checked.
    missingId: {
      id = R.id.ev_credits_history;
      UnEpoxyRecyclerView evCreditsHistory = ViewBindings.findChildViewById(rootView, id);
      if (evCreditsHistory == null) {
        break missingId;
      }

      id = R.id.view_loading;
      UnHorizontalLoader viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new FragmentCreditsHistoryBinding((ConstraintLayout) rootView, evCreditsHistory,
          viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the saved question detail layout, whose root is a header layout containing a recycler view
 * and a swipe refresh container. inflate produces a detached root and passes it to bind. bind
 * requires both views and throws on the first missing id; otherwise it returns a binding whose
 * root and two fields are non-null.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.saved.R;

public final class FragmentSavedQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  /**
   * Typed as EpoxyRecyclerView; bind requires this view, so the field is never null.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSavedQuestionDetailBinding(@NonNull UnHeaderLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout params during inflation; the root is added with addView
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentSavedQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the exception names
      // recycler_view, not swipe_refresh.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to UnHeaderLayout only after both lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new FragmentSavedQuestionDetailBinding((UnHeaderLayout) rootView, recyclerView,
          swipeRefresh);
    }
    // The int id is turned into its package:type/entry resource name so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

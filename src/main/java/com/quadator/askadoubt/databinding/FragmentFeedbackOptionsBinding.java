/*
 * Gives typed access to the fragment_feedback_options layout: a recycler view, a submit button,
 * the view with id submit_button_group and a swipe-refresh layout, all under an UnHeaderLayout
 * root. inflate creates the views and calls bind, which resolves the four ids in order. bind
 * either returns a binding with every field set or throws NullPointerException naming the first id
 * it could not find.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentFeedbackOptionsBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final LinearLayoutCompat submitButtonGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFeedbackOptionsBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnButtonNew submitButton,
      @NonNull LinearLayoutCompat submitButtonGroup, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.submitButtonGroup = submitButtonGroup;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only shapes root's layout params. Attaching
    // happens solely through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_feedback_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackOptionsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error names the missing one.
    int id;
    // Example: with recycler_view and submit_button present but submit_button_group absent, the
    // third check breaks out, swipe_refresh is never searched for, and the message names
    // submit_button_group.
    missingId: {
      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_group;
      LinearLayoutCompat submitButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonGroup == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentFeedbackOptionsBinding((UnHeaderLayout) rootView, recyclerView,
          submitButton, submitButtonGroup, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

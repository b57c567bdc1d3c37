/*
 * Gives typed access to the fragment_post_class_recommendation layout, whose ConstraintLayout root
 * contains an empty-state view, a cross image, a loader, a recycler view and three text views. The
 * one-argument inflate delegates to the three-argument one, which builds the views and passes the
 * root to bind. bind finds all seven views by id in a fixed order and returns a binding only when
 * none is missing; otherwise it throws, naming the first absent id.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;

public final class FragmentPostClassRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerNumber;

  /**
   * Private, so each instance is built by bind after its seven checks; the fields are final and
   * set only here.
   */
  private FragmentPostClassRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEmptyStateView emptyStateView, @NonNull AppCompatImageView ivCross,
      @NonNull UnHorizontalLoader loader, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTimerNumber) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.ivCross = ivCross;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    this.tvTimer = tvTimer;
    this.tvTimerNumber = tvTimerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPostClassRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostClassRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_class_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostClassRecommendationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error names the missing one.
    int id;
    // The seven lookups run top to bottom and stop at the first null. For example, if only
    // tv_timer_number is absent, six lookups succeed and the exception names tv_timer_number.
    missingId: {
      id = R.id.emptyStateView;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_number;
      AppCompatTextView tvTimerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the getRoot return
      // type.
      return new FragmentPostClassRecommendationBinding((ConstraintLayout) rootView, emptyStateView,
          ivCross, loader, recyclerView, tvHeader, tvTimer, tvTimerNumber);
    }
    // Only reached by a break, so id is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_offline_center_subscription_feedback layout, rooted at an UnHeaderLayout that
 * holds a bottom ConstraintLayout, a divider, an Epoxy recycler view, an error text view and a
 * submit button. The no-parent inflate delegates to the three-argument one, which inflates the
 * layout and calls bind. bind looks up the five children in field order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.featureactivation.R;

public final class FragmentOfflineCenterSubscriptionFeedbackBinding implements ViewBinding {
  /**
   * Typed as UnHeaderLayout because bind casts the root to it. A root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final UnButtonNew submitBtn;

  private FragmentOfflineCenterSubscriptionFeedbackBinding(@NonNull UnHeaderLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull UnDivider divider,
      @NonNull UnEpoxyRecyclerView epoxyView, @NonNull TextView errorTv,
      @NonNull UnButtonNew submitBtn) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.divider = divider;
    this.epoxyView = epoxyView;
    this.errorTv = errorTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so there is no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static FragmentOfflineCenterSubscriptionFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Attachment goes through addView so the
   * result wraps the inflated root rather than parent.
   */
  @NonNull
  public static FragmentOfflineCenterSubscriptionFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_center_subscription_feedback, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineCenterSubscriptionFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The order is bottom_cl, divider, epoxy_view, error_tv, submit_btn, and the break on the
    // first null keeps id on that view. Each found view is also cast to its local's type. A view
    // of another class under one of these ids therefore throws ClassCastException rather than
    // failing the null check.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_view;
      UnEpoxyRecyclerView epoxyView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyView == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      UnButtonNew submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentOfflineCenterSubscriptionFeedbackBinding((UnHeaderLayout) rootView,
          bottomCl, divider, epoxyView, errorTv, submitBtn);
    }
    // Names the missing view by its resource name in the message. If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

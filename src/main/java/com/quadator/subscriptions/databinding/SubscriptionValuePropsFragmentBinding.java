/*
 * Binds a screen layout with a ConstraintLayout root: an EpoxyRecyclerView for the items, a footer
 * LinearLayout, a button, a price text and a horizontal loader. inflate creates the layout,
 * optionally attaches it to the parent, then hands the root to bind. bind resolves the five ids in
 * order and builds the holder only when all exist, otherwise reporting the first missing id in a
 * NullPointerException. No one-argument inflate exists here, so callers always state the parent
 * and whether to attach.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.subscriptions.R;

public final class SubscriptionValuePropsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btn;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final EpoxyRecyclerView valuePropsEpoxy;

  private SubscriptionValuePropsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btn, @NonNull LinearLayout footer, @NonNull UnHorizontalLoader loader,
      @NonNull TextView priceText, @NonNull EpoxyRecyclerView valuePropsEpoxy) {
    this.rootView = rootView;
    this.btn = btn;
    this.footer = footer;
    this.loader = loader;
    this.priceText = priceText;
    this.valuePropsEpoxy = valuePropsEpoxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionValuePropsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.subscription_value_props_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionValuePropsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks to the throw with id set to the id just tried; if btn is found but footer
    // is not, id is R.id.footer and the message names that resource.
    missingId: {
      id = R.id.btn;
      UnButtonNew btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.value_props_epoxy;
      // The assignment casts the found view to EpoxyRecyclerView, so a view of another class with
      // this id throws ClassCastException instead of taking the missing-id path.
      EpoxyRecyclerView valuePropsEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (valuePropsEpoxy == null) {
        break missingId;
      }

      // The root cast runs last, after all five children are found.
      return new SubscriptionValuePropsFragmentBinding((ConstraintLayout) rootView, btn, footer,
          loader, priceText, valuePropsEpoxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a subscription heading layout: a LinearLayout root holding a divider view and the
 * subscrptionHeading text view. inflate creates the tree from the layout resource and passes the
 * root to bind, which finds manage_divider first and subscrptionHeading second. Both must be
 * present; the first one missing stops the lookups, and its resource name goes into a
 * NullPointerException.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ManageSubscriptionHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View manageDivider;

  @NonNull
  public final AppCompatTextView subscrptionHeading;

  private ManageSubscriptionHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull View manageDivider, @NonNull AppCompatTextView subscrptionHeading) {
    this.rootView = rootView;
    this.manageDivider = manageDivider;
    this.subscrptionHeading = subscrptionHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubscriptionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is left to the check below, so
    // the view is not added twice.
    View root = inflater.inflate(R.layout.manage_subscription_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubscriptionHeadingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps to the throw with id set to that lookup's id, for example
    // R.id.subscrption_heading when only the heading is absent.
    missingId: {
      id = R.id.manage_divider;
      View manageDivider = ViewBindings.findChildViewById(rootView, id);
      if (manageDivider == null) {
        break missingId;
      }

      id = R.id.subscrption_heading;
      AppCompatTextView subscrptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscrptionHeading == null) {
        break missingId;
      }

      return new ManageSubscriptionHeadingBinding((LinearLayout) rootView, manageDivider,
          subscrptionHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

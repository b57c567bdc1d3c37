/*
 * Binds a sub-heading row made of a heading TextView and a separator View inside a LinearLayout
 * root. inflate creates the tree detached, adds it to the parent only when asked, and then calls
 * bind. bind resolves both children in order and throws, naming the first ID it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CheckoutPlanTypeSubHeadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View seperator;

  private CheckoutPlanTypeSubHeadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heading, @NonNull View seperator) {
    this.rootView = rootView;
    this.heading = heading;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPlanTypeSubHeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_plan_type_sub_heading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPlanTypeSubHeadingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. Heading
    // is checked first, so if both views are absent the message names heading.
    missingId: {
      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed. It expects the root to be a LinearLayout
      // and throws ClassCastException for any other root type.
      return new CheckoutPlanTypeSubHeadingItemBinding((LinearLayout) rootView, heading, seperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

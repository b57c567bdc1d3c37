/*
 * Binds a LinearLayout-rooted layout that holds an ImageView with id v1, exposing the root twice:
 * as getRoot() and as the container field.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoanProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView v1;

  private LoanProvidersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView v1) {
    this.rootView = rootView;
    this.container = container;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanProvidersBinding bind(@NonNull View rootView) {
    // The root view itself is the container; id names the missing view on failure.
    int id;
    missingId: {
      // container needs no lookup: it is the root cast to LinearLayout, so container and getRoot()
      // return the same object, and a root of another type throws here before v1 is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reaching this line means v1 was found; this cast repeats the one above and cannot fail
      // now.
      return new LoanProvidersBinding((LinearLayout) rootView, container, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated LinearLayoutCompat holding two image views, iv1 and iv2, into one
 * object; bind is the only way to build it, as there is no inflate helper here.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class CentreImageV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  private CentreImageV1Binding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CentreImageV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's ID; iv1 is checked before iv2, and the first miss wins.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      return new CentreImageV1Binding((LinearLayoutCompat) rootView, iv1, iv2);
    }
    // Only reached after a break; the numeric ID is turned into its resource name in the
    // package:type/entry form so the NullPointerException message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

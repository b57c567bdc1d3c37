/*
 * Binds a list item layout whose LinearLayout root holds one TextView, checking that single child
 * directly and throwing with its resource name when it is missing.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.subscriptions.R;

public final class ValuePropDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ValuePropDropDownItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuePropDropDownItemBinding bind(@NonNull View rootView) {
    // Only the descendants of rootView are searched for the tv id.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    // A missing view throws at once, naming the tv resource.
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new ValuePropDropDownItemBinding((LinearLayout) rootView, tv);
  }
}

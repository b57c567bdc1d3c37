/*
 * Wraps a row of three text views, it1, it2 and it3, inside a LinearLayout root. bind looks them
 * up in that order and throws a NullPointerException naming the first one not found. Otherwise it
 * builds the binding holding all three.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class BatchesValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView it1;

  @NonNull
  public final AppCompatTextView it2;

  @NonNull
  public final AppCompatTextView it3;

  private BatchesValuePropsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView it1,
      @NonNull AppCompatTextView it2, @NonNull AppCompatTextView it3) {
    this.rootView = rootView;
    this.it1 = it1;
    this.it2 = it2;
    this.it3 = it3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchesValuePropsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are assigned just before each lookup. If it2 is absent, id still equals the it2 id at
      // the break, and it3 is not searched.
      id = R.id.it1;
      AppCompatTextView it1 = ViewBindings.findChildViewById(rootView, id);
      if (it1 == null) {
        break missingId;
      }

      id = R.id.it2;
      AppCompatTextView it2 = ViewBindings.findChildViewById(rootView, id);
      if (it2 == null) {
        break missingId;
      }

      id = R.id.it3;
      AppCompatTextView it3 = ViewBindings.findChildViewById(rootView, id);
      if (it3 == null) {
        break missingId;
      }

      return new BatchesValuePropsBinding((LinearLayout) rootView, it1, it2, it3);
    }
    // The resource name of the failed id, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

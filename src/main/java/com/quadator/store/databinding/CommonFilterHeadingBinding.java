/*
 * Binds the filter heading row: a LinearLayout root holding a clear_all text view and a heading
 * text view, both required.
 */
package com.quadator.store.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.store.R;

public final class CommonFilterHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clearAll;

  @NonNull
  public final AppCompatTextView heading;

  private CommonFilterHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clearAll, @NonNull AppCompatTextView heading) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterHeadingBinding bind(@NonNull View rootView) {
    // Checks clear_all before heading; whichever lookup fails first leaves its ID in id, so the
    // message names that view, and a missing clear_all means heading is never checked.
    int id;
    missingId: {
      id = R.id.clear_all;
      AppCompatTextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new CommonFilterHeadingBinding((LinearLayout) rootView, clearAll, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already inflated LinearLayout root that must contain one text view with id button.
 * There is no inflate method, so callers inflate the layout elsewhere and pass its root to bind,
 * which throws naming the id if the text view is absent.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

@SuppressWarnings("PMD")
public final class RebookButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  /**
   * The same LinearLayout as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final LinearLayout container;

  private RebookButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView button,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebookButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is reused for container by a cast, so a root of another type fails here even
      // though the button lookup succeeded.
      LinearLayout container = (LinearLayout) rootView;

      return new RebookButtonBinding((LinearLayout) rootView, button, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

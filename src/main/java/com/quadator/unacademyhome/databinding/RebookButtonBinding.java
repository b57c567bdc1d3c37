/*
 * Binds the rebook_button layout, a frame root holding one text view used as the button. Instances
 * come only from bind, which takes a view the caller already holds, checks that the button child
 * exists and throws naming its id if not.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class RebookButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final FrameLayout container;

  private RebookButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView button,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebookButtonBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.button;
      // findViewById searches the root and all its descendants, so the button may sit at any depth
      // in the layout.
      AppCompatTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The container is the root itself, so this step cannot fail on a missing id, only on a root
      // that is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new RebookButtonBinding((FrameLayout) rootView, button, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout row that holds a tip text view and two icons. bind looks up the three
 * children by ID in a fixed order and returns a holder only when all of them are found. Each
 * failed lookup leaves the labelled block and goes to one shared error path, which uses the ID
 * tried last to name the missing view.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ViewTrySampleFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tipSampleFlow;

  @NonNull
  public final AppCompatImageView trySampleIcon;

  @NonNull
  public final AppCompatImageView trySampleRightIcon;

  private ViewTrySampleFlowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tipSampleFlow, @NonNull AppCompatImageView trySampleIcon,
      @NonNull AppCompatImageView trySampleRightIcon) {
    this.rootView = rootView;
    this.tipSampleFlow = tipSampleFlow;
    this.trySampleIcon = trySampleIcon;
    this.trySampleRightIcon = trySampleRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrySampleFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing one.
    int id;
    // Each break keeps id at the failing lookup. For example, if tip_sample_flow is found but
    // trySampleIcon is not, id holds R.id.trySampleIcon and the message names that resource.
    missingId: {
      id = R.id.tip_sample_flow;
      AppCompatTextView tipSampleFlow = ViewBindings.findChildViewById(rootView, id);
      if (tipSampleFlow == null) {
        break missingId;
      }

      id = R.id.trySampleIcon;
      AppCompatImageView trySampleIcon = ViewBindings.findChildViewById(rootView, id);
      if (trySampleIcon == null) {
        break missingId;
      }

      id = R.id.trySampleRightIcon;
      AppCompatImageView trySampleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (trySampleRightIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type throws ClassCastException only at this point.
      return new ViewTrySampleFlowBinding((LinearLayout) rootView, tipSampleFlow, trySampleIcon,
          trySampleRightIcon);
    }
    // This is reached only through a break, because the successful path returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

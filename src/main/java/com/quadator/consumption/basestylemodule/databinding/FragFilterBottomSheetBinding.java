/*
 * Holds typed references to the views of the frag_filter_bottom_sheet layout. inflate builds that
 * layout without attaching it, adds it to the parent only if asked, and then hands the root to
 * bind. bind looks up each required child by ID and wraps the children together with the root.
 * bind throws a NullPointerException naming the first ID it could not find, and the root must be a
 * ConstraintLayout or the cast fails.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.R;
import com.quadator.consumption.basestylemodule.customviews.UnButton;

public final class FragFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final UnButton saveButton;

  @NonNull
  public final View topIndicator;

  private FragFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull View divider, @NonNull View divider2,
      @NonNull AppCompatTextView label, @NonNull UnEpoxyRecyclerView optionsRecycler,
      @NonNull UnButton saveButton, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.label = label;
    this.optionsRecycler = optionsRecycler;
    this.saveButton = saveButton;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, and bind needs that root.
    // The parent is still passed so that the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.frag_filter_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFilterBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed. The lookups run in a fixed order, so if both divider and label are
    // missing, the error names divider.
    int id;
    missingId: {
      id = R.id.cancel_button;
      UnButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = rootView.findViewById(id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      UnButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found a view. The cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragFilterBottomSheetBinding((ConstraintLayout) rootView, cancelButton, divider,
          divider2, label, optionsRecycler, saveButton, topIndicator);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

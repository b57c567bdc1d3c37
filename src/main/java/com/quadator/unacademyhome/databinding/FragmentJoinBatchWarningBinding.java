/*
 * Binds a warning-screen layout rooted in a ConstraintLayout to typed references for its bottom
 * container, combo button, empty-state view, header, toggle and toggle label. Callers can inflate
 * the layout through either inflate overload, and both end in bind, or they can pass an already
 * inflated root straight to bind. bind looks up each child once and keeps it in a final field, so
 * the object is a fixed snapshot of one view tree and should be dropped together with that tree.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.unacademyhome.R;

public final class FragmentJoinBatchWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnHeaderView header;

  @NonNull
  public final UnToggleView toggleButton;

  @NonNull
  public final AppCompatTextView tvToggleText;

  private FragmentJoinBatchWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull UnComboButton btnCombo,
      @NonNull UnEmptyStateView emptyStateView, @NonNull UnHeaderView header,
      @NonNull UnToggleView toggleButton, @NonNull AppCompatTextView tvToggleText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnCombo = btnCombo;
    this.emptyStateView = emptyStateView;
    this.header = header;
    this.toggleButton = toggleButton;
    this.tvToggleText = tvToggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinBatchWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // because attachToParent is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinBatchWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved; attaching is
    // always left to the explicit addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_join_batch_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws a NullPointerException naming the first absent id, so a layout change that drops
    // or renames a child fails at inflation, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentJoinBatchWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order; reordering them only changes which id is reported when several
      // are missing.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      UnToggleView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tv_toggle_text;
      AppCompatTextView tvToggleText = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // with ClassCastException even when every child is present.
      return new FragmentJoinBatchWarningBinding((ConstraintLayout) rootView, bottomContainer,
          btnCombo, emptyStateView, header, toggleButton, tvToggleText);
    }
    // Reached only through a break, so id holds the resource just looked up and found null, e.g.
    // R.id.header if the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_join_batch_warning layout into one object with six required children under a
 * ConstraintLayout root: a bottom container, a combo button, an empty-state view, a header, a
 * toggle and its text. Callers get an instance either from an inflate overload, which builds the
 * tree and then calls bind, or from bind on a view tree they already have. bind refuses to return
 * a partial holder: the first child that cannot be found stops the lookup and becomes the subject
 * of the exception.
 */
package com.quadator.batch.databinding;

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

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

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
    // A null parent means the inflated root has no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinBatchWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, inflate returns the new root instead of the parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_join_batch_warning, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinBatchWarningBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    // For example, if only tv_toggle_text is absent, the five earlier lookups succeed, id ends as
    // R.id.tv_toggle_text, and that name is reported.
    missingId: {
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

      // Reaching this line means all six lookups returned views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentJoinBatchWarningBinding((ConstraintLayout) rootView, bottomContainer,
          btnCombo, emptyStateView, header, toggleButton, tvToggleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

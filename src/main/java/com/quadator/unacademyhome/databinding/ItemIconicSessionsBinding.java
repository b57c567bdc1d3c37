/*
 * Wraps a session item laid out in a ConstraintLayout and holds its icon, description, name and
 * title views in final fields. The static bind method is the only way to build an instance. It
 * resolves the four children by id in turn and returns the binding, or stops at the first absent
 * one and throws a NullPointerException naming it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.unacademyhome.R;

public final class ItemIconicSessionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is exactly the view given to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconicSessionIcon;

  @NonNull
  public final AppCompatTextView tvIconicSessionDescription;

  @NonNull
  public final AppCompatTextView tvSessionName;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  private ItemIconicSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconicSessionIcon,
      @NonNull AppCompatTextView tvIconicSessionDescription,
      @NonNull AppCompatTextView tvSessionName, @NonNull AppCompatTextView tvSessionTitle) {
    this.rootView = rootView;
    this.ivIconicSessionIcon = ivIconicSessionIcon;
    this.tvIconicSessionDescription = tvIconicSessionDescription;
    this.tvSessionName = tvSessionName;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of the four lookups decides which id the error names. For example, if both the
   * description and the title are absent, the message reports the description, because its check
   * breaks out first.
   */
  @NonNull
  public static ItemIconicSessionsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_iconic_session_icon;
      AppCompatImageView ivIconicSessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIconicSessionIcon == null) {
        break missingId;
      }

      id = R.id.tv_iconic_session_description;
      AppCompatTextView tvIconicSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicSessionDescription == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      AppCompatTextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tv_session_title;
      AppCompatTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only when all four children exist.
      return new ItemIconicSessionsBinding((ConstraintLayout) rootView, ivIconicSessionIcon,
          tvIconicSessionDescription, tvSessionName, tvSessionTitle);
    }
    // The id left by the failing step is turned into its full resource name for the message, so
    // the report shows a readable name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

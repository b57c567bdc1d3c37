/*
 * Holds typed references to the views of the leave-feedback layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_group_leave_feedback and hands
 * its root to bind. bind looks up seven required children in order and passes them to the private
 * constructor, or throws a NullPointerException naming the first id it could not find.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.groups.R;

public final class FragmentGroupLeaveFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider bottomDivider;

  @NonNull
  public final UnButtonNew cancelButton;

  @NonNull
  public final LinearLayoutCompat containerBottom;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnButtonNew submitButton;

  private FragmentGroupLeaveFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider bottomDivider, @NonNull UnButtonNew cancelButton,
      @NonNull LinearLayoutCompat containerBottom, @NonNull TextView errorText,
      @NonNull UnMassiveHeaderLayout header, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull UnButtonNew submitButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.containerBottom = containerBottom;
    this.errorText = errorText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back. parent is added to only
    // on request, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_group_leave_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupLeaveFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below reports the exact view that
    // was absent.
    int id;
    // Each failed check breaks out of this block; reaching the code after it means some lookup
    // returned null.
    missingId: {
      id = R.id.bottom_divider;
      UnDivider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      UnButtonNew cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayoutCompat containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.error_text;
      // Typed as a plain TextView, so any TextView subclass placed at error_text satisfies this
      // lookup.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header;
      UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown rather than the missing-id message.
      return new FragmentGroupLeaveFeedbackBinding((ConstraintLayout) rootView, bottomDivider,
          cancelButton, containerBottom, errorText, header, recyclerView, submitButton);
    }
    // Example: with every view present except submit_button, id is R.id.submit_button here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

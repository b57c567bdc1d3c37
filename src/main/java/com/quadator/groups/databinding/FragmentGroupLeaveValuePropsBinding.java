/*
 * Holds typed references to the views of the leave value-props layout, whose root is itself an
 * UnMassiveHeaderLayout. bind looks up five required children by id, takes the header straight
 * from the root, and builds the binding. The first absent id ends in a NullPointerException naming
 * it. The header field and getRoot therefore return the same object.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.groups.R;

public final class FragmentGroupLeaveValuePropsBinding implements ViewBinding {
  @NonNull
  private final UnMassiveHeaderLayout rootView;

  @NonNull
  public final UnDivider bottomDivider;

  @NonNull
  public final UnButtonNew cancelButton;

  @NonNull
  public final LinearLayoutCompat containerBottom;

  /**
   * This is the same object as rootView, so changes made through header also affect the view
   * getRoot returns.
   */
  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final UnButtonNew submitButton;

  private FragmentGroupLeaveValuePropsBinding(@NonNull UnMassiveHeaderLayout rootView,
      @NonNull UnDivider bottomDivider, @NonNull UnButtonNew cancelButton,
      @NonNull LinearLayoutCompat containerBottom, @NonNull UnMassiveHeaderLayout header,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull UnButtonNew submitButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.containerBottom = containerBottom;
    this.header = header;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public UnMassiveHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupLeaveValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. parent is only added to
    // on request, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_group_leave_value_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupLeaveValuePropsBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; the header step leaves it unchanged because it performs no
    // lookup.
    int id;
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

      // The header is the root view itself.
      UnMassiveHeaderLayout header = (UnMassiveHeaderLayout) rootView;

      // findChildViewById looks only among rootView's descendants; the header needed no lookup
      // because it is rootView.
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

      // If the root were not an UnMassiveHeaderLayout, the header cast above would already have
      // thrown ClassCastException, so this cast cannot fail when it is reached.
      return new FragmentGroupLeaveValuePropsBinding((UnMassiveHeaderLayout) rootView, bottomDivider,
          cancelButton, containerBottom, header, recyclerView, submitButton);
    }
    // Example: if recycler_view is absent, id holds R.id.recycler_view from its lookup, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_special_class_v2 layout, whose root is an UnHeaderLayout. It exposes the root
 * both privately and as container, plus one list view found by id. inflate creates the layout and
 * hands its root to bind. bind throws a NullPointerException naming the id if the list view is
 * absent.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.specialclass.R;

public final class FragmentSpecialClassV2Binding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout container;

  @NonNull
  public final UnEpoxyRecyclerView specialHomeRv;

  private FragmentSpecialClassV2Binding(@NonNull UnHeaderLayout rootView,
      @NonNull UnHeaderLayout container, @NonNull UnEpoxyRecyclerView specialHomeRv) {
    this.rootView = rootView;
    this.container = container;
    this.specialHomeRv = specialHomeRv;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialClassV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind receives the layout root rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_class_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialClassV2Binding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    UnHeaderLayout container = (UnHeaderLayout) rootView;

    int id;
    missingId: {
      id = R.id.special_home_rv;
      UnEpoxyRecyclerView specialHomeRv = ViewBindings.findChildViewById(rootView, id);
      if (specialHomeRv == null) {
        break missingId;
      }

      return new FragmentSpecialClassV2Binding((UnHeaderLayout) rootView, container, specialHomeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

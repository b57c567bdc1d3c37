/*
 * Binds the educator profile screen layout, whose root is an UnHeaderLayout holding one
 * FragmentContainerView. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind(). Both inflate overloads end in bind(),
 * which looks the container up by id and fails fast when it is absent.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.educatorprofile.R;

public final class ActivityEducatorProfileBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  private ActivityEducatorProfileBinding(@NonNull UnHeaderLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // view is the inflated root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_educator_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducatorProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      // Casts the root to UnHeaderLayout, so binding a view with any other root type throws
      // ClassCastException.
      return new ActivityEducatorProfileBinding((UnHeaderLayout) rootView, navHostFragmentContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

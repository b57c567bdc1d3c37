/*
 * Binds the offline_centre_book_a_visit_fragment layout to a typed holder. inflate builds the view
 * tree and hands its root to bind. bind looks up the one ComposeView child by id and wraps it
 * together with the root. The root must be an UnCollapsableHeaderLayout that contains
 * compose_view; otherwise bind throws instead of returning a partial holder.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.presubscription.R;

public final class OfflineCentreBookAVisitFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, held as its concrete header type so that callers of getRoot need no
   * cast.
   */
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private OfflineCentreBookAVisitFragmentBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreBookAVisitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no parent to be built from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCentreBookAVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. Any attaching
    // is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_centre_book_a_visit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreBookAVisitFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new OfflineCentreBookAVisitFragmentBinding((UnCollapsableHeaderLayout) rootView,
          composeView);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

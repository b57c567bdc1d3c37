/*
 * Binds the syllabus_home_fragment layout, whose root is a UnCollapsableHeaderLayout, to two
 * children: a tooltip overlay view and an UnEpoxyRecyclerView. inflate builds the view tree and
 * hands it to bind, and bind can also be called directly on a view inflated elsewhere. Both paths
 * throw rather than return a binding with a missing child.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.syllabus.R;

public final class SyllabusHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  private SyllabusHomeFragmentBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnToolTipHighlighterView overlayContainer,
      @NonNull UnEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the specific header layout type, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root, which bind
    // expects. Attaching is done separately by addView, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.syllabus_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The overlay is looked up first, so if both children are missing, the exception names
    // overlay_container.
    missingId: {
      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a UnCollapsableHeaderLayout; any other
      // root type throws ClassCastException.
      return new SyllabusHomeFragmentBinding((UnCollapsableHeaderLayout) rootView,
          overlayContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

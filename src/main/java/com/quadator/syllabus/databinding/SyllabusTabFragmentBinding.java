/*
 * Binds the syllabus_tab_fragment layout, whose root is a UnCollapsableHeaderLayout, to a tooltip
 * overlay view and a ViewPager. inflate creates the tree, optionally adds it to a parent, and then
 * calls bind. bind can also be called on its own; it checks both children and throws if either is
 * absent.
 */
package com.quadator.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.syllabus.R;

public final class SyllabusTabFragmentBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final UnToolTipHighlighterView overlayContainer;

  /**
   * A ViewPager from the older androidx.viewpager library, not ViewPager2, so the caller must give
   * it a pager adapter of that library.
   */
  @NonNull
  public final ViewPager viewPager;

  private SyllabusTabFragmentBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnToolTipHighlighterView overlayContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching
    // is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.syllabus_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusTabFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // overlay_container is checked before view_pager, so when both are missing, the message names
    // overlay_container.
    missingId: {
      id = R.id.overlay_container;
      UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a
      // UnCollapsableHeaderLayout.
      return new SyllabusTabFragmentBinding((UnCollapsableHeaderLayout) rootView, overlayContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

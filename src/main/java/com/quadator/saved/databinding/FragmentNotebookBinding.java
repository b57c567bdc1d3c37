/*
 * Binds the notebook fragment layout, whose root view is itself the header, and exposes that
 * header together with the pager inside it. inflate inflates the layout and calls bind, which
 * looks up the pager and throws with its resource name if it is absent.
 */
package com.quadator.saved.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.NoSwipeViewPager;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.saved.R;

public final class FragmentNotebookBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final NoSwipeViewPager notebookPager;

  private FragmentNotebookBinding(@NonNull UnHeaderLayout rootView, @NonNull UnHeaderLayout header,
      @NonNull NoSwipeViewPager notebookPager) {
    this.rootView = rootView;
    this.header = header;
    this.notebookPager = notebookPager;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation, and the root is added with addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookBinding bind(@NonNull View rootView) {
    // The header is the root view itself, so it is cast rather than looked up; findChildViewById
    // searches only below the root and would never return it.
    UnHeaderLayout header = (UnHeaderLayout) rootView;

    int id;
    missingId: {
      id = R.id.notebook_pager;
      NoSwipeViewPager notebookPager = ViewBindings.findChildViewById(rootView, id);
      if (notebookPager == null) {
        break missingId;
      }

      return new FragmentNotebookBinding((UnHeaderLayout) rootView, header, notebookPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

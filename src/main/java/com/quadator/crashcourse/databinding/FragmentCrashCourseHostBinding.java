/*
 * Binds the crash course host layout, whose root is the custom collapsible header layout, and
 * exposes its single ViewPager2. inflate builds the view tree and hands it to bind. bind looks up
 * the pager by id and throws a NullPointerException naming that id when the pager is absent.
 */
package com.quadator.crashcourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.crashcourse.R;
import com.quadator.crashcourse.customview.UnBatchCollapsableHeaderLayout;

@SuppressWarnings({"all", "WeakerAccess"})
public final class FragmentCrashCourseHostBinding implements ViewBinding {
  @NonNull
  private final UnBatchCollapsableHeaderLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCrashCourseHostBinding(@NonNull UnBatchCollapsableHeaderLayout rootView,
                                         @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public UnBatchCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashCourseHostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater only uses parent for layout parameters.
    // Adding the view by hand keeps root as the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_crash_course_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashCourseHostBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an UnBatchCollapsableHeaderLayout; any other root
      // type throws ClassCastException.
      return new FragmentCrashCourseHostBinding((UnBatchCollapsableHeaderLayout) rootView,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

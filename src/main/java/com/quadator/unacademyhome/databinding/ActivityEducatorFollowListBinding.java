/*
 * Wraps the inflated activity_educator_follow_list layout. It keeps the LinearLayout root and
 * direct references to a recycler and a header. Both inflate overloads end in bind, which looks up
 * each required child and throws with the missing ID's resource name, so a built binding never
 * holds a null view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.unacademyhome.R;

public final class ActivityEducatorFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView educatorRecycler;

  @NonNull
  public final UnHeaderLayout header;

  private ActivityEducatorFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull UnEpoxyRecyclerView educatorRecycler, @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.educatorRecycler = educatorRecycler;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducatorFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducatorFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a parent, when given, only supplies the root's layout
    // params. Attaching then goes through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_educator_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducatorFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view not found. If the
      // recycler is missing, the header is never searched for.
      id = R.id.educator_recycler;
      UnEpoxyRecyclerView educatorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (educatorRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEducatorFollowListBinding((LinearLayout) rootView, educatorRecycler,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_community_guidelines layout to a header, a horizontal loader and an Epoxy
 * recycler view, all three required. inflate builds the view tree and hands its root to bind,
 * which resolves the three ids in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class ActivityCommunityGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnHorizontalLoader loader;

  @NonNull
  public final UnEpoxyRecyclerView rvGuidelines;

  private ActivityCommunityGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHeaderLayout header, @NonNull UnHorizontalLoader loader,
      @NonNull UnEpoxyRecyclerView rvGuidelines) {
    this.rootView = rootView;
    this.header = header;
    this.loader = loader;
    this.rvGuidelines = rvGuidelines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what comes back, and parent only supplies layout
    // params. Attaching is done explicitly below, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_community_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityGuidelinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was absent.
    // header is checked before loader and rv_guidelines, so a layout missing all three reports
    // header.
    missingId: {
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_guidelines;
      UnEpoxyRecyclerView rvGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidelines == null) {
        break missingId;
      }

      return new ActivityCommunityGuidelinesBinding((ConstraintLayout) rootView, header, loader,
          rvGuidelines);
    }
    // Using the resource name rather than the raw integer id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

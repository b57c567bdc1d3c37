/*
 * Binds the search header views, which are inflated straight into a caller-supplied container
 * instead of under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that container, not a view created here. bind resolves six
 * required children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnTabLayoutWithDividerOverlay;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final UnTabLayoutWithDividerOverlay unTabLayout;

  @NonNull
  public final FrameLayout viewTabParent;

  private LayoutSearchHeaderBinding(@NonNull View rootView, @NonNull UnDivider divider,
      @NonNull EditText etSearch, @NonNull ImageView imClose, @NonNull TextView tvCancel,
      @NonNull UnTabLayoutWithDividerOverlay unTabLayout, @NonNull FrameLayout viewTabParent) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.imClose = imClose;
    this.tvCancel = tvCancel;
    this.unTabLayout = unTabLayout;
    this.viewTabParent = viewTabParent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are placed into it. The explicit check gives
    // a clear error even where the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the content to parent, so parent is the
    // view that bind must search.
    inflater.inflate(R.layout.layout_search_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if divider and et_search exist but im_close
    // does not, the break leaves id at R.id.im_close and the exception names it.
    int id;
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.un_tab_layout;
      UnTabLayoutWithDividerOverlay unTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (unTabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab_parent;
      FrameLayout viewTabParent = ViewBindings.findChildViewById(rootView, id);
      if (viewTabParent == null) {
        break missingId;
      }

      // No cast is applied because the root is kept as a plain View, so any container type can
      // host this header.
      return new LayoutSearchHeaderBinding(rootView, divider, etSearch, imClose, tvCancel,
          unTabLayout, viewTabParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

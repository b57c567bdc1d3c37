/*
 * Gives typed access to the divider, header, title, subtitle and horizontal loader of a bottom
 * sheet layout. inflate attaches the layout's views to a given parent and binds that parent. bind
 * searches a view for the five children in a fixed order and throws at the first one missing,
 * naming its id. The binding object is created only when all five are found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class UnBottomSheetLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind. When created through inflate, this is the caller's parent rather than
   * a view made from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnBottomSheetHeader header;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnHorizontalLoader unLoader;

  private UnBottomSheetLayoutBinding(@NonNull View rootView, @NonNull UnDivider divider,
      @NonNull UnBottomSheetHeader header, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnHorizontalLoader unLoader) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.unLoader = unLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the inflated views would have nowhere to attach, and bind would have no
    // root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent and no attach flag, inflate adds the new views to the parent, so they
    // can be found as its children right away.
    inflater.inflate(R.layout.un_bottom_sheet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UnBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // The variable type drives the generic lookup. A view with this id that is not an
      // UnBottomSheetHeader throws ClassCastException here rather than taking the missing-view
      // path.
      UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_loader;
      UnHorizontalLoader unLoader = ViewBindings.findChildViewById(rootView, id);
      if (unLoader == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field is ever null.
      return new UnBottomSheetLayoutBinding(rootView, divider, header, tvSubtitle, tvTitle,
          unLoader);
    }
    // id is the one assigned just before the failed lookup. For example, if only un_loader is
    // absent, the four earlier checks pass and the message names un_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the FAQ header item layout: the root ConstraintLayout plus its header text and icon.
 * Unlike most bindings here, the root is also exposed as container, so both fields refer to one
 * view. bind requires an already inflated view and reports the first missing child ID in a
 * NullPointerException.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;

/**
 * A view binding class for the View {@code layout_compete_faq_header_item.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteFaqHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, because bind casts rootView into it rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView headerIcon;

  private LayoutCompeteFaqHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView headerIcon) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFaqHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-ID report.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      // The same cast is applied again for the root argument, so root and container are identical.
      return new LayoutCompeteFaqHeaderItemBinding((ConstraintLayout) rootView, container, header,
          headerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

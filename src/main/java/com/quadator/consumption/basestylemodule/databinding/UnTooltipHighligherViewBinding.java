/*
 * Binds the overlay views of the tooltip highlighter layout. inflate puts the layout's views
 * straight into a parent the caller supplies and then binds against that parent, so the parent
 * itself becomes the binding root. bind looks up four plain overlay views and two ConstraintLayout
 * groups by id in a fixed order and stops at the first one that is absent, so a returned binding
 * never holds a null field.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

public final class UnTooltipHighligherViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlayBottom;

  @NonNull
  public final View overlayEnd;

  @NonNull
  public final Group overlayGroupHorizontal;

  @NonNull
  public final Group overlayGroupVertical;

  @NonNull
  public final View overlayStart;

  @NonNull
  public final View overlayTop;

  private UnTooltipHighligherViewBinding(@NonNull View rootView, @NonNull View overlayBottom,
      @NonNull View overlayEnd, @NonNull Group overlayGroupHorizontal,
      @NonNull Group overlayGroupVertical, @NonNull View overlayStart, @NonNull View overlayTop) {
    this.rootView = rootView;
    this.overlayBottom = overlayBottom;
    this.overlayEnd = overlayEnd;
    this.overlayGroupHorizontal = overlayGroupHorizontal;
    this.overlayGroupVertical = overlayGroupVertical;
    this.overlayStart = overlayStart;
    this.overlayTop = overlayTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnTooltipHighligherViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. Without this check the layout would inflate
    // with no parent, and bind would then fail on a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so its result is
    // ignored and the lookups below run on parent.
    inflater.inflate(R.layout.un_tooltip_highligher_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnTooltipHighligherViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.overlay_bottom;
      View overlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (overlayBottom == null) {
        break missingId;
      }

      id = R.id.overlay_end;
      View overlayEnd = ViewBindings.findChildViewById(rootView, id);
      if (overlayEnd == null) {
        break missingId;
      }

      id = R.id.overlay_group_horizontal;
      Group overlayGroupHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (overlayGroupHorizontal == null) {
        break missingId;
      }

      id = R.id.overlay_group_vertical;
      Group overlayGroupVertical = ViewBindings.findChildViewById(rootView, id);
      if (overlayGroupVertical == null) {
        break missingId;
      }

      id = R.id.overlay_start;
      View overlayStart = ViewBindings.findChildViewById(rootView, id);
      if (overlayStart == null) {
        break missingId;
      }

      id = R.id.overlay_top;
      View overlayTop = ViewBindings.findChildViewById(rootView, id);
      if (overlayTop == null) {
        break missingId;
      }

      return new UnTooltipHighligherViewBinding(rootView, overlayBottom, overlayEnd,
          overlayGroupHorizontal, overlayGroupVertical, overlayStart, overlayTop);
    }
    // Turns the numeric id into its resource name, such as one ending in overlay_top, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

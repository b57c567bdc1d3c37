/*
 * Binds the four required children of the un_dropdown_view layout, including an inner
 * LinearLayoutCompat, into final typed fields. inflate adds the layout's views to a non-null
 * parent and then calls bind on that same parent, so getRoot returns the caller's container. bind
 * checks the ids in order and either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;

public final class UnDropdownViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; through inflate, this is the parent, not the dropdown_layout
   * child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat dropdownLayout;

  @NonNull
  public final ImageView imgDdIcon;

  @NonNull
  public final TextView tvDdLabel;

  @NonNull
  public final TextView tvDdSelectedText;

  private UnDropdownViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat dropdownLayout, @NonNull ImageView imgDdIcon,
      @NonNull TextView tvDdLabel, @NonNull TextView tvDdSelectedText) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.imgDdIcon = imgDdIcon;
    this.tvDdLabel = tvDdLabel;
    this.tvDdSelectedText = tvDdSelectedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this rejects a null parent with the message "parent"
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the new views to parent because parent is passed as the root. bind
    // then searches parent.
    inflater.inflate(R.layout.un_dropdown_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnDropdownViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing child. The
    // return runs only when all four are found.
    missingId: {
      id = R.id.dropdown_layout;
      LinearLayoutCompat dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.img_dd_icon;
      ImageView imgDdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDdIcon == null) {
        break missingId;
      }

      id = R.id.tv_dd_label;
      TextView tvDdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDdLabel == null) {
        break missingId;
      }

      id = R.id.tv_dd_selected_text;
      TextView tvDdSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvDdSelectedText == null) {
        break missingId;
      }

      return new UnDropdownViewBinding(rootView, dropdownLayout, imgDdIcon, tvDdLabel,
          tvDdSelectedText);
    }
    // For example, if tv_dd_label is absent, id equals R.id.tv_dd_label here and the message ends
    // with id/tv_dd_label. tv_dd_selected_text is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a feature row that is inflated into a caller's parent: inflate attaches the layout to
 * parent and binds parent as the root. bind requires img_start and then tv_title below that root,
 * and a missing child raises NullPointerException with its resource name.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class ItemFocusedActivationFeatureBinding implements ViewBinding {
  /**
   * The parent handed to inflate when created through it, not a view belonging only to this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final TextView tvTitle;

  private ItemFocusedActivationFeatureBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusedActivationFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children directly to parent. Calling this twice on the same parent
    // adds a second set, and bind then returns whichever match its search over parent's children
    // reaches first.
    inflater.inflate(R.layout.item_focused_activation_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFocusedActivationFeatureBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast: any View type is accepted as root, unlike the bindings in this package that
      // require a ConstraintLayout root.
      return new ItemFocusedActivationFeatureBinding(rootView, imgStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

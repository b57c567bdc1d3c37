/*
 * Keeps typed references to an icon and a text view inside a root typed only as View. inflate adds
 * the image_text_item_view layout directly into parent and then binds parent itself, so parent
 * becomes the root. bind throws if either child is absent.
 */
package com.quadator.consumption.basestylemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.R;

@SuppressWarnings("rawtypes")
public final class ImageTextItemViewBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind does no cast and accepts any root that holds both children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView textView;

  private ImageTextItemViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" up front, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups that follow
    // search parent's subtree.
    inflater.inflate(R.layout.image_text_item_view, parent);
    // Binding parent makes getRoot return parent, not a view created by this call.
    return bind(parent);
  }

  @NonNull
  public static ImageTextItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked first, so if both views are absent the error names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextItemViewBinding(rootView, icon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

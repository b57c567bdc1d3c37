/*
 * Binds a single list row: an image and a heading text inside a LinearLayout root. Callers get it
 * from inflate, which creates the view, attaches it if asked, and binds it. They can also call
 * bind on a view they already hold. bind requires both children and throws naming the first
 * missing one.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ItemAnyfeedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ItemAnyfeedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anyfeed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedListItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_image is checked before txt_heading, so a row lacking both reports iv_image in the
    // exception.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so getRoot and this field return the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ItemAnyfeedListItemBinding((LinearLayout) rootView, ivImage, rootLayout,
          txtHeading);
    }
    // The message joins a fixed prefix with the resource name. For example, a missing heading
    // yields a name ending in id/txt_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

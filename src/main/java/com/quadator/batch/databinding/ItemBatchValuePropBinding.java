/*
 * Binds a value-proposition item whose only required child is a title text view. Unlike a usual
 * inflate, this one inflates the layout straight into the given parent and then binds the parent
 * itself. The parent therefore becomes the binding's root, and the title is searched for among its
 * children.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;

public final class ItemBatchValuePropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemBatchValuePropBinding(@NonNull View rootView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it is both the inflation target and the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_batch_value_prop, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBatchValuePropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new ItemBatchValuePropBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

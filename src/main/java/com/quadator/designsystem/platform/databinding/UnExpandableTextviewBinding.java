/*
 * Holds typed references to the description and read-more texts. inflate attaches the layout to
 * the parent and binds that parent. bind looks up both ids, description first, and throws naming
 * the first one that is absent.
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

/**
 * Typed references to the two texts of un_expandable_textview: the description and its read-more link.
 */
public final class UnExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadmore;

  private UnExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TextView tvDescription,
      @NonNull TextView tvReadmore) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvReadmore = tvReadmore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds against parent, so the binding's root is the parent given here.
   */
  @NonNull
  public static UnExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since Java callers are not held to the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.un_expandable_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static UnExpandableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a break leaves id as R.id.tv_description if the description is
    // missing. If only the read-more text is missing, id is R.id.tv_readmore, and the description
    // found earlier is discarded.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_readmore;
      TextView tvReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmore == null) {
        break missingId;
      }

      return new UnExpandableTextviewBinding(rootView, tvDescription, tvReadmore);
    }
    // The message carries the resource name rather than the raw integer id, so the missing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

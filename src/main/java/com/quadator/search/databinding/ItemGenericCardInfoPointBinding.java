/*
 * Binds the item_generic_card_info_point layout: an image and a title under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind finds both children in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.quadator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.search.R;

public final class ItemGenericCardInfoPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemGenericCardInfoPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericCardInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_generic_card_info_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericCardInfoPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img is absent, the block exits with img's id. If img is found but title is not, id has
    // already moved to title's id, so the message names title.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemGenericCardInfoPointBinding((ConstraintLayout) rootView, img, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

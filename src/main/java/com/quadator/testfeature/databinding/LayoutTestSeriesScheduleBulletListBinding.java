/*
 * Binds a ConstraintLayout root to its LinearLayout child container_bullet_items and throws as
 * soon as that child is absent. Instances come only from bind, and callers reach the container
 * through its public field.
 */
package com.quadator.testfeature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.testfeature.R;

public final class LayoutTestSeriesScheduleBulletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBulletItems;

  private LayoutTestSeriesScheduleBulletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBulletItems) {
    this.rootView = rootView;
    this.containerBulletItems = containerBulletItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestSeriesScheduleBulletListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.container_bullet_items;
      LinearLayout containerBulletItems = ViewBindings.findChildViewById(rootView, id);
      if (containerBulletItems == null) {
        break missingId;
      }

      return new LayoutTestSeriesScheduleBulletListBinding((ConstraintLayout) rootView,
          containerBulletItems);
    }
    // getResourceName returns the full package:type/entry name, so a missing container gives a
    // message ending in id/container_bullet_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

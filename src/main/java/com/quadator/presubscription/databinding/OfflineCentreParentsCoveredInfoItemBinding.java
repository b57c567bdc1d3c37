/*
 * Holds typed references to a ConstraintLayout root, a title, two icons and a LinearLayout
 * container for an info item. bind finds the four children under the root in a fixed order and
 * builds the binding from them. If one is missing, it throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class OfflineCentreParentsCoveredInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container for description content; this binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout infoItemDescriptionContainer;

  @NonNull
  public final AppCompatImageView infoItemFeaturedIcon;

  @NonNull
  public final AppCompatImageView infoItemIcon;

  @NonNull
  public final AppCompatTextView infoItemTitle;

  private OfflineCentreParentsCoveredInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoItemDescriptionContainer,
      @NonNull AppCompatImageView infoItemFeaturedIcon, @NonNull AppCompatImageView infoItemIcon,
      @NonNull AppCompatTextView infoItemTitle) {
    this.rootView = rootView;
    this.infoItemDescriptionContainer = infoItemDescriptionContainer;
    this.infoItemFeaturedIcon = infoItemFeaturedIcon;
    this.infoItemIcon = infoItemIcon;
    this.infoItemTitle = infoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all four ids, each with a
   * matching view class, or bind throws.
   */
  @NonNull
  public static OfflineCentreParentsCoveredInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if info_item_description_container is found but info_item_featured_icon is not, id
    // stays R.id.info_item_featured_icon, the icon and title lookups are skipped, and the message
    // names it.
    missingId: {
      id = R.id.info_item_description_container;
      LinearLayout infoItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.info_item_featured_icon;
      // Two children share the AppCompatImageView type, so only their ids tell them apart;
      // swapping the ids in the layout would still bind without error.
      AppCompatImageView infoItemFeaturedIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoItemFeaturedIcon == null) {
        break missingId;
      }

      id = R.id.info_item_icon;
      AppCompatImageView infoItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoItemIcon == null) {
        break missingId;
      }

      id = R.id.info_item_title;
      AppCompatTextView infoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoItemTitle == null) {
        break missingId;
      }

      return new OfflineCentreParentsCoveredInfoItemBinding((ConstraintLayout) rootView,
          infoItemDescriptionContainer, infoItemFeaturedIcon, infoItemIcon, infoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

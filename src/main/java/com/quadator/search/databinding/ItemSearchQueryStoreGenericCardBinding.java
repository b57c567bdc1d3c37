/*
 * Binds an inflated store card layout to typed view references. The static bind takes the card's
 * root view, looks up its four required children by resource id and returns a holder that exposes
 * them as public fields. getRoot hands the root back as a ConstraintLayout. A missing child stops
 * the lookup with a NullPointerException naming that id, so callers get either a fully populated
 * binding or none.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.search.R;

/**
 * The constructor is private, so only bind creates instances. Every field is final and set once,
 * so the references stay fixed for the life of the binding.
 */
public final class ItemSearchQueryStoreGenericCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ctaImage;

  @NonNull
  public final LinearLayoutCompat infoItemsContainer;

  @NonNull
  public final UnPillButton storeButton;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemSearchQueryStoreGenericCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ctaImage, @NonNull LinearLayoutCompat infoItemsContainer,
      @NonNull UnPillButton storeButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.ctaImage = ctaImage;
    this.infoItemsContainer = infoItemsContainer;
    this.storeButton = storeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks cta_image, info_items_container, store_button and title_text in that order. If both
   * cta_image and title_text are absent, the exception names cta_image, because the first failed
   * check wins.
   */
  @NonNull
  public static ItemSearchQueryStoreGenericCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cta_image;
      AppCompatImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.info_items_container;
      LinearLayoutCompat infoItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoItemsContainer == null) {
        break missingId;
      }

      id = R.id.store_button;
      UnPillButton storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that holds every child but
      // is not a ConstraintLayout therefore fails with ClassCastException rather than the
      // missing-view error.
      return new ItemSearchQueryStoreGenericCardBinding((ConstraintLayout) rootView, ctaImage,
          infoItemsContainer, storeButton, titleText);
    }
    // Turns the numeric id left by the failed check into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

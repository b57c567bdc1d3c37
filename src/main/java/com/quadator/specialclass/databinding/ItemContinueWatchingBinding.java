/*
 * Binds the item_continue_watching layout: a FrameLayout root holding one UnSpecialClassSmallCard
 * under card_container. inflate inflates the layout and hands the root to bind. bind finds the
 * card by id and wraps root and card together. If the card is absent, it throws a
 * NullPointerException naming card_container.
 */
package com.quadator.specialclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

import com.quadator.specialclass.R;

/**
 * A continue-watching item: one small special-class card.
 */
public final class ItemContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnSpecialClassSmallCard cardContainer;

  private ItemContinueWatchingBinding(@NonNull FrameLayout rootView,
      @NonNull UnSpecialClassSmallCard cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the root's layout params. Adding happens below
    // on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_container;
      UnSpecialClassSmallCard cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a root of another type throws
      // ClassCastException.
      return new ItemContinueWatchingBinding((FrameLayout) rootView, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

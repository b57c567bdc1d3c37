/*
 * Binds the iconic-detail-input layout, whose root is a ConstraintLayout, to six typed child
 * references. inflate builds the tree from R.layout.fragment_iconic_detail_input and calls bind.
 * bind looks up each child by ID in a fixed order, then either builds the binding with all six or
 * throws, naming the first one it cannot find.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;

/**
 * Built only through bind or inflate, since the constructor is private. Once constructed, every
 * public field is final and non-null.
 */
public final class FragmentIconicDetailInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final UnButtonNew nextButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentIconicDetailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull UnMassiveHeaderLayout header,
      @NonNull AppCompatTextView infoText, @NonNull UnButtonNew nextButton,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.header = header;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconicDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. Attaching, when asked for, happens next, so the method still returns the
    // inflated view.
    View root = inflater.inflate(R.layout.fragment_iconic_detail_input, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconicDetailInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still holding the missing view's ID.
    // If header is found but info_text is not, the message names info_text, and next_button and
    // recycler_view are never searched.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header;
      UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButtonNew nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout.
      return new FragmentIconicDetailInputBinding((ConstraintLayout) rootView, divider1, divider2,
          header, infoText, nextButton, recyclerView);
    }
    // getResourceName turns the ID into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

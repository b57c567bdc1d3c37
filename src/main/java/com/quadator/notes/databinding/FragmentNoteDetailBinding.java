/*
 * Binds the fragment_note_detail layout: a ConstraintLayout root holding a Barrier, a ComposeView,
 * an UnDivider and a StoreSkuPurchaseView. inflate builds the hierarchy and calls bind, which
 * resolves the four children in a fixed order. bind returns a binding only when all four are
 * present. Otherwise it throws an exception naming the first id whose lookup returned null.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.StoreSkuPurchaseView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.notes.R;

public final class FragmentNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final UnDivider ctaDivider;

  @NonNull
  public final StoreSkuPurchaseView skuPurchase;

  private FragmentNoteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ComposeView composeView, @NonNull UnDivider ctaDivider,
      @NonNull StoreSkuPurchaseView skuPurchase) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.composeView = composeView;
    this.ctaDivider = ctaDivider;
    this.skuPurchase = skuPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout parameters. addView
    // attaches the view afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in the order barrier, compose_view, cta_divider, sku_purchase. The first
      // failure stops the sequence, so later ids are never checked.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cta_divider;
      // If barrier and composeView are found but this lookup returns null, id remains
      // R.id.cta_divider, and the message reports cta_divider even if sku_purchase is also
      // missing.
      UnDivider ctaDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaDivider == null) {
        break missingId;
      }

      id = R.id.sku_purchase;
      StoreSkuPurchaseView skuPurchase = ViewBindings.findChildViewById(rootView, id);
      if (skuPurchase == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentNoteDetailBinding((ConstraintLayout) rootView, barrier, composeView,
          ctaDivider, skuPurchase);
    }
    // Turns the failed numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

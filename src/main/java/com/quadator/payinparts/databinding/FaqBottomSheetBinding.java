/*
 * Binds the faq_bottom_sheet layout and exposes its recycler view, bottom sheet layout and button
 * as typed fields next to the ConstraintLayout root. Callers either inflate a new tree, which then
 * passes through bind, or bind an existing one. bind checks the three children in turn and throws
 * on the first one that is absent.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.payinparts.R;

public final class FaqBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyFaqRv;

  @NonNull
  public final UnBottomSheetLayout faqBsLayout;

  @NonNull
  public final UnButtonNew pipFaqBsButton;

  private FaqBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyFaqRv, @NonNull UnBottomSheetLayout faqBsLayout,
      @NonNull UnButtonNew pipFaqBsButton) {
    this.rootView = rootView;
    this.epoxyFaqRv = epoxyFaqRv;
    this.faqBsLayout = faqBsLayout;
    this.pipFaqBsButton = pipFaqBsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; addView below does that, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.faq_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // A break leaves the block with id still holding the view that was not found, so control
    // reaches the throw below. Only a full set of views reaches the return.
    missingId: {
      id = R.id.epoxy_faq_rv;
      UnEpoxyRecyclerView epoxyFaqRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyFaqRv == null) {
        break missingId;
      }

      id = R.id.faq_bs_layout;
      UnBottomSheetLayout faqBsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqBsLayout == null) {
        break missingId;
      }

      id = R.id.pip_faq_bs_button;
      UnButtonNew pipFaqBsButton = ViewBindings.findChildViewById(rootView, id);
      if (pipFaqBsButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FaqBottomSheetBinding((ConstraintLayout) rootView, epoxyFaqRv, faqBsLayout,
          pipFaqBsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

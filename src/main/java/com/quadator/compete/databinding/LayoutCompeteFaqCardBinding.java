/*
 * Binds the FAQ card layout, exposing its Epoxy recycler list and header text view. Only bind is
 * offered, so the caller supplies an already inflated view whose root must be a ConstraintLayout.
 * Lookups run in order, and the first missing ID aborts with a NullPointerException.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.compete.R;

public final class LayoutCompeteFaqCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView faqEpoxy;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutCompeteFaqCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView faqEpoxy, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.faqEpoxy = faqEpoxy;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteFaqCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_epoxy;
      EpoxyRecyclerView faqEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (faqEpoxy == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A missing child is therefore reported
      // before a wrong root type, which surfaces as ClassCastException instead.
      return new LayoutCompeteFaqCardBinding((ConstraintLayout) rootView, faqEpoxy, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

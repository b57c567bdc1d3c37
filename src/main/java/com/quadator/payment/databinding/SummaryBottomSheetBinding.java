/*
 * Inflates or binds the summary_bottom_sheet layout, whose UnBottomSheetLayout root holds the
 * epoxy_summary_rv list. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves the list view and wraps both views in a binding whose references do not change
 * afterwards.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.payment.R;

public final class SummaryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxySummaryRv;

  private SummaryBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxySummaryRv) {
    this.rootView = rootView;
    this.epoxySummaryRv = epoxySummaryRv;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the sheet root and not the parent. Attaching
    // happens on the next lines, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epoxy_summary_rv;
      UnEpoxyRecyclerView epoxySummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxySummaryRv == null) {
        break missingId;
      }

      return new SummaryBottomSheetBinding((UnBottomSheetLayout) rootView, epoxySummaryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

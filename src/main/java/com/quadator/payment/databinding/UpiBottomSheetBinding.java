/*
 * Binds the upi_bottom_sheet layout, whose root is an UnBottomSheetLayout holding a divider, an
 * Epoxy recycler view, a notFound container and a search header. It can also inflate the layout
 * itself: both inflate overloads load R.layout.upi_bottom_sheet, optionally add it to a parent,
 * then hand the root to bind. bind looks up the four children by id and throws on the first
 * missing one.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.payment.R;

public final class UpiBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyUpiRv;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final UnSearchHeaderView searchHeader;

  private UpiBottomSheetBinding(@NonNull UnBottomSheetLayout rootView, @NonNull UnDivider divider,
      @NonNull UnEpoxyRecyclerView epoxyUpiRv, @NonNull LinearLayout notFound,
      @NonNull UnSearchHeaderView searchHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.epoxyUpiRv = epoxyUpiRv;
    this.notFound = notFound;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached sheet: no parent and nothing attached, so the caller adds getRoot to a
   * container later.
   */
  @NonNull
  public static UpiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than parent,
    // with parent, if given, only supplying layout params. The view is then added to parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upi_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run as divider, epoxyUpiRv, notFound, searchHeader; the first null breaks out with id
    // naming that view for the message below.
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_upi_rv;
      UnEpoxyRecyclerView epoxyUpiRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyUpiRv == null) {
        break missingId;
      }

      id = R.id.not_found;
      LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      UnSearchHeaderView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      return new UpiBottomSheetBinding((UnBottomSheetLayout) rootView, divider, epoxyUpiRv,
          notFound, searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the account_creation_blocked_bottom_sheet layout to typed fields: a barrier,
 * a primary button, an end image, two text views and a bottom-sheet header under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by ID. A
 * binding is built only when all six are found. The fields are final and set once, so a binding
 * always refers to the view tree it was bound from.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class AccountCreationBlockedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final UnButtonNew btnPrimary;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final UnBottomSheetHeader viewBsHeader;

  private AccountCreationBlockedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull UnButtonNew btnPrimary,
      @NonNull AppCompatImageView imgEnd, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMessage, @NonNull UnBottomSheetHeader viewBsHeader) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.btnPrimary = btnPrimary;
    this.imgEnd = imgEnd;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.viewBsHeader = viewBsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCreationBlockedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCreationBlockedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent only supplies layout parameters; attaching is then
    // done by hand. Passing true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_creation_blocked_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCreationBlockedBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. Example: if img_end is absent, id holds R.id.img_end, the exception message
    // names that resource, and tv_description and the later IDs are never checked.
    missingId: {
      id = R.id.barrier_content;
      Barrier barrierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      UnButtonNew btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.img_end;
      AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_bs_header;
      UnBottomSheetHeader viewBsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBsHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new AccountCreationBlockedBottomSheetBinding((ConstraintLayout) rootView,
          barrierContent, btnPrimary, imgEnd, tvDescription, tvMessage, viewBsHeader);
    }
    // Reached only through a break. The resource name makes the error identify the missing child
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

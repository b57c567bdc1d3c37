/*
 * Inflates the fragment_account_creation_blocked layout and binds its ConstraintLayout root to six
 * typed child views, among them a Barrier, a primary button and a bottom sheet header. inflate
 * always ends in bind; bind checks the children by id in declaration order and throws
 * NullPointerException naming the first one absent, so the private constructor only ever receives
 * non-null views.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentAccountCreationBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper view, yet it is bound like any other child, so the
   * layout must contain it too.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final UnButtonNew btnPrimary;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final UnBottomSheetHeader viewBsHeader;

  private FragmentAccountCreationBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContent, @NonNull UnButtonNew btnPrimary, @NonNull ImageView imgEnd,
      @NonNull TextView tvDescription, @NonNull TextView tvMessage,
      @NonNull UnBottomSheetHeader viewBsHeader) {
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
  public static FragmentAccountCreationBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching: the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, and addView below does the attaching,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_account_creation_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreationBlockedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The barrier is checked first, so a layout lacking both it and btn_primary reports only
      // barrier_content.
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
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_bs_header;
      UnBottomSheetHeader viewBsHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBsHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentAccountCreationBlockedBinding((ConstraintLayout) rootView, barrierContent,
          btnPrimary, imgEnd, tvDescription, tvMessage, viewBsHeader);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, for
    // example ending in tv_message when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the bottom-sheet header and info card of the doubts_adoption_nudge_bs
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind. bind finds
 * each child by id, casts the root and builds the holder, or else throws a NullPointerException
 * naming the first missing id.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.infocard.UnInfoCard;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.presubscription.R;

public final class DoubtsAdoptionNudgeBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader bsHeader;

  @NonNull
  public final UnInfoCard unInfoCard;

  private DoubtsAdoptionNudgeBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader bsHeader, @NonNull UnInfoCard unInfoCard) {
    this.rootView = rootView;
    this.bsHeader = bsHeader;
    this.unInfoCard = unInfoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtsAdoptionNudgeBsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtsAdoptionNudgeBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the layout's own root is what reaches bind. A
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.doubts_adoption_nudge_bs, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtsAdoptionNudgeBsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // The header is looked up before the info card, so when both are absent the header's id is the
    // one reported.
    missingId: {
      id = R.id.bs_header;
      UnBottomSheetHeader bsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsHeader == null) {
        break missingId;
      }

      id = R.id.un_info_card;
      UnInfoCard unInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (unInfoCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though both
      // children were found.
      return new DoubtsAdoptionNudgeBsBinding((ConstraintLayout) rootView, bsHeader, unInfoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

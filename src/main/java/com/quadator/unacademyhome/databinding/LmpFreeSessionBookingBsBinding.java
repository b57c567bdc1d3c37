/*
 * Builds the view binding for a free-session booking bottom sheet whose root is an
 * UnBottomSheetLayout. It holds a container, a book button, a loader, an Epoxy slot list and a
 * title. inflate creates the layout, optionally adds it to a parent, and then hands it to bind.
 * bind resolves the five children by id in a fixed order and wraps the root, or throws a
 * NullPointerException naming the first absent id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.unacademyhome.R;

public final class LmpFreeSessionBookingBsBinding implements ViewBinding {
  /**
   * Unlike the item bindings, the root here is an UnBottomSheetLayout. Both getRoot and the cast
   * in bind use that type.
   */
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UnButtonNew freeSessionBookButton;

  @NonNull
  public final UnHorizontalLoader freeSlotsLoader;

  @NonNull
  public final UnEpoxyRecyclerView lmpSlotListView;

  @NonNull
  public final AppCompatTextView tvFreeSessionTitle;

  private LmpFreeSessionBookingBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull ConstraintLayout container, @NonNull UnButtonNew freeSessionBookButton,
      @NonNull UnHorizontalLoader freeSlotsLoader, @NonNull UnEpoxyRecyclerView lmpSlotListView,
      @NonNull AppCompatTextView tvFreeSessionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.freeSessionBookButton = freeSessionBookButton;
    this.freeSlotsLoader = freeSlotsLoader;
    this.lmpSlotListView = lmpSlotListView;
    this.tvFreeSessionTitle = tvFreeSessionTitle;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is passed straight to addView.
   * When attachToParent is false, parent may be null.
   */
  @NonNull
  public static LmpFreeSessionBookingBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. When
    // parent is given, the inflater can still use it to build layout params.
    View root = inflater.inflate(R.layout.lmp_free_session_booking_bs, parent, false);
    // Attachment is done by hand so the root is still the value passed to bind. Inflating with
    // attachToRoot set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this call throw after the view has already been added to the parent.
    return bind(root);
  }

  /**
   * The lookup order is container, button, loader, slot list, title. That order decides which id
   * the error names. The cast to UnBottomSheetLayout happens only after all five children are
   * found.
   */
  @NonNull
  public static LmpFreeSessionBookingBsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.free_session_book_button;
      UnButtonNew freeSessionBookButton = ViewBindings.findChildViewById(rootView, id);
      if (freeSessionBookButton == null) {
        break missingId;
      }

      id = R.id.free_slots_loader;
      UnHorizontalLoader freeSlotsLoader = ViewBindings.findChildViewById(rootView, id);
      if (freeSlotsLoader == null) {
        break missingId;
      }

      id = R.id.lmp_slot_list_view;
      UnEpoxyRecyclerView lmpSlotListView = ViewBindings.findChildViewById(rootView, id);
      if (lmpSlotListView == null) {
        break missingId;
      }

      id = R.id.tv_free_session_title;
      AppCompatTextView tvFreeSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSessionTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LmpFreeSessionBookingBsBinding((UnBottomSheetLayout) rootView, container,
          freeSessionBookButton, freeSlotsLoader, lmpSlotListView, tvFreeSessionTitle);
    }
    // Uses the id left by the failing step, so the message names the specific missing view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

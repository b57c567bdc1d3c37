/*
 * Wraps an already inflated add-to-list sheet layout and resolves its children into typed final
 * fields once, so callers reach them without repeated id lookups. bind is the only way to get an
 * instance: it casts the root, looks up each required child by id, builds a nested
 * EmptyViewBinding for the included empty view, and passes everything to the private constructor.
 * Any missing child stops the lookups and raises a NullPointerException naming that id. getRoot
 * returns the same root view that was passed to bind.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class AddToListBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself as this container rather than looking it up
   * by id.
   */
  @NonNull
  public final FrameLayout addToListContainer;

  @NonNull
  public final EmptyViewBinding addToListEmptyView;

  @NonNull
  public final ImageView closeAddToList;

  @NonNull
  public final EditText createListEditText;

  @NonNull
  public final ImageButton createListSubmitBtn;

  @NonNull
  public final RelativeLayout createListWrap;

  @NonNull
  public final RecyclerView rvAddToList;

  /**
   * Private so instances only come from bind, where each looked-up view has already been checked
   * for null.
   */
  private AddToListBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addToListContainer, @NonNull EmptyViewBinding addToListEmptyView,
      @NonNull ImageView closeAddToList, @NonNull EditText createListEditText,
      @NonNull ImageButton createListSubmitBtn, @NonNull RelativeLayout createListWrap,
      @NonNull RecyclerView rvAddToList) {
    this.rootView = rootView;
    this.addToListContainer = addToListContainer;
    this.addToListEmptyView = addToListEmptyView;
    this.closeAddToList = closeAddToList;
    this.createListEditText = createListEditText;
    this.createListSubmitBtn = createListSubmitBtn;
    this.createListWrap = createListWrap;
    this.rvAddToList = rvAddToList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToListBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child is reported.
      FrameLayout addToListContainer = (FrameLayout) rootView;

      id = R.id.add_to_list_empty_view;
      View addToListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (addToListEmptyView == null) {
        break missingId;
      }
      // Built right after its root is found, so the included layout is bound before the later
      // sibling views are checked.
      EmptyViewBinding binding_addToListEmptyView = EmptyViewBinding.bind(addToListEmptyView);

      id = R.id.close_add_to_list;
      ImageView closeAddToList = ViewBindings.findChildViewById(rootView, id);
      if (closeAddToList == null) {
        break missingId;
      }

      id = R.id.create_list_edit_text;
      EditText createListEditText = ViewBindings.findChildViewById(rootView, id);
      if (createListEditText == null) {
        break missingId;
      }

      id = R.id.create_list_submit_btn;
      ImageButton createListSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (createListSubmitBtn == null) {
        break missingId;
      }

      id = R.id.create_list_wrap;
      RelativeLayout createListWrap = ViewBindings.findChildViewById(rootView, id);
      if (createListWrap == null) {
        break missingId;
      }

      id = R.id.rv_add_to_list;
      RecyclerView rvAddToList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddToList == null) {
        break missingId;
      }

      return new AddToListBottomSheetBinding((FrameLayout) rootView, addToListContainer,
          binding_addToListEmptyView, closeAddToList, createListEditText, createListSubmitBtn,
          createListWrap, rvAddToList);
    }
    // Reached only through a break, with id still holding the failing lookup. For example, if
    // create_list_edit_text is absent, the message ends with that id's full resource name, and the
    // submit button, wrap and list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

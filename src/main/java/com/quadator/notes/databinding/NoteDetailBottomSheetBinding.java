/*
 * Binds the note_detail_bottom_sheet layout, an UnBottomSheetLayout root holding a single
 * ComposeView. Two inflate overloads build the tree: the one-argument form passes no parent. Both
 * hand the root to bind, which finds the ComposeView by id and throws a NullPointerException
 * naming it if it is absent.
 */
package com.quadator.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.notes.R;

public final class NoteDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private NoteDetailBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, and
   * nothing is attached.
   */
  @NonNull
  public static NoteDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailBottomSheetBinding bind(@NonNull View rootView) {
    // A single child needs no labelled block; the null check throws directly with the resource
    // name.
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be an UnBottomSheetLayout; any other root
    // class throws a ClassCastException.
    return new NoteDetailBottomSheetBinding((UnBottomSheetLayout) rootView, composeView);
  }
}

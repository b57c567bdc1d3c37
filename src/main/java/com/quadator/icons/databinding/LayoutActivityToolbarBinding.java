/*
 * Binds an already-inflated toolbar layout to typed fields. bind looks up back and then title
 * below the given root, and uses the root itself as toolbarBg. Only bind is offered, so the caller
 * must supply the root view; it has to be a LinearLayoutCompat or the casts throw
 * ClassCastException.
 */
package com.quadator.icons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class LayoutActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat toolbarBg;

  private LayoutActivityToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat toolbarBg) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.toolbarBg = toolbarBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toolbarBg is the root cast rather than a child found by id, so toolbarBg and getRoot
      // return the same object.
      LinearLayoutCompat toolbarBg = (LinearLayoutCompat) rootView;

      return new LayoutActivityToolbarBinding((LinearLayoutCompat) rootView, back, title,
          toolbarBg);
    }
    // The lookup order decides which id is reported: with both back and title absent, the message
    // names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

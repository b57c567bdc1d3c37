/*
 * Binds a list item whose children are inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout to parent and then calls bind
 * on parent. bind finds toggleEnd, tvError and tvTitle by id and throws naming the first one that
 * is absent.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.payment.R;

public final class UpiListItemBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view; after inflate it is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final UnToggleView toggleEnd;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private UpiListItemBinding(@NonNull View rootView, @NonNull UnToggleView toggleEnd,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toggleEnd = toggleEnd;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate root
    // view to return; calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.upi_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static UpiListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toggle_end;
      UnToggleView toggleEnd = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnd == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UpiListItemBinding(rootView, toggleEnd, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

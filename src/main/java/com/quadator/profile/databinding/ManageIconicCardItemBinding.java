/*
 * Binds a one-view layout where the AppCompatTextView root is also the benefitText field. inflate
 * produces that text view from the layout resource and bind wraps it, so writing to benefitText
 * changes the root that getRoot returns.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ManageIconicCardItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView benefitText;

  private ManageIconicCardItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView benefitText) {
    this.rootView = rootView;
    this.benefitText = benefitText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageIconicCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_iconic_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageIconicCardItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check makes null fail with
    // a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the cast alone validates the root, throwing ClassCastException for any
    // other view type.
    AppCompatTextView benefitText = (AppCompatTextView) rootView;

    return new ManageIconicCardItemBinding((AppCompatTextView) rootView, benefitText);
  }
}

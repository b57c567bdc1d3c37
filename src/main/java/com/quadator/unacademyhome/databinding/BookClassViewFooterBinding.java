/*
 * Binds the single text view of the class view footer layout, whose views are inflated straight
 * into a caller's parent. inflate attaches the layout to parent and binds parent, so getRoot
 * returns that parent. bind checks one id and throws right away if it is absent.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

import java.util.Objects;

public final class BookClassViewFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  private BookClassViewFooterBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookClassViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.book_class_view_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static BookClassViewFooterBinding bind(@NonNull View rootView) {

    // With only one child, no labelled block is needed; a failed text_view lookup is the sole
    // error case.
    int id = R.id.text_view;
    AppCompatTextView textView = rootView.findViewById(id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BookClassViewFooterBinding(rootView, textView);
  }
}

/*
 * Wraps the name header layout, whose root is a LinearLayoutCompat, and exposes its one text view,
 * which bind finds either on a root the caller supplies or on one inflate has just created.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class FragmentNameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtHello;

  private FragmentNameHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtHello) {
    this.rootView = rootView;
    this.txtHello = txtHello;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_name_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_hello;
      AppCompatTextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayoutCompat, even
      // though txt_hello was found.
      return new FragmentNameHeaderBinding((LinearLayoutCompat) rootView, txtHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

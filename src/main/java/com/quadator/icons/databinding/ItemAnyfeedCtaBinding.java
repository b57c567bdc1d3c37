/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one IconsButton, and exposes both as
 * typed fields. Callers either call inflate, which creates the view and passes it to bind, or pass
 * an existing view straight to bind. bind does the lookup and fails fast with a named error if the
 * button is absent.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

public final class ItemAnyfeedCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconsButton btnCta;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  private ItemAnyfeedCtaBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconsButton btnCta,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view. The
    // addView below attaches it only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_anyfeed_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedCtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cta;
      IconsButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new ItemAnyfeedCtaBinding((LinearLayoutCompat) rootView, btnCta, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

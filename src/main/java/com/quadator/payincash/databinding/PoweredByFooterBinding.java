/*
 * Binds an existing footer view tree to typed fields. There is no inflate method, so callers must
 * pass a view that was inflated elsewhere. bind finds doubt_image and powered_by_text below the
 * root and uses the root itself as poweredByLayout. As a result, poweredByLayout and getRoot()
 * return the same object.
 */
package com.quadator.payincash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payincash.R;

public final class PoweredByFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView doubtImage;

  @NonNull
  public final LinearLayoutCompat poweredByLayout;

  @NonNull
  public final AppCompatTextView poweredByText;

  private PoweredByFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView doubtImage, @NonNull LinearLayoutCompat poweredByLayout,
      @NonNull AppCompatTextView poweredByText) {
    this.rootView = rootView;
    this.doubtImage = doubtImage;
    this.poweredByLayout = poweredByLayout;
    this.poweredByText = poweredByText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.doubt_image;
      AppCompatImageView doubtImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtImage == null) {
        break missingId;
      }

      // No lookup is done for this field because the root is the layout itself. This step cannot
      // report a missing id; it fails with ClassCastException only if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat poweredByLayout = (LinearLayoutCompat) rootView;

      id = R.id.powered_by_text;
      AppCompatTextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as poweredByLayout.
      return new PoweredByFooterBinding((LinearLayoutCompat) rootView, doubtImage, poweredByLayout,
          poweredByText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

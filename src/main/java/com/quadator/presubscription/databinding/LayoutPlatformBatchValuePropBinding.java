/*
 * Binds a value proposition card: a ConstraintLayout root holding a UnButtonNew call-to-action, a
 * LinearLayout for the value prop rows, a title image and a title text. bind resolves these four
 * children by id from an already inflated root. It returns a binding that keeps them, or throws an
 * error naming the first id it could not find.
 */
package com.quadator.presubscription.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class LayoutPlatformBatchValuePropBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew cardCta;

  /**
   * Only the container is bound; this binding does not track any rows placed inside it, so the
   * caller must find or add them.
   */
  @NonNull
  public final LinearLayout layoutValueProps;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final TextView titleTextView;

  private LayoutPlatformBatchValuePropBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew cardCta, @NonNull LinearLayout layoutValueProps,
      @NonNull AppCompatImageView titleImage, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardCta = cardCta;
    this.layoutValueProps = layoutValueProps;
    this.titleImage = titleImage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformBatchValuePropBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_cta;
      UnButtonNew cardCta = ViewBindings.findChildViewById(rootView, id);
      if (cardCta == null) {
        break missingId;
      }

      id = R.id.layout_value_props;
      LinearLayout layoutValueProps = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueProps == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The id keeps its capital V, so the layout must declare exactly title_text_View for this
      // reference to resolve.
      id = R.id.title_text_View;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutPlatformBatchValuePropBinding((ConstraintLayout) rootView, cardCta,
          layoutValueProps, titleImage, titleTextView);
    }
    // id still holds the failing lookup, for example R.id.layout_value_props when the button was
    // found but the container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

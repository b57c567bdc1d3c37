/*
 * Binds the subscription prompt layout: a ConstraintLayout root with a button, a star image, a
 * title and a description. Both inflate overloads end in bind, which resolves the four children by
 * id in turn. It stops at the first missing one and reports its resource name in a
 * NullPointerException.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetsubscription;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView imageStar;

  @NonNull
  public final AppCompatTextView title;

  private GetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetsubscription, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView imageStar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGetsubscription = btnGetsubscription;
    this.description = description;
    this.imageStar = imageStar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order button, description, star, title. If description and title are
    // both missing, only description is reported.
    missingId: {
      id = R.id.btn_getsubscription;
      AppCompatButton btnGetsubscription = rootView.findViewById(id);
      if (btnGetsubscription == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_star;
      AppCompatImageView imageStar = rootView.findViewById(id);
      if (imageStar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a view with the title id
      // anywhere below the root satisfies this lookup, not only a direct child.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root itself must also be a
      // ConstraintLayout, or the cast throws.
      return new GetSubscriptionBinding((ConstraintLayout) rootView, btnGetsubscription,
          description, imageStar, title);
    }
    // id still holds the id of the failed lookup, because each break happens right after that id
    // is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

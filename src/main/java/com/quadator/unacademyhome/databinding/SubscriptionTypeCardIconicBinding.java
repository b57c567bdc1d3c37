/*
 * Holds typed references to the subscription_type_card_iconic layout: a ConstraintLayout root with
 * an ImageView, a LinearLayout and two text views. inflate creates the tree and hands its root to
 * bind. bind resolves each view by id in turn and either builds an immutable holder or throws a
 * NullPointerException naming the first view absent from the layout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SubscriptionTypeCardIconicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Exposed as a LinearLayout so callers can change its children directly.
   */
  @NonNull
  public final LinearLayout llDataContainer;

  @NonNull
  public final AppCompatTextView tvLowestPrice;

  @NonNull
  public final AppCompatTextView tvSubsctiptionType;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private SubscriptionTypeCardIconicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout llDataContainer,
      @NonNull AppCompatTextView tvLowestPrice, @NonNull AppCompatTextView tvSubsctiptionType) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llDataContainer = llDataContainer;
    this.tvLowestPrice = tvLowestPrice;
    this.tvSubsctiptionType = tvSubsctiptionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTypeCardIconicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTypeCardIconicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns this layout's own root; attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_type_card_iconic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTypeCardIconicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with that id ready for the
    // error; the order is imageView2, ll_data_container, tv_lowest_price, tv_subsctiption_type.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_data_container;
      LinearLayout llDataContainer = rootView.findViewById(id);
      if (llDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_lowest_price;
      AppCompatTextView tvLowestPrice = rootView.findViewById(id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tv_subsctiption_type;
      AppCompatTextView tvSubsctiptionType = rootView.findViewById(id);
      if (tvSubsctiptionType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a wrong root type
      // throws ClassCastException instead.
      return new SubscriptionTypeCardIconicBinding((ConstraintLayout) rootView, imageView2,
          llDataContainer, tvLowestPrice, tvSubsctiptionType);
    }
    // For example, a missing tv_lowest_price yields a message ending in ":id/tv_lowest_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

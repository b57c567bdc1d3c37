/*
 * Binds the payment thank-you layout to typed fields for its ten child views, with a
 * ConstraintLayout as root. inflate builds the layout and passes its root to bind. bind looks up
 * the children one by one in a fixed order and builds the binding only when all of them are found.
 * The first missing view stops the search and throws an exception that names that view's id.
 */
package com.quadator.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.checkout.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentPaymentThankYouScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final ImageView goalImageView;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final Group pageData;

  @NonNull
  public final ConstraintLayout purchaseItemContainer;

  @NonNull
  public final TextView purchaseSubTitle;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final UnButtonNew startLearningButton;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private FragmentPaymentThankYouScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnDivider divider, @NonNull ImageView goalImageView, @NonNull TextView orderIdText,
      @NonNull Group pageData, @NonNull ConstraintLayout purchaseItemContainer,
      @NonNull TextView purchaseSubTitle, @NonNull TextView purchaseTitle,
      @NonNull UnButtonNew startLearningButton, @NonNull LottieAnimationView successAnimation,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.goalImageView = goalImageView;
    this.orderIdText = orderIdText;
    this.pageData = pageData;
    this.purchaseItemContainer = purchaseItemContainer;
    this.purchaseSubTitle = purchaseSubTitle;
    this.purchaseTitle = purchaseTitle;
    this.startLearningButton = startLearningButton;
    this.successAnimation = successAnimation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentThankYouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout root; true would return the parent
    // and break bind.
    View root = inflater.inflate(R.layout.fragment_payment_thank_you_screen, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentThankYouScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the first id that was not found.
    int id;
    // Any lookup that returns null breaks out to the error code after this block, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goal_image_view;
      ImageView goalImageView = ViewBindings.findChildViewById(rootView, id);
      if (goalImageView == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.page_data;
      // The constraint Group is found like any other child view, so it must also carry its id in
      // the layout.
      Group pageData = ViewBindings.findChildViewById(rootView, id);
      if (pageData == null) {
        break missingId;
      }

      id = R.id.purchase_item_container;
      ConstraintLayout purchaseItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItemContainer == null) {
        break missingId;
      }

      id = R.id.purchase_sub_title;
      TextView purchaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubTitle == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.start_learning_button;
      UnButtonNew startLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (startLearningButton == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if both successAnimation and
      // title_view are absent, only successAnimation is named.
      id = R.id.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPaymentThankYouScreenBinding((ConstraintLayout) rootView, divider,
          goalImageView, orderIdText, pageData, purchaseItemContainer, purchaseSubTitle,
          purchaseTitle, startLearningButton, successAnimation, titleView);
    }
    // If, say, goal_image_view is absent, id still holds R.id.goal_image_view here. The message
    // then reads "Missing required view with ID: " followed by a resource name ending in
    // id/goal_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

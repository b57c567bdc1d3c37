/*
 * Collects typed references to twelve views of the payment methods home layout: an animation view,
 * an image, a recycler list, a header, a loader, four text views, a strip container, a button and
 * a summary container. inflate creates the tree under a ConstraintLayout root and passes it to
 * bind. bind resolves the ids in the order of the fields and throws on the first one absent,
 * reporting its resource name. Callers receive either a binding in which every field is non-null
 * or an exception, so code holding an instance need not null-check any view.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentPaymentMethodsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LottieAnimationView, so callers can control its animation directly through the
   * binding.
   */
  @NonNull
  public final LottieAnimationView couponApplied;

  @NonNull
  public final AppCompatImageView discountIcon;

  /**
   * Held as its concrete UnEpoxyRecyclerView type, so callers reach that class's own methods
   * without casting.
   */
  @NonNull
  public final UnEpoxyRecyclerView epoxyPaymentMethodsRv;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final UnHorizontalLoader horizontalLoader;

  @NonNull
  public final AppCompatTextView inclTaxesText;

  @NonNull
  public final LinearLayoutCompat offerStrip;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final UnButtonNew proceedToPay;

  @NonNull
  public final AppCompatTextView stripText;

  /**
   * A ConstraintLayout found among the root's descendants, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Private, so bind is the only way to create an instance. bind passes its arguments in parameter
   * order, so any reordering here must be matched in that call.
   */
  private FragmentPaymentMethodsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView couponApplied, @NonNull AppCompatImageView discountIcon,
      @NonNull UnEpoxyRecyclerView epoxyPaymentMethodsRv, @NonNull UnHeaderLayout header,
      @NonNull UnHorizontalLoader horizontalLoader, @NonNull AppCompatTextView inclTaxesText,
      @NonNull LinearLayoutCompat offerStrip, @NonNull AppCompatTextView priceText,
      @NonNull UnButtonNew proceedToPay, @NonNull AppCompatTextView stripText,
      @NonNull ConstraintLayout summaryLayout, @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    this.couponApplied = couponApplied;
    this.discountIcon = discountIcon;
    this.epoxyPaymentMethodsRv = epoxyPaymentMethodsRv;
    this.header = header;
    this.horizontalLoader = horizontalLoader;
    this.inclTaxesText = inclTaxesText;
    this.offerStrip = offerStrip;
    this.priceText = priceText;
    this.proceedToPay = proceedToPay;
    this.stripText = stripText;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true, parent
    // must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_payment_methods_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on failure the root stays attached to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Twelve lookups run in sequence. If the layout lacks price_text, for example, the first
      // seven succeed, the eighth breaks out with id set to price_text, and proceed_to_pay through
      // total_text are never searched.
      id = R.id.coupon_applied;
      LottieAnimationView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.discount_icon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.epoxy_payment_methods_rv;
      UnEpoxyRecyclerView epoxyPaymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPaymentMethodsRv == null) {
        break missingId;
      }

      // Found as a child here, so unlike a layout whose root is the header, this header is a
      // different object from rootView.
      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_loader;
      UnHorizontalLoader horizontalLoader = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoader == null) {
        break missingId;
      }

      id = R.id.incl_taxes_text;
      AppCompatTextView inclTaxesText = ViewBindings.findChildViewById(rootView, id);
      if (inclTaxesText == null) {
        break missingId;
      }

      id = R.id.offer_strip;
      LinearLayoutCompat offerStrip = ViewBindings.findChildViewById(rootView, id);
      if (offerStrip == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.proceed_to_pay;
      UnButtonNew proceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (proceedToPay == null) {
        break missingId;
      }

      id = R.id.strip_text;
      AppCompatTextView stripText = ViewBindings.findChildViewById(rootView, id);
      if (stripText == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPaymentMethodsHomeBinding((ConstraintLayout) rootView, couponApplied,
          discountIcon, epoxyPaymentMethodsRv, header, horizontalLoader, inclTaxesText, offerStrip,
          priceText, proceedToPay, stripText, summaryLayout, totalText);
    }
    // getResourceName gives the package:id/entry form, so the NullPointerException message names
    // the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

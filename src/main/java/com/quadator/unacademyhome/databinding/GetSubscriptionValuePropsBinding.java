/*
 * Binds the subscription value-props layout: a LinearLayout root with a banner image, a close
 * image, heading and price text, a value-props container and three included buttons. bind resolves
 * ids in declaration order. For each included button it finds the include by id, passes it to that
 * layout's own bind and stores the nested binding. The first missing id, at either level, ends
 * construction with a NullPointerException naming it, so a successful bind sets every field and
 * nested field.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GetSubscriptionValuePropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Wraps the included call button; its text is reached as getCallCta.getCallText.
   */
  @NonNull
  public final GetCallButtonBinding getCallCta;

  @NonNull
  public final GetSubscriptionCtaBinding getSubCta;

  @NonNull
  public final HollowButtonBinding tryCta;

  @NonNull
  public final AppCompatTextView tvHeadingText;

  @NonNull
  public final AppCompatTextView tvStartsPriceText;

  @NonNull
  public final LinearLayout valueProps;

  private GetSubscriptionValuePropsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatImageView close,
      @NonNull GetCallButtonBinding getCallCta, @NonNull GetSubscriptionCtaBinding getSubCta,
      @NonNull HollowButtonBinding tryCta, @NonNull AppCompatTextView tvHeadingText,
      @NonNull AppCompatTextView tvStartsPriceText, @NonNull LinearLayout valueProps) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.close = close;
    this.getCallCta = getCallCta;
    this.getSubCta = getSubCta;
    this.tryCta = tryCta;
    this.tvHeadingText = tvHeadingText;
    this.tvStartsPriceText = tvStartsPriceText;
    this.valueProps = valueProps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetSubscriptionValuePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetSubscriptionValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_subscription_value_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetSubscriptionValuePropsBinding bind(@NonNull View rootView) {
    int id;
    // The order decides which id is reported: banner_image, close, get_call_cta, get_sub_cta,
    // try_cta, tv_heading_text, tv_starts_price_text, value_props. If close and value_props were
    // both missing, close is named.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.get_call_cta;
      View getCallCta = rootView.findViewById(id);
      if (getCallCta == null) {
        break missingId;
      }
      // A missing get_call_text inside the include throws from GetCallButtonBinding.bind. In that
      // case later ids such as get_sub_cta are never checked.
      GetCallButtonBinding binding_getCallCta = GetCallButtonBinding.bind(getCallCta);

      id = R.id.get_sub_cta;
      View getSubCta = rootView.findViewById(id);
      if (getSubCta == null) {
        break missingId;
      }
      // GetSubscriptionCtaBinding.bind casts the included root to LinearLayout, so a different
      // root type for this include fails there.
      GetSubscriptionCtaBinding binding_getSubCta = GetSubscriptionCtaBinding.bind(getSubCta);

      id = R.id.try_cta;
      View tryCta = rootView.findViewById(id);
      if (tryCta == null) {
        break missingId;
      }
      HollowButtonBinding binding_tryCta = HollowButtonBinding.bind(tryCta);

      id = R.id.tv_heading_text;
      AppCompatTextView tvHeadingText = rootView.findViewById(id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tv_starts_price_text;
      AppCompatTextView tvStartsPriceText = rootView.findViewById(id);
      if (tvStartsPriceText == null) {
        break missingId;
      }

      id = R.id.value_props;
      LinearLayout valueProps = rootView.findViewById(id);
      if (valueProps == null) {
        break missingId;
      }

      // All three nested bindings exist by this point, so the returned holder exposes complete
      // sub-bindings.
      return new GetSubscriptionValuePropsBinding((LinearLayout) rootView, bannerImage, close,
          binding_getCallCta, binding_getSubCta, binding_tryCta, tvHeadingText, tvStartsPriceText,
          valueProps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

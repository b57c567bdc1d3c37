/*
 * Collects the views of the fragment_compete_scholarship layout into final fields: a result
 * header, an animation view with its title, a call-to-action button, title and subtitle texts, and
 * an embedded share loader. inflate builds the tree and defers to bind, which finds each child by
 * id, wraps the share loader's subtree in its own binding, and passes everything to the private
 * constructor.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteResultHeader;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class FragmentCompeteScholarshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteResultHeader header;

  @NonNull
  public final AppCompatTextView lottieTitle;

  @NonNull
  public final UnButtonNew scholarshipCta;

  @NonNull
  public final LottieAnimationView scholarshipUnlockLottie;

  /**
   * Holds a nested binding rather than a raw View, so the loader's inner views are reached through
   * shareLoader's own fields.
   */
  @NonNull
  public final LayoutCompeteShareLoaderBinding shareLoader;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCompeteScholarshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteResultHeader header, @NonNull AppCompatTextView lottieTitle,
      @NonNull UnButtonNew scholarshipCta, @NonNull LottieAnimationView scholarshipUnlockLottie,
      @NonNull LayoutCompeteShareLoaderBinding shareLoader, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.lottieTitle = lottieTitle;
    this.scholarshipCta = scholarshipCta;
    this.scholarshipUnlockLottie = scholarshipUnlockLottie;
    this.shareLoader = shareLoader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.fragment_compete_scholarship, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteScholarshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this fixed order and the first absent one is reported; if share_loader
    // and tvTitle were both missing, the message would name share_loader.
    missingId: {
      id = R.id.header;
      CompeteResultHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottie_title;
      AppCompatTextView lottieTitle = ViewBindings.findChildViewById(rootView, id);
      if (lottieTitle == null) {
        break missingId;
      }

      id = R.id.scholarship_cta;
      UnButtonNew scholarshipCta = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCta == null) {
        break missingId;
      }

      id = R.id.scholarship_unlock_lottie;
      LottieAnimationView scholarshipUnlockLottie = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipUnlockLottie == null) {
        break missingId;
      }

      id = R.id.share_loader;
      View shareLoader = ViewBindings.findChildViewById(rootView, id);
      if (shareLoader == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups; any
      // exception it throws propagates as is, not through the missing-id message below.
      LayoutCompeteShareLoaderBinding binding_shareLoader = LayoutCompeteShareLoaderBinding.bind(shareLoader);

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new FragmentCompeteScholarshipBinding((ConstraintLayout) rootView, header, lottieTitle,
          scholarshipCta, scholarshipUnlockLottie, binding_shareLoader, tvSubTitle, tvTitle);
    }
    // id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

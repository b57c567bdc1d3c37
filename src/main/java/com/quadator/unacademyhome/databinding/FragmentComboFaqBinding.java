/*
 * Binds the fragment_combo_faq layout, whose root is a RelativeLayout holding a back icon, an
 * Epoxy list, a shadow-card title bar, a horizontal loader and a separator view. The no-parent
 * inflate overload forwards to the three-argument one, which inflates unattached, optionally adds
 * the view to parent, and calls bind. bind resolves five ids in order and throws naming the first
 * absent one; otherwise it builds the binding from the cast root and the found views.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class FragmentComboFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final UnEpoxyRecyclerView faqEpoxy;

  @NonNull
  public final UnShadowCard feedbackTitleBar;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  /**
   * Typed as plain View, so the lookup accepts any view class with the toolbar_separator id.
   */
  @NonNull
  public final View toolbarSeparator;

  private FragmentComboFaqBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull UnEpoxyRecyclerView faqEpoxy, @NonNull UnShadowCard feedbackTitleBar,
      @NonNull UnHorizontalLoader progressBarContainer, @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.back = back;
    this.faqEpoxy = faqEpoxy;
    this.feedbackTitleBar = feedbackTitleBar;
    this.progressBarContainer = progressBarContainer;
    this.toolbarSeparator = toolbarSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentComboFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_combo_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboFaqBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the first missing view, not the last checked, appears in the
    // error.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.faq_epoxy;
      UnEpoxyRecyclerView faqEpoxy = rootView.findViewById(id);
      if (faqEpoxy == null) {
        break missingId;
      }

      id = R.id.feedback_title_bar;
      UnShadowCard feedbackTitleBar = rootView.findViewById(id);
      if (feedbackTitleBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = rootView.findViewById(id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException
      // once all five lookups have succeeded.
      return new FragmentComboFaqBinding((RelativeLayout) rootView, back, faqEpoxy, feedbackTitleBar,
          progressBarContainer, toolbarSeparator);
    }
    // Example: with back and faq_epoxy present but feedback_title_bar absent, id holds
    // R.id.feedback_title_bar and the message ends with package:id/feedback_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

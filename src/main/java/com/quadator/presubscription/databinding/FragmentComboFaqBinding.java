/*
 * Binds the fragment_combo_faq layout: a RelativeLayout root with a back image, an Epoxy list, a
 * title-bar card, a horizontal loader and a separator view. The one-argument inflate delegates to
 * the three-argument one, which inflates unattached, adds the root to parent on request and calls
 * bind. bind resolves the five children by id and reports the first missing one through a
 * NullPointerException, then casts the root and builds the holder.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.presubscription.R;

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
   * Typed as plain View, so any view class under toolbar_separator satisfies the lookup.
   */
  @NonNull
  public final View toolbarSeparator;

  private FragmentComboFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull UnEpoxyRecyclerView faqEpoxy,
      @NonNull UnShadowCard feedbackTitleBar, @NonNull UnHorizontalLoader progressBarContainer,
      @NonNull View toolbarSeparator) {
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

  @NonNull
  public static FragmentComboFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboFaqBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that inflate returns the layout's own root, while a parent still
    // supplies layout params. With attachToParent true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_combo_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComboFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id.
    int id;
    // back is checked first and toolbar_separator last. If only progress_bar_container is missing,
    // id ends at that value and the message names it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.faq_epoxy;
      UnEpoxyRecyclerView faqEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (faqEpoxy == null) {
        break missingId;
      }

      id = R.id.feedback_title_bar;
      UnShadowCard feedbackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      return new FragmentComboFaqBinding((RelativeLayout) rootView, back, faqEpoxy, feedbackTitleBar, progressBarContainer, toolbarSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

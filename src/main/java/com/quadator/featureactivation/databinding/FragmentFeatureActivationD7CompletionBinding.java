/*
 * Connects the completion screen layout to typed references: a combo button, a checklist
 * container, a Lottie animation and two text views under a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind, which finds each child by id and either returns the full
 * binding or throws naming the first id not found.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.featureactivation.R;

public final class FragmentFeatureActivationD7CompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final LinearLayoutCompat checklistContainer;

  @NonNull
  public final LottieAnimationView lottieAsset;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentFeatureActivationD7CompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull LinearLayoutCompat checklistContainer,
      @NonNull LottieAnimationView lottieAsset, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.checklistContainer = checklistContainer;
    this.lottieAsset = lottieAsset;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureActivationD7CompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attach set to false lets the layout take the parent's layout
    // params while staying detached until addView; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_feature_activation_d7_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureActivationD7CompletionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in the order button, checklist, animation, subtitle, title; if the checklist is
    // missing, id is R.id.checklist_container when the block exits, and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.checklist_container;
      LinearLayoutCompat checklistContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistContainer == null) {
        break missingId;
      }

      id = R.id.lottie_asset;
      LottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // This camelCase id is the same constant the completion text view binding uses, so renaming
      // it in either layout breaks that binding's lookup.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type fails with ClassCastException.
      return new FragmentFeatureActivationD7CompletionBinding((ConstraintLayout) rootView, btnCombo,
          checklistContainer, lottieAsset, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

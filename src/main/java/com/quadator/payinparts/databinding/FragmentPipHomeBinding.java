/*
 * Binds the fragment_pip_home layout and exposes its scroll view, text views, images, combo button
 * and three included feature rows as typed fields. bind looks up every child and turns each
 * included row into its own RowFeatureIntroBinding. Only then does it build the object, so a
 * FragmentPipHomeBinding never exists with a missing view. Only the three-argument inflate is
 * offered, so callers always state the parent and whether to attach.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.databinding.RowFeatureIntroBinding;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.payinparts.R;

public final class FragmentPipHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each feature row field holds the binding of an included layout, so that row's own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final RowFeatureIntroBinding viewFeatureOne;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureThree;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureTwo;

  private FragmentPipHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull TextView faqText,
      @NonNull AppCompatImageView imgHeader, @NonNull ShapeableImageView imgIcon,
      @NonNull ScrollView svContent, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RowFeatureIntroBinding viewFeatureOne,
      @NonNull RowFeatureIntroBinding viewFeatureThree,
      @NonNull RowFeatureIntroBinding viewFeatureTwo) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.faqText = faqText;
    this.imgHeader = imgHeader;
    this.imgIcon = imgIcon;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewFeatureOne = viewFeatureOne;
    this.viewFeatureThree = viewFeatureThree;
    this.viewFeatureTwo = viewFeatureTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the tree, never the inflater. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_pip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // Views are checked in alphabetical order of field name, so the reported id is the first
    // absent one in that order. If faq_text and tv_title are both missing, the message names
    // faq_text.
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_feature_one;
      // Included rows are fetched as plain View because their own binding is made from them in the
      // next step.
      View viewFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOne == null) {
        break missingId;
      }
      // Each row is wrapped right after it is found, so by the return all three rows are typed
      // bindings rather than raw views.
      RowFeatureIntroBinding binding_viewFeatureOne = RowFeatureIntroBinding.bind(viewFeatureOne);

      id = R.id.view_feature_three;
      View viewFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureThree == null) {
        break missingId;
      }
      RowFeatureIntroBinding binding_viewFeatureThree = RowFeatureIntroBinding.bind(viewFeatureThree);

      id = R.id.view_feature_two;
      View viewFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureTwo == null) {
        break missingId;
      }
      RowFeatureIntroBinding binding_viewFeatureTwo = RowFeatureIntroBinding.bind(viewFeatureTwo);

      // The arguments follow the lookup order, which puts viewFeatureThree before viewFeatureTwo,
      // and the constructor takes them in that same order.
      return new FragmentPipHomeBinding((ConstraintLayout) rootView, btnCombo, faqText, imgHeader,
          imgIcon, svContent, tvDescription, tvTitle, binding_viewFeatureOne,
          binding_viewFeatureThree, binding_viewFeatureTwo);
    }
    // This is reached only through a break, when id holds the id of the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the feature welcome layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the three feature rows in their
 * own RowFeatureIntroBinding, and builds the instance through the private constructor. If any
 * child is missing, bind stops at the first absent id and throws a NullPointerException naming it,
 * so a caller gets either every field set or no binding.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentUnFeatureWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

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

  @NonNull
  public final RowFeatureIntroBinding viewFeatureOne;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureThree;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureTwo;

  /**
   * The arguments are positional, and the three RowFeatureIntroBinding parameters share one type
   * in the order one, three, two. Swapping them still compiles but puts rows in the wrong fields,
   * so bind must pass them in exactly this order.
   */
  private FragmentUnFeatureWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull AppCompatImageView imgHeader,
      @NonNull ShapeableImageView imgIcon, @NonNull ScrollView svContent,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RowFeatureIntroBinding viewFeatureOne,
      @NonNull RowFeatureIntroBinding viewFeatureThree,
      @NonNull RowFeatureIntroBinding viewFeatureTwo) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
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
  public static FragmentUnFeatureWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnFeatureWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it. The root is then added by hand only when asked, and bind runs in either case.
    View root = inflater.inflate(R.layout.fragment_un_feature_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnFeatureWelcomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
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

      // The row is looked up as a plain View and handed to RowFeatureIntroBinding.bind, so its
      // inner views are resolved before the next sibling is searched.
      id = R.id.view_feature_one;
      View viewFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOne == null) {
        break missingId;
      }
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type makes
      // this line throw ClassCastException instead of the missing-id error.
      return new FragmentUnFeatureWelcomeBinding((ConstraintLayout) rootView, btnCombo,
          imgHeader, imgIcon, svContent, tvDescription, tvTitle, binding_viewFeatureOne,
          binding_viewFeatureThree, binding_viewFeatureTwo);
    }
    // Reached only through a break. For example, if btn_combo and img_header are found but
    // img_icon is not, id still equals R.id.img_icon and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

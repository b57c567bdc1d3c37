/*
 * Binds the fragment_groups_join layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight required children by id and keeps them with the
 * ConstraintLayout root. Three of those children are wrapped in their own RowFeatureIntroBinding
 * instead of being stored as raw views. A binding is returned only when every lookup succeeds;
 * otherwise the first absent id, in lookup order, becomes a NullPointerException naming that
 * resource.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.databinding.RowFeatureIntroBinding;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.groups.R;

public final class FragmentGroupsJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnBack;

  @NonNull
  public final UnButtonNew btnPositive;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each feature row is a nested binding built from the child view found under its id, not from
   * this root.
   */
  @NonNull
  public final RowFeatureIntroBinding viewFeatureOne;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureThree;

  @NonNull
  public final RowFeatureIntroBinding viewFeatureTwo;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentGroupsJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnBack, @NonNull UnButtonNew btnPositive,
      @NonNull AppCompatImageView imgHeader, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull RowFeatureIntroBinding viewFeatureOne,
      @NonNull RowFeatureIntroBinding viewFeatureThree,
      @NonNull RowFeatureIntroBinding viewFeatureTwo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPositive = btnPositive;
    this.imgHeader = imgHeader;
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
  public static FragmentGroupsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off lets the parent supply layout params without
    // adding the root. With attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_groups_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsJoinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id for the error.
    int id;
    // Every successful path returns inside this labeled block, so the code after it runs only
    // through a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      UnButtonNew btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      UnButtonNew btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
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
      View viewFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (viewFeatureOne == null) {
        break missingId;
      }
      // The found row goes to RowFeatureIntroBinding.bind at once, before the next id is looked
      // up.
      RowFeatureIntroBinding binding_viewFeatureOne = RowFeatureIntroBinding.bind(viewFeatureOne);

      // Ids are tried in alphabetical order, not screen order. If both img_header and
      // view_feature_three are absent, the error names img_header, because it is checked first and
      // stops the rest.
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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGroupsJoinBinding((ConstraintLayout) rootView, btnBack, btnPositive,
          imgHeader, tvDescription, tvTitle, binding_viewFeatureOne, binding_viewFeatureThree,
          binding_viewFeatureTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a failed first
    // lookup reports a name ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

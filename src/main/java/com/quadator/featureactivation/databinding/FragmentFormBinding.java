/*
 * Binds the fragment_form layout: a ConstraintLayout root with a collapsable header, an Epoxy
 * recycler view, a divider, a submit button and a terms text view. inflate builds the tree and
 * delegates to bind. bind requires all five child views and builds the binding only when each is
 * found; otherwise it throws, naming the first missing id.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.featureactivation.R;

public final class FragmentFormBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the root to ConstraintLayout and throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider btmDivider;

  @NonNull
  public final UnEpoxyRecyclerView formEpoxy;

  @NonNull
  public final UnCollapsableHeaderLayout formHeader;

  @NonNull
  public final UnButtonNew formSubmitCta;

  @NonNull
  public final AppCompatTextView termsAndConditionText;

  private FragmentFormBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider btmDivider,
      @NonNull UnEpoxyRecyclerView formEpoxy, @NonNull UnCollapsableHeaderLayout formHeader,
      @NonNull UnButtonNew formSubmitCta, @NonNull AppCompatTextView termsAndConditionText) {
    this.rootView = rootView;
    this.btmDivider = btmDivider;
    this.formEpoxy = formEpoxy;
    this.formHeader = formHeader;
    this.formSubmitCta = formSubmitCta;
    this.termsAndConditionText = termsAndConditionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attachment is done by addView after inflating with attachToRoot false, so the binding wraps
   * the layout root, not the parent. Passing attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in the order btm_divider, form_epoxy, form_header, form_submit_cta,
    // terms_and_condition_text. The first null breaks out with id on that view, so if form_header
    // is missing the message names form_header even when later views are missing too.
    missingId: {
      id = R.id.btm_divider;
      UnDivider btmDivider = ViewBindings.findChildViewById(rootView, id);
      if (btmDivider == null) {
        break missingId;
      }

      id = R.id.form_epoxy;
      UnEpoxyRecyclerView formEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (formEpoxy == null) {
        break missingId;
      }

      id = R.id.form_header;
      UnCollapsableHeaderLayout formHeader = ViewBindings.findChildViewById(rootView, id);
      if (formHeader == null) {
        break missingId;
      }

      id = R.id.form_submit_cta;
      UnButtonNew formSubmitCta = ViewBindings.findChildViewById(rootView, id);
      if (formSubmitCta == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_text;
      AppCompatTextView termsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionText == null) {
        break missingId;
      }

      return new FragmentFormBinding((ConstraintLayout) rootView, btmDivider, formEpoxy, formHeader,
          formSubmitCta, termsAndConditionText);
    }
    // The resource name, not the int, goes into the message so the failing view can be read
    // straight off the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

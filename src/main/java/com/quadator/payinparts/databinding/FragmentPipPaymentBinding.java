/*
 * Holds direct references to the views of the fragment_pip_payment layout, so callers reach each
 * one through a field instead of repeated lookups. Callers either call inflate, which inflates the
 * layout and hands its root to bind, or call bind on a view they already inflated. bind looks up
 * all seventeen child views in a fixed order. It builds the binding only if every one is present,
 * and otherwise throws naming the first absent id. getRoot returns the layout's root
 * ConstraintLayout.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnPricingView;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payinparts.R;

/**
 * All fields are final and set once in the private constructor, so a binding keeps pointing at the
 * views found when bind ran and does not follow later changes to the hierarchy.
 */
public final class FragmentPipPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyPipPartsRv;

  @NonNull
  public final AppCompatImageView impNoteImageOne;

  @NonNull
  public final AppCompatTextView impNoteTextOne;

  @NonNull
  public final UnHeaderLayout pipCompletePaymentHeader;

  @NonNull
  public final ConstraintLayout pipImpNoteLayout;

  @NonNull
  public final AppCompatTextView pipImpNoteTitle;

  @NonNull
  public final AppCompatTextView pipPaymentProgressDescriptionText;

  @NonNull
  public final ConstraintLayout pipPaymentProgressLayout;

  @NonNull
  public final AppCompatTextView pipPaymentProgressTitle;

  @NonNull
  public final ConstraintLayout pipPriceDetailLayout;

  @NonNull
  public final ConstraintLayout pipPriceSummaryDetailLayout;

  @NonNull
  public final AppCompatTextView pipPriceSummaryText;

  @NonNull
  public final AppCompatTextView pipPriceText;

  @NonNull
  public final UnPricingView pipProgressPricingView;

  @NonNull
  public final AppCompatTextView pipTaxesText;

  @NonNull
  public final AppCompatTextView pipTotalText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own.
   */
  private FragmentPipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyPipPartsRv, @NonNull AppCompatImageView impNoteImageOne,
      @NonNull AppCompatTextView impNoteTextOne, @NonNull UnHeaderLayout pipCompletePaymentHeader,
      @NonNull ConstraintLayout pipImpNoteLayout, @NonNull AppCompatTextView pipImpNoteTitle,
      @NonNull AppCompatTextView pipPaymentProgressDescriptionText,
      @NonNull ConstraintLayout pipPaymentProgressLayout,
      @NonNull AppCompatTextView pipPaymentProgressTitle,
      @NonNull ConstraintLayout pipPriceDetailLayout,
      @NonNull ConstraintLayout pipPriceSummaryDetailLayout,
      @NonNull AppCompatTextView pipPriceSummaryText, @NonNull AppCompatTextView pipPriceText,
      @NonNull UnPricingView pipProgressPricingView, @NonNull AppCompatTextView pipTaxesText,
      @NonNull AppCompatTextView pipTotalText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.epoxyPipPartsRv = epoxyPipPartsRv;
    this.impNoteImageOne = impNoteImageOne;
    this.impNoteTextOne = impNoteTextOne;
    this.pipCompletePaymentHeader = pipCompletePaymentHeader;
    this.pipImpNoteLayout = pipImpNoteLayout;
    this.pipImpNoteTitle = pipImpNoteTitle;
    this.pipPaymentProgressDescriptionText = pipPaymentProgressDescriptionText;
    this.pipPaymentProgressLayout = pipPaymentProgressLayout;
    this.pipPaymentProgressTitle = pipPaymentProgressTitle;
    this.pipPriceDetailLayout = pipPriceDetailLayout;
    this.pipPriceSummaryDetailLayout = pipPriceSummaryDetailLayout;
    this.pipPriceSummaryText = pipPriceSummaryText;
    this.pipPriceText = pipPriceText;
    this.pipProgressPricingView = pipProgressPricingView;
    this.pipTaxesText = pipTaxesText;
    this.pipTotalText = pipTotalText;
    this.scrollView = scrollView;
  }

  /**
   * Satisfies the ViewBinding contract; callers use this as the view to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_pip_payment and binds it in one step.
   */
  @NonNull
  public static FragmentPipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params here. inflate with true
    // would return the parent instead of the layout root, and bind needs the root, so attaching is
    // done by the separate addView below.
    View root = inflater.inflate(R.layout.fragment_pip_payment, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all seventeen
    // views were found. Lookups run in field order and only the first absent one is reported. For
    // example, if epoxy_pip_parts_rv and imp_note_image_one are found but imp_note_text_one is
    // not, the block exits with id equal to R.id.imp_note_text_one and the later lookups never
    // run.
    missingId: {
      id = R.id.epoxy_pip_parts_rv;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type means a view of another class under this id fails with ClassCastException at the
      // assignment instead of returning null.
      UnEpoxyRecyclerView epoxyPipPartsRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyPipPartsRv == null) {
        break missingId;
      }

      id = R.id.imp_note_image_one;
      AppCompatImageView impNoteImageOne = ViewBindings.findChildViewById(rootView, id);
      if (impNoteImageOne == null) {
        break missingId;
      }

      id = R.id.imp_note_text_one;
      AppCompatTextView impNoteTextOne = ViewBindings.findChildViewById(rootView, id);
      if (impNoteTextOne == null) {
        break missingId;
      }

      id = R.id.pip_complete_payment_header;
      UnHeaderLayout pipCompletePaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (pipCompletePaymentHeader == null) {
        break missingId;
      }

      id = R.id.pip_imp_note_layout;
      ConstraintLayout pipImpNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipImpNoteLayout == null) {
        break missingId;
      }

      id = R.id.pip_imp_note_title;
      AppCompatTextView pipImpNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (pipImpNoteTitle == null) {
        break missingId;
      }

      id = R.id.pip_payment_progress_description_text;
      AppCompatTextView pipPaymentProgressDescriptionText =
          ViewBindings.findChildViewById(rootView, id);
      if (pipPaymentProgressDescriptionText == null) {
        break missingId;
      }

      id = R.id.pip_payment_progress_layout;
      ConstraintLayout pipPaymentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipPaymentProgressLayout == null) {
        break missingId;
      }

      id = R.id.pip_payment_progress_title;
      AppCompatTextView pipPaymentProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (pipPaymentProgressTitle == null) {
        break missingId;
      }

      id = R.id.pip_price_detail_layout;
      ConstraintLayout pipPriceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipPriceDetailLayout == null) {
        break missingId;
      }

      id = R.id.pip_price_summary_detail_layout;
      ConstraintLayout pipPriceSummaryDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipPriceSummaryDetailLayout == null) {
        break missingId;
      }

      id = R.id.pip_price_summary_text;
      AppCompatTextView pipPriceSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (pipPriceSummaryText == null) {
        break missingId;
      }

      id = R.id.pip_price_text;
      AppCompatTextView pipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (pipPriceText == null) {
        break missingId;
      }

      id = R.id.pip_progress_pricing_view;
      UnPricingView pipProgressPricingView = ViewBindings.findChildViewById(rootView, id);
      if (pipProgressPricingView == null) {
        break missingId;
      }

      id = R.id.pip_taxes_text;
      AppCompatTextView pipTaxesText = ViewBindings.findChildViewById(rootView, id);
      if (pipTaxesText == null) {
        break missingId;
      }

      id = R.id.pip_total_text;
      AppCompatTextView pipTotalText = ViewBindings.findChildViewById(rootView, id);
      if (pipTotalText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentPipPaymentBinding((ConstraintLayout) rootView, epoxyPipPartsRv,
          impNoteImageOne, impNoteTextOne, pipCompletePaymentHeader, pipImpNoteLayout,
          pipImpNoteTitle, pipPaymentProgressDescriptionText, pipPaymentProgressLayout,
          pipPaymentProgressTitle, pipPriceDetailLayout, pipPriceSummaryDetailLayout,
          pipPriceSummaryText, pipPriceText, pipProgressPricingView, pipTaxesText, pipTotalText,
          scrollView);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so the example above produces a message ending in id/imp_note_text_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_learning_feedback_play_store layout: a ConstraintLayout root with an image,
 * three AppCompatTextView labels and two UnButton buttons from the basestylemodule package.
 * inflate builds the tree and passes it to bind. bind resolves the six children by id in order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.quadator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.feedback.R;

public final class FragmentLearningFeedbackPlayStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * doItLater and rateNow use UnButton from a different package than the design-system buttons in
   * the other feedback bindings; bind casts the found views to that class.
   */
  @NonNull
  public final UnButton doItLater;

  @NonNull
  public final AppCompatImageView playstoreImage;

  @NonNull
  public final UnButton rateNow;

  @NonNull
  public final AppCompatTextView rateUsDesc;

  @NonNull
  public final AppCompatTextView rateUsTitle;

  private FragmentLearningFeedbackPlayStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull UnButton doItLater,
      @NonNull AppCompatImageView playstoreImage, @NonNull UnButton rateNow,
      @NonNull AppCompatTextView rateUsDesc, @NonNull AppCompatTextView rateUsTitle) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.doItLater = doItLater;
    this.playstoreImage = playstoreImage;
    this.rateNow = rateNow;
    this.rateUsDesc = rateUsDesc;
    this.rateUsTitle = rateUsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFeedbackPlayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind to cast; the parent still shapes
    // its layout params, and attachToParent true adds the view afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_learning_feedback_play_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFeedbackPlayStoreBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Six lookups in a fixed order. For example, with rate_now missing, appCompatTextView2,
    // do_it_later and playstore_image have already been found, id is R.id.rate_now, and
    // rate_us_desc and rate_us_title are skipped.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      UnButton doItLater = ViewBindings.findChildViewById(rootView, id);
      if (doItLater == null) {
        break missingId;
      }

      id = R.id.playstore_image;
      AppCompatImageView playstoreImage = ViewBindings.findChildViewById(rootView, id);
      if (playstoreImage == null) {
        break missingId;
      }

      id = R.id.rate_now;
      UnButton rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_us_desc;
      AppCompatTextView rateUsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDesc == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      AppCompatTextView rateUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentLearningFeedbackPlayStoreBinding((ConstraintLayout) rootView,
          appCompatTextView2, doItLater, playstoreImage, rateNow, rateUsDesc, rateUsTitle);
    }
    // The id name is resolved from the root's resources, so the message shows the layout's own
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

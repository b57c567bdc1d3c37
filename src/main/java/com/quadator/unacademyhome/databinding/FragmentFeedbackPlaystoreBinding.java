/*
 * Binds the rate-the-app prompt, which has a title and description, an image, an extra text view,
 * and two buttons, one to rate now and one to defer. inflate inflates the layout and delegates to
 * bind. bind verifies each of the six children by id and throws on the first absence, so a binding
 * exists only when the layout is complete. Callers attach listeners and text through the public
 * fields and insert the tree via getRoot.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class FragmentFeedbackPlaystoreBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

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

  private FragmentFeedbackPlaystoreBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root while still using parent for
    // layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_feedback_playstore, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws at this line, so callers must
      // pass a container when they want it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackPlaystoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order appCompatTextView2, do_it_later, playstore_image, rate_now,
      // rate_us_desc, rate_us_title. That order determines which id is reported when more than one
      // is absent.
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      UnButton doItLater = rootView.findViewById(id);
      if (doItLater == null) {
        break missingId;
      }

      id = R.id.playstore_image;
      AppCompatImageView playstoreImage = rootView.findViewById(id);
      if (playstoreImage == null) {
        break missingId;
      }

      id = R.id.rate_now;
      UnButton rateNow = rootView.findViewById(id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_us_desc;
      AppCompatTextView rateUsDesc = rootView.findViewById(id);
      if (rateUsDesc == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      AppCompatTextView rateUsTitle = rootView.findViewById(id);
      if (rateUsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. This is the single construction path,
      // since the constructor is private.
      return new FragmentFeedbackPlaystoreBinding((ConstraintLayout) rootView, appCompatTextView2,
          doItLater, playstoreImage, rateNow, rateUsDesc, rateUsTitle);
    }
    // Example: if appCompatTextView2 and do_it_later resolve but playstore_image does not, id
    // equals R.id.playstore_image, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

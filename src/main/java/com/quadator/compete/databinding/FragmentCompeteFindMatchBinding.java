/*
 * Wraps the view tree of the find-match layout so callers get typed, non-null references to its
 * ten child views instead of repeating id lookups. Callers either call inflate, which builds the
 * layout and passes the new root to bind, or pass an existing root straight to bind. bind resolves
 * every required id in a fixed order and wraps the four included sub-layouts in their own binding
 * objects. It builds an instance only once all lookups succeed; the first missing id ends binding
 * with an exception that names it.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentScoreAvatarView;
import com.quadator.compete.ui.views.VerticalAnimTextView;

public final class FragmentCompeteFindMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompeteOpponentScoreAvatarView currentUserAvatar;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutCompeteMatchFoundInProgressBinding layoutMatchFoundInProgress;

  @NonNull
  public final LayoutCompeteMatchFoundBinding layoutMatchFounded;

  @NonNull
  public final LayoutCompeteMatchNotFoundBinding layoutMatchNotFound;

  @NonNull
  public final LayoutCompeteMatchNotFoundPracticeViewBinding layoutMatchNotFoundPractice;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final VerticalAnimTextView tvMessage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private FragmentCompeteFindMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompeteOpponentScoreAvatarView currentUserAvatar, @NonNull Guideline guidelineMid,
      @NonNull AppCompatImageView ivClose,
      @NonNull LayoutCompeteMatchFoundInProgressBinding layoutMatchFoundInProgress,
      @NonNull LayoutCompeteMatchFoundBinding layoutMatchFounded,
      @NonNull LayoutCompeteMatchNotFoundBinding layoutMatchNotFound,
      @NonNull LayoutCompeteMatchNotFoundPracticeViewBinding layoutMatchNotFoundPractice,
      @NonNull LottieAnimationView loader, @NonNull ConstraintLayout parentLayout,
      @NonNull VerticalAnimTextView tvMessage) {
    this.rootView = rootView;
    this.currentUserAvatar = currentUserAvatar;
    this.guidelineMid = guidelineMid;
    this.ivClose = ivClose;
    this.layoutMatchFoundInProgress = layoutMatchFoundInProgress;
    this.layoutMatchFounded = layoutMatchFounded;
    this.layoutMatchNotFound = layoutMatchNotFound;
    this.layoutMatchNotFoundPractice = layoutMatchNotFoundPractice;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteFindMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout params; with true, inflate would return the parent, and bind would then
    // receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_compete_find_match, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteFindMatchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after it, where id still holds the
    // value set just before that lookup, so the error names exactly the absent view.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both guideline_mid and loader
      // are absent, only guideline_mid is reported.
      id = R.id.currentUserAvatar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this id but another class throws ClassCastException instead of yielding null.
      CompeteOpponentScoreAvatarView currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAvatar == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutMatchFoundInProgress;
      View layoutMatchFoundInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchFoundInProgress == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding class;
      // the other three includes follow the same pattern.
      LayoutCompeteMatchFoundInProgressBinding binding_layoutMatchFoundInProgress = LayoutCompeteMatchFoundInProgressBinding.bind(layoutMatchFoundInProgress);

      id = R.id.layoutMatchFounded;
      View layoutMatchFounded = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchFounded == null) {
        break missingId;
      }
      LayoutCompeteMatchFoundBinding binding_layoutMatchFounded = LayoutCompeteMatchFoundBinding.bind(layoutMatchFounded);

      id = R.id.layoutMatchNotFound;
      View layoutMatchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchNotFound == null) {
        break missingId;
      }
      LayoutCompeteMatchNotFoundBinding binding_layoutMatchNotFound = LayoutCompeteMatchNotFoundBinding.bind(layoutMatchNotFound);

      id = R.id.layoutMatchNotFoundPractice;
      View layoutMatchNotFoundPractice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchNotFoundPractice == null) {
        break missingId;
      }
      LayoutCompeteMatchNotFoundPracticeViewBinding binding_layoutMatchNotFoundPractice = LayoutCompeteMatchNotFoundPracticeViewBinding.bind(layoutMatchNotFoundPractice);

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      VerticalAnimTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout fails with ClassCastException, but
      // only after all ten lookups have succeeded.
      return new FragmentCompeteFindMatchBinding((ConstraintLayout) rootView, currentUserAvatar,
          guidelineMid, ivClose, binding_layoutMatchFoundInProgress, binding_layoutMatchFounded,
          binding_layoutMatchNotFound, binding_layoutMatchNotFoundPractice, loader, parentLayout,
          tvMessage);
    }
    // getResourceName turns the numeric id back into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the landing page layout, exposing a collapsible header layout, a recycler view, a button,
 * a divider, a Lottie animation view, a text view and a ConstraintLayout container. inflate builds
 * the view tree and forwards its root to bind. bind resolves the seven ids in order and builds the
 * binding only when all of them are present; otherwise it throws with the first missing id's name.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentCompeteLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnCompeteNow;

  @NonNull
  public final ConstraintLayout containerCta;

  /**
   * Typed as UnDivider, so a view under this id of any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRv;

  @NonNull
  public final LottieAnimationView lottieLearnersCompeting;

  @NonNull
  public final UnCollapsableHeaderLayout pageHeader;

  @NonNull
  public final AppCompatTextView tvLearnerCount;

  /**
   * Private; bind supplies every argument only after its null check.
   */
  private FragmentCompeteLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnCompeteNow, @NonNull ConstraintLayout containerCta,
      @NonNull UnDivider divider, @NonNull UnEpoxyRecyclerView epoxyRv,
      @NonNull LottieAnimationView lottieLearnersCompeting,
      @NonNull UnCollapsableHeaderLayout pageHeader, @NonNull AppCompatTextView tvLearnerCount) {
    this.rootView = rootView;
    this.btnCompeteNow = btnCompeteNow;
    this.containerCta = containerCta;
    this.divider = divider;
    this.epoxyRv = epoxyRv;
    this.lottieLearnersCompeting = lottieLearnersCompeting;
    this.pageHeader = pageHeader;
    this.tvLearnerCount = tvLearnerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompeteLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params and the returned view is
    // the layout root; the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_compete_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteLandingPageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view's id, which the code after
    // the block reports.
    missingId: {
      id = R.id.btn_compete_now;
      UnButtonNew btnCompeteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompeteNow == null) {
        break missingId;
      }

      id = R.id.container_cta;
      ConstraintLayout containerCta = ViewBindings.findChildViewById(rootView, id);
      if (containerCta == null) {
        break missingId;
      }

      // The gameplay binding also uses an id named divider, but each binding searches only its own
      // root, so the two never mix.
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.lottie_learners_competing;
      LottieAnimationView lottieLearnersCompeting = ViewBindings.findChildViewById(rootView, id);
      if (lottieLearnersCompeting == null) {
        break missingId;
      }

      id = R.id.page_header;
      UnCollapsableHeaderLayout pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tv_learner_count;
      AppCompatTextView tvLearnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a wrong root
      // class surfaces as ClassCastException at this point.
      return new FragmentCompeteLandingPageBinding((ConstraintLayout) rootView, btnCompeteNow,
          containerCta, divider, epoxyRv, lottieLearnersCompeting, pageHeader, tvLearnerCount);
    }
    // The resource name makes the exception identify the first missing view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the planner intro card: a button, an icon and two text views under a
 * ConstraintLayout root. The inflate overloads create the layout and always route through bind.
 * bind finds the four ids in a fixed order and constructs the binding only after all of them are
 * found; otherwise it throws naming the first id that is missing.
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

public final class PlannerIntroCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the bound view to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton plannerIntroGotIt;

  @NonNull
  public final AppCompatImageView plannerIntroIcon;

  @NonNull
  public final AppCompatTextView plannerIntroSubtitle;

  @NonNull
  public final AppCompatTextView plannerIntroTitle;

  private PlannerIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton plannerIntroGotIt, @NonNull AppCompatImageView plannerIntroIcon,
      @NonNull AppCompatTextView plannerIntroSubtitle, @NonNull AppCompatTextView plannerIntroTitle) {
    this.rootView = rootView;
    this.plannerIntroGotIt = plannerIntroGotIt;
    this.plannerIntroIcon = plannerIntroIcon;
    this.plannerIntroSubtitle = plannerIntroSubtitle;
    this.plannerIntroTitle = plannerIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot keeps the card as the returned root. Attaching to parent
    // afterwards, when asked, gives the same tree shape, while bind still receives the card.
    View root = inflater.inflate(R.layout.planner_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerIntroCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so after a break the error code below knows which lookup failed.
    missingId: {
      id = R.id.planner_intro_gotIt;
      // The button is found by planner_intro_gotIt and cast to UnButton; a view of another type
      // with that id causes a ClassCastException.
      UnButton plannerIntroGotIt = (UnButton) rootView.findViewById(id);
      if (plannerIntroGotIt == null) {
        break missingId;
      }

      id = R.id.planner_intro_icon;
      AppCompatImageView plannerIntroIcon = (AppCompatImageView) rootView.findViewById(id);
      if (plannerIntroIcon == null) {
        break missingId;
      }

      id = R.id.planner_intro_subtitle;
      AppCompatTextView plannerIntroSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (plannerIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.planner_intro_title;
      AppCompatTextView plannerIntroTitle = (AppCompatTextView) rootView.findViewById(id);
      if (plannerIntroTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the subtitle and the title are
      // both AppCompatTextView, so swapping them would still compile but bind the wrong views.
      return new PlannerIntroCardBinding((ConstraintLayout) rootView, plannerIntroGotIt,
          plannerIntroIcon, plannerIntroSubtitle, plannerIntroTitle);
    }
    // getResourceName turns the failing id into a readable name, such as one ending in
    // id/planner_intro_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the planner_fragment layout, whose root is an UnDrawerLayout.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds each required child by ID and wraps the title bar in its own binding. It then either
 * builds an instance or throws, naming the first ID it could not find. All fields are final and
 * set only in the private constructor, so an instance exists only when every view was found.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.UnDrawerLayout;

public final class PlannerFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same root object for this field and for
   * plannerDrawerContainer.
   */
  @NonNull
  private final UnDrawerLayout rootView;

  @NonNull
  public final FragmentContainerView calendarFragment;

  @NonNull
  public final FragmentContainerView groupFragment;

  @NonNull
  public final ConstraintLayout plannerContentContainer;

  /**
   * Held as a ViewStub; after the stub is inflated it is replaced in the hierarchy, so this
   * reference keeps pointing at the stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub plannerContinueContainer;

  @NonNull
  public final UnDrawerLayout plannerDrawerContainer;

  @NonNull
  public final ViewStub plannerIntroContainer;

  @NonNull
  public final View plannerLeftContainer;

  @NonNull
  public final ViewStub plannerPaymentNudge;

  @NonNull
  public final UnEpoxyRecyclerView plannerRecyclerview;

  /**
   * A nested binding rather than a raw view, produced by PlannerTitlebarBinding.bind from the view
   * with ID planner_title_container.
   */
  @NonNull
  public final PlannerTitlebarBinding plannerTitleContainer;

  @NonNull
  public final ViewStub todayPill;

  @NonNull
  public final LinearLayout todayPillContainer;

  @NonNull
  public final FrameLayout todayPillParent;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private PlannerFragmentBinding(@NonNull UnDrawerLayout rootView,
      @NonNull FragmentContainerView calendarFragment,
      @NonNull FragmentContainerView groupFragment,
      @NonNull ConstraintLayout plannerContentContainer,
      @NonNull ViewStub plannerContinueContainer, @NonNull UnDrawerLayout plannerDrawerContainer,
      @NonNull ViewStub plannerIntroContainer, @NonNull View plannerLeftContainer,
      @NonNull ViewStub plannerPaymentNudge, @NonNull UnEpoxyRecyclerView plannerRecyclerview,
      @NonNull PlannerTitlebarBinding plannerTitleContainer, @NonNull ViewStub todayPill,
      @NonNull LinearLayout todayPillContainer, @NonNull FrameLayout todayPillParent) {
    this.rootView = rootView;
    this.calendarFragment = calendarFragment;
    this.groupFragment = groupFragment;
    this.plannerContentContainer = plannerContentContainer;
    this.plannerContinueContainer = plannerContinueContainer;
    this.plannerDrawerContainer = plannerDrawerContainer;
    this.plannerIntroContainer = plannerIntroContainer;
    this.plannerLeftContainer = plannerLeftContainer;
    this.plannerPaymentNudge = plannerPaymentNudge;
    this.plannerRecyclerview = plannerRecyclerview;
    this.plannerTitleContainer = plannerTitleContainer;
    this.todayPill = todayPill;
    this.todayPillContainer = todayPillContainer;
    this.todayPillParent = todayPillParent;
  }

  @Override
  @NonNull
  public UnDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is done by hand
    // below; when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.planner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup jumps past the return to the error code below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.calendar_fragment;
      FragmentContainerView calendarFragment = rootView.findViewById(id);
      if (calendarFragment == null) {
        break missingId;
      }

      id = R.id.group_fragment;
      FragmentContainerView groupFragment = rootView.findViewById(id);
      if (groupFragment == null) {
        break missingId;
      }

      id = R.id.planner_content_container;
      ConstraintLayout plannerContentContainer = rootView.findViewById(id);
      if (plannerContentContainer == null) {
        break missingId;
      }

      id = R.id.planner_continue_container;
      ViewStub plannerContinueContainer = rootView.findViewById(id);
      if (plannerContinueContainer == null) {
        break missingId;
      }

      // The drawer container is the root itself, so there is no lookup or null check here; if the
      // root is not an UnDrawerLayout this cast throws ClassCastException.
      UnDrawerLayout plannerDrawerContainer = (UnDrawerLayout) rootView;

      id = R.id.planner_intro_container;
      ViewStub plannerIntroContainer = rootView.findViewById(id);
      if (plannerIntroContainer == null) {
        break missingId;
      }

      id = R.id.planner_left_container;
      View plannerLeftContainer = rootView.findViewById(id);
      if (plannerLeftContainer == null) {
        break missingId;
      }

      id = R.id.planner_payment_nudge;
      ViewStub plannerPaymentNudge = rootView.findViewById(id);
      if (plannerPaymentNudge == null) {
        break missingId;
      }

      id = R.id.planner_recyclerview;
      UnEpoxyRecyclerView plannerRecyclerview = rootView.findViewById(id);
      if (plannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.planner_title_container;
      View plannerTitleContainer = rootView.findViewById(id);
      if (plannerTitleContainer == null) {
        break missingId;
      }
      // This nested bind runs its own lookups and can throw on its own missing children before the
      // remaining IDs here are checked.
      PlannerTitlebarBinding binding_plannerTitleContainer = PlannerTitlebarBinding.bind(plannerTitleContainer);

      id = R.id.today_pill;
      ViewStub todayPill = rootView.findViewById(id);
      if (todayPill == null) {
        break missingId;
      }

      id = R.id.today_pill_container;
      LinearLayout todayPillContainer = rootView.findViewById(id);
      if (todayPillContainer == null) {
        break missingId;
      }

      id = R.id.today_pill_parent;
      FrameLayout todayPillParent = rootView.findViewById(id);
      if (todayPillParent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for rootView, so rootView
      // and plannerDrawerContainer are the same object.
      return new PlannerFragmentBinding((UnDrawerLayout) rootView, calendarFragment,
          groupFragment, plannerContentContainer, plannerContinueContainer, plannerDrawerContainer,
          plannerIntroContainer, plannerLeftContainer, plannerPaymentNudge, plannerRecyclerview,
          binding_plannerTitleContainer, todayPill, todayPillContainer, todayPillParent);
    }
    // For example, if only planner_recyclerview is absent, id is R.id.planner_recyclerview here,
    // and getResourceName returns its full name in the package:id/planner_recyclerview form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

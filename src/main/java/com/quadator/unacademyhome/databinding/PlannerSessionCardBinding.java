/*
 * Binds the views of the planner_session_card layout to typed, final fields. inflate builds the
 * layout and delegates to bind, so both entry points end in the same checks. bind resolves ten IDs
 * one after another and aborts on the first null result with a NullPointerException carrying that
 * ID's resource name. A successful bind yields an object whose fields all point into the tree
 * under the ConstraintLayout root.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaEducatorAvatar;
import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnCircularImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.unacademyhome.R;

public final class PlannerSessionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group nonStickyGroup;

  @NonNull
  public final Barrier sessionBarrier;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport sessionContainer;

  @NonNull
  public final AppCompatTextView sessionDescription;

  @NonNull
  public final UaEducatorAvatar sessionEducator;

  @NonNull
  public final UaImageStack sessionGroupAvatars;

  @NonNull
  public final AppCompatTextView sessionGroupMoretext;

  @NonNull
  public final UnCircularImageView sessionLogo;

  @NonNull
  public final AppCompatTextView sessionSubtitle;

  @NonNull
  public final AppCompatTextView sessionTitle;

  /**
   * Only bind calls this constructor, after every view has been confirmed non-null.
   */
  private PlannerSessionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group nonStickyGroup, @NonNull Barrier sessionBarrier,
      @NonNull UnConstraintLayoutWithDisableSupport sessionContainer,
      @NonNull AppCompatTextView sessionDescription, @NonNull UaEducatorAvatar sessionEducator,
      @NonNull UaImageStack sessionGroupAvatars, @NonNull AppCompatTextView sessionGroupMoretext,
      @NonNull UnCircularImageView sessionLogo, @NonNull AppCompatTextView sessionSubtitle,
      @NonNull AppCompatTextView sessionTitle) {
    this.rootView = rootView;
    this.nonStickyGroup = nonStickyGroup;
    this.sessionBarrier = sessionBarrier;
    this.sessionContainer = sessionContainer;
    this.sessionDescription = sessionDescription;
    this.sessionEducator = sessionEducator;
    this.sessionGroupAvatars = sessionGroupAvatars;
    this.sessionGroupMoretext = sessionGroupMoretext;
    this.sessionLogo = sessionLogo;
    this.sessionSubtitle = sessionSubtitle;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; callers must add getRoot to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build proper LayoutParams
    // from the XML without adding the view yet. Adding happens below only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.planner_session_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerSessionCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code. id always
    // holds the most recent ID tried, which is the missing one when a break happens.
    missingId: {
      id = R.id.non_sticky_group;
      Group nonStickyGroup = (Group) rootView.findViewById(id);
      if (nonStickyGroup == null) {
        break missingId;
      }

      id = R.id.session_barrier;
      Barrier sessionBarrier = (Barrier) rootView.findViewById(id);
      if (sessionBarrier == null) {
        break missingId;
      }

      id = R.id.session_container;
      UnConstraintLayoutWithDisableSupport sessionContainer = (UnConstraintLayoutWithDisableSupport) rootView.findViewById(id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.session_description;
      AppCompatTextView sessionDescription = (AppCompatTextView) rootView.findViewById(id);
      if (sessionDescription == null) {
        break missingId;
      }

      id = R.id.session_educator;
      // The lookup result is cast to the declared type. If a view with this ID exists but has
      // another class, a ClassCastException is thrown here instead of the missing-view error.
      UaEducatorAvatar sessionEducator = (UaEducatorAvatar) rootView.findViewById(id);
      if (sessionEducator == null) {
        break missingId;
      }

      id = R.id.session_group_avatars;
      UaImageStack sessionGroupAvatars = (UaImageStack) rootView.findViewById(id);
      if (sessionGroupAvatars == null) {
        break missingId;
      }

      id = R.id.session_group_moretext;
      AppCompatTextView sessionGroupMoretext = (AppCompatTextView) rootView.findViewById(id);
      if (sessionGroupMoretext == null) {
        break missingId;
      }

      id = R.id.session_logo;
      UnCircularImageView sessionLogo = (UnCircularImageView) rootView.findViewById(id);
      if (sessionLogo == null) {
        break missingId;
      }

      id = R.id.session_subtitle;
      AppCompatTextView sessionSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (sessionSubtitle == null) {
        break missingId;
      }

      id = R.id.session_title;
      AppCompatTextView sessionTitle = (AppCompatTextView) rootView.findViewById(id);
      if (sessionTitle == null) {
        break missingId;
      }

      // All ten lookups have passed at this point. The root is cast to ConstraintLayout, which
      // holds only if the layout's top element is one.
      return new PlannerSessionCardBinding((ConstraintLayout) rootView, nonStickyGroup,
          sessionBarrier, sessionContainer, sessionDescription, sessionEducator, sessionGroupAvatars,
          sessionGroupMoretext, sessionLogo, sessionSubtitle, sessionTitle);
    }
    // Reported only for the first missing ID in lookup order. For example, if session_educator and
    // session_title are both absent, the message names session_educator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

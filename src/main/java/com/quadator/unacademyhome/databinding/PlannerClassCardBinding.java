/*
 * Wraps the inflated planner class card layout in an object holding typed references to its ten
 * required child views; the layout's root must be a ConstraintLayout. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which looks up each id in a fixed order and calls the private constructor only when every
 * lookup succeeds. All fields are final and set once, so a binding describes a single view tree
 * for its whole life.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UaImageStack;
import com.quadator.consumption.basestylemodule.UnCircularImageView;
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport;
import com.quadator.unacademyhome.R;

public final class PlannerClassCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * bound view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier classBarrier;

  @NonNull
  public final UnConstraintLayoutWithDisableSupport classContainer;

  @NonNull
  public final AppCompatTextView classDescription;

  @NonNull
  public final UaImageStack classGroupAvatars;

  @NonNull
  public final AppCompatTextView classGroupMoretext;

  @NonNull
  public final AppCompatTextView classHeader;

  @NonNull
  public final AppCompatImageView classLiveImg;

  @NonNull
  public final UnCircularImageView classLogo;

  @NonNull
  public final AppCompatTextView classTitle;

  @NonNull
  public final Group nonStickyGroup;

  private PlannerClassCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier classBarrier,
      @NonNull UnConstraintLayoutWithDisableSupport classContainer,
      @NonNull AppCompatTextView classDescription, @NonNull UaImageStack classGroupAvatars,
      @NonNull AppCompatTextView classGroupMoretext, @NonNull AppCompatTextView classHeader,
      @NonNull AppCompatImageView classLiveImg, @NonNull UnCircularImageView classLogo,
      @NonNull AppCompatTextView classTitle, @NonNull Group nonStickyGroup) {
    this.rootView = rootView;
    this.classBarrier = classBarrier;
    this.classContainer = classContainer;
    this.classDescription = classDescription;
    this.classGroupAvatars = classGroupAvatars;
    this.classGroupMoretext = classGroupMoretext;
    this.classHeader = classHeader;
    this.classLiveImg = classLiveImg;
    this.classLogo = classLogo;
    this.classTitle = classTitle;
    this.nonStickyGroup = nonStickyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerClassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerClassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so the view handed to bind is the card itself and not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.planner_class_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerClassCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found; later views are never looked up.
    missingId: {
      id = R.id.class_barrier;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of the missing-view error below.
      Barrier classBarrier = (Barrier) rootView.findViewById(id);
      if (classBarrier == null) {
        break missingId;
      }

      id = R.id.class_container;
      UnConstraintLayoutWithDisableSupport classContainer = (UnConstraintLayoutWithDisableSupport) rootView.findViewById(id);
      if (classContainer == null) {
        break missingId;
      }

      id = R.id.class_description;
      AppCompatTextView classDescription = (AppCompatTextView) rootView.findViewById(id);
      if (classDescription == null) {
        break missingId;
      }

      id = R.id.class_group_avatars;
      UaImageStack classGroupAvatars = (UaImageStack) rootView.findViewById(id);
      if (classGroupAvatars == null) {
        break missingId;
      }

      id = R.id.class_group_moretext;
      AppCompatTextView classGroupMoretext = (AppCompatTextView) rootView.findViewById(id);
      if (classGroupMoretext == null) {
        break missingId;
      }

      id = R.id.class_header;
      AppCompatTextView classHeader = (AppCompatTextView) rootView.findViewById(id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.class_live_img;
      AppCompatImageView classLiveImg = (AppCompatImageView) rootView.findViewById(id);
      if (classLiveImg == null) {
        break missingId;
      }

      id = R.id.class_logo;
      UnCircularImageView classLogo = (UnCircularImageView) rootView.findViewById(id);
      if (classLogo == null) {
        break missingId;
      }

      id = R.id.class_title;
      AppCompatTextView classTitle = (AppCompatTextView) rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.non_sticky_group;
      Group nonStickyGroup = (Group) rootView.findViewById(id);
      if (nonStickyGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast requires the bound view
      // itself to be a ConstraintLayout.
      return new PlannerClassCardBinding((ConstraintLayout) rootView, classBarrier, classContainer,
          classDescription, classGroupAvatars, classGroupMoretext, classHeader, classLiveImg,
          classLogo, classTitle, nonStickyGroup);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry. For example,
    // if class_header is absent, the first five checks pass, id is left at R.id.class_header, and
    // the message ends in id/class_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the planner_combat_bottomsheet layout to typed fields so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and wraps four included
 * sections in CombatInfoLayoutBinding objects. Only after every lookup succeeds does it call the
 * private constructor. If any child is missing, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance is non-null.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.planner.R;

/**
 * Instances do not change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class PlannerCombatBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout combatBsContainer;

  @NonNull
  public final AppCompatTextView combatBsDetails;

  /**
   * Holds a binding for an included section rather than a raw view. bind creates it from the
   * container view found under this id, so the section's own fields are already set when this
   * object is returned.
   */
  @NonNull
  public final CombatInfoLayoutBinding combatBsEducatorContainer;

  @NonNull
  public final CombatInfoLayoutBinding combatBsFormatContainer;

  @NonNull
  public final AppCompatImageView combatBsImage;

  @NonNull
  public final View combatBsLine;

  @NonNull
  public final AppCompatImageView combatBsLive;

  @NonNull
  public final CombatInfoLayoutBinding combatBsRewardsContainer;

  @NonNull
  public final UnButton combatBsStartButton;

  @NonNull
  public final CombatInfoLayoutBinding combatBsSyllabusContainer;

  @NonNull
  public final AppCompatTextView combatBsTitle;

  @NonNull
  public final View combatItemDivider2;

  @NonNull
  public final View combatItemDivider3;

  @NonNull
  public final View combatItemDivider4;

  @NonNull
  public final View combatItemDivider5;

  @NonNull
  public final View combatItemDivider6;

  @NonNull
  public final AppCompatTextView combatTimeText;

  @NonNull
  public final View combatTitleDivider;

  @NonNull
  public final AppCompatTextView combatTitleText;

  @NonNull
  public final UnHorizontalLoader progressBarContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private PlannerCombatBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout combatBsContainer, @NonNull AppCompatTextView combatBsDetails,
      @NonNull CombatInfoLayoutBinding combatBsEducatorContainer,
      @NonNull CombatInfoLayoutBinding combatBsFormatContainer,
      @NonNull AppCompatImageView combatBsImage, @NonNull View combatBsLine,
      @NonNull AppCompatImageView combatBsLive,
      @NonNull CombatInfoLayoutBinding combatBsRewardsContainer,
      @NonNull UnButton combatBsStartButton,
      @NonNull CombatInfoLayoutBinding combatBsSyllabusContainer,
      @NonNull AppCompatTextView combatBsTitle, @NonNull View combatItemDivider2,
      @NonNull View combatItemDivider3, @NonNull View combatItemDivider4,
      @NonNull View combatItemDivider5, @NonNull View combatItemDivider6,
      @NonNull AppCompatTextView combatTimeText, @NonNull View combatTitleDivider,
      @NonNull AppCompatTextView combatTitleText,
      @NonNull UnHorizontalLoader progressBarContainer) {
    this.rootView = rootView;
    this.combatBsContainer = combatBsContainer;
    this.combatBsDetails = combatBsDetails;
    this.combatBsEducatorContainer = combatBsEducatorContainer;
    this.combatBsFormatContainer = combatBsFormatContainer;
    this.combatBsImage = combatBsImage;
    this.combatBsLine = combatBsLine;
    this.combatBsLive = combatBsLive;
    this.combatBsRewardsContainer = combatBsRewardsContainer;
    this.combatBsStartButton = combatBsStartButton;
    this.combatBsSyllabusContainer = combatBsSyllabusContainer;
    this.combatBsTitle = combatBsTitle;
    this.combatItemDivider2 = combatItemDivider2;
    this.combatItemDivider3 = combatItemDivider3;
    this.combatItemDivider4 = combatItemDivider4;
    this.combatItemDivider5 = combatItemDivider5;
    this.combatItemDivider6 = combatItemDivider6;
    this.combatTimeText = combatTimeText;
    this.combatTitleDivider = combatTitleDivider;
    this.combatTitleText = combatTitleText;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that bind cast to NestedScrollView; each call gives the same
    // object.
    return rootView;
  }

  @NonNull
  public static PlannerCombatBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attaching is done by hand below, which keeps the returned view as the layout's own root and
    // not parent, as bind needs.
    View root = inflater.inflate(R.layout.planner_combat_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlannerCombatBottomsheetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Successful runs return from inside this block, so the code after it is reached only through
    // a break.
    missingId: {
      // Lookups run in field order, so when several views are missing, the exception names the
      // first of them in this sequence.
      id = R.id.combat_bs_container;
      // findChildViewById returns a generic type, so the implicit cast to RelativeLayout throws
      // ClassCastException if the view under this id has another class. A null result only means
      // no view with that id was found.
      RelativeLayout combatBsContainer = ViewBindings.findChildViewById(rootView, id);
      if (combatBsContainer == null) {
        break missingId;
      }

      id = R.id.combat_bs_details;
      AppCompatTextView combatBsDetails = ViewBindings.findChildViewById(rootView, id);
      if (combatBsDetails == null) {
        break missingId;
      }

      id = R.id.combat_bs_educator_container;
      // Typed as plain View because it only serves as input to CombatInfoLayoutBinding.bind just
      // below.
      View combatBsEducatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (combatBsEducatorContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check, so any exception from the nested bind surfaces before
      // the later ids in this block are checked.
      CombatInfoLayoutBinding combatBsEducatorContainerBinding = CombatInfoLayoutBinding.bind(combatBsEducatorContainer);

      id = R.id.combat_bs_format_container;
      View combatBsFormatContainer = ViewBindings.findChildViewById(rootView, id);
      if (combatBsFormatContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsFormatContainerBinding = CombatInfoLayoutBinding.bind(combatBsFormatContainer);

      id = R.id.combat_bs_image;
      AppCompatImageView combatBsImage = ViewBindings.findChildViewById(rootView, id);
      if (combatBsImage == null) {
        break missingId;
      }

      id = R.id.combat_bs_line;
      View combatBsLine = ViewBindings.findChildViewById(rootView, id);
      if (combatBsLine == null) {
        break missingId;
      }

      id = R.id.combat_bs_live;
      AppCompatImageView combatBsLive = ViewBindings.findChildViewById(rootView, id);
      if (combatBsLive == null) {
        break missingId;
      }

      id = R.id.combat_bs_rewards_container;
      View combatBsRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (combatBsRewardsContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsRewardsContainerBinding = CombatInfoLayoutBinding.bind(combatBsRewardsContainer);

      id = R.id.combat_bs_start_button;
      UnButton combatBsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (combatBsStartButton == null) {
        break missingId;
      }

      id = R.id.combat_bs_syllabus_container;
      View combatBsSyllabusContainer = ViewBindings.findChildViewById(rootView, id);
      if (combatBsSyllabusContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsSyllabusContainerBinding = CombatInfoLayoutBinding.bind(combatBsSyllabusContainer);

      id = R.id.combat_bs_title;
      AppCompatTextView combatBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (combatBsTitle == null) {
        break missingId;
      }

      id = R.id.combat_item_divider2;
      View combatItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (combatItemDivider2 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider3;
      View combatItemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (combatItemDivider3 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider4;
      View combatItemDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (combatItemDivider4 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider5;
      View combatItemDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (combatItemDivider5 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider6;
      View combatItemDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (combatItemDivider6 == null) {
        break missingId;
      }

      id = R.id.combat_time_text;
      AppCompatTextView combatTimeText = ViewBindings.findChildViewById(rootView, id);
      if (combatTimeText == null) {
        break missingId;
      }

      id = R.id.combat_title_divider;
      View combatTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (combatTitleDivider == null) {
        break missingId;
      }

      id = R.id.combat_title_text;
      AppCompatTextView combatTitleText = ViewBindings.findChildViewById(rootView, id);
      if (combatTitleText == null) {
        break missingId;
      }

      // Last of twenty lookups; only once it succeeds are all views and nested bindings known to
      // be present.
      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. A root of any other type that
      // still contains all twenty ids fails here with ClassCastException.
      return new PlannerCombatBottomsheetBinding((NestedScrollView) rootView, combatBsContainer,
          combatBsDetails, combatBsEducatorContainerBinding, combatBsFormatContainerBinding,
          combatBsImage, combatBsLine, combatBsLive, combatBsRewardsContainerBinding, combatBsStartButton,
          combatBsSyllabusContainerBinding, combatBsTitle, combatItemDivider2, combatItemDivider3,
          combatItemDivider4, combatItemDivider5, combatItemDivider6, combatTimeText,
          combatTitleDivider, combatTitleText, progressBarContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if combat_bs_title is absent, the message is the fixed prefix followed by a
    // name ending in id/combat_bs_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

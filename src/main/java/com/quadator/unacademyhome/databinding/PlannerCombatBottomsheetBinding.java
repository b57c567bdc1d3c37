/*
 * Binds the planner_combat_bottomsheet layout, rooted at a NestedScrollView, to typed fields for
 * its titles, image, live badge, start button, dividers, loader and four info sections. inflate
 * creates the tree and hands it to bind. bind looks up sixteen direct views and four included
 * sections. Each section view is passed to CombatInfoLayoutBinding.bind, so its field holds a
 * nested binding rather than the raw view. A missing id among the twenty ends the walk and throws,
 * so no partly filled binding is returned.
 */
package com.quadator.unacademyhome.databinding;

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

import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class PlannerCombatBottomsheetBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the whole sheet content scrolls as one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout combatBsContainer;

  @NonNull
  public final AppCompatTextView combatBsDetails;

  /**
   * This field and the other three CombatInfoLayoutBinding fields hold bindings of included
   * layouts. Their inner views are reached through the nested binding's own fields rather than
   * through this class.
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
   * The constructor is private, so instances come only from bind, which passes each argument after
   * its lookup succeeded. Many parameters share the type View, so a swapped argument in bind's
   * return would still compile and silently bind the wrong view.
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
    return rootView;
  }

  @NonNull
  public static PlannerCombatBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the addView below, which runs only for attachToParent
    // true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.planner_combat_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order the fields are declared, from combat_bs_container to
   * progress_bar_container. Only the first missing one is reported, because the labeled break
   * leaves at the first null.
   */
  @NonNull
  public static PlannerCombatBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.combat_bs_container;
      RelativeLayout combatBsContainer = rootView.findViewById(id);
      if (combatBsContainer == null) {
        break missingId;
      }

      id = R.id.combat_bs_details;
      AppCompatTextView combatBsDetails = rootView.findViewById(id);
      if (combatBsDetails == null) {
        break missingId;
      }

      id = R.id.combat_bs_educator_container;
      // For included layouts the lookup asks for a plain View and hands it to
      // CombatInfoLayoutBinding.bind. The underscore-suffixed local then holds the nested binding
      // alongside the raw view.
      View combatBsEducatorContainer = rootView.findViewById(id);
      if (combatBsEducatorContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next id is assigned. If it fails, that failure comes from
      // the nested binding, not from the missing-id message at the end, which covers only ids of
      // this layout.
      CombatInfoLayoutBinding combatBsEducatorContainer_ =
          CombatInfoLayoutBinding.bind(combatBsEducatorContainer);

      id = R.id.combat_bs_format_container;
      View combatBsFormatContainer = rootView.findViewById(id);
      if (combatBsFormatContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsFormatContainer_ =
          CombatInfoLayoutBinding.bind(combatBsFormatContainer);

      id = R.id.combat_bs_image;
      AppCompatImageView combatBsImage = rootView.findViewById(id);
      if (combatBsImage == null) {
        break missingId;
      }

      id = R.id.combat_bs_line;
      View combatBsLine = rootView.findViewById(id);
      if (combatBsLine == null) {
        break missingId;
      }

      id = R.id.combat_bs_live;
      AppCompatImageView combatBsLive = rootView.findViewById(id);
      if (combatBsLive == null) {
        break missingId;
      }

      id = R.id.combat_bs_rewards_container;
      View combatBsRewardsContainer = rootView.findViewById(id);
      if (combatBsRewardsContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsRewardsContainer_ =
          CombatInfoLayoutBinding.bind(combatBsRewardsContainer);

      id = R.id.combat_bs_start_button;
      UnButton combatBsStartButton = rootView.findViewById(id);
      if (combatBsStartButton == null) {
        break missingId;
      }

      id = R.id.combat_bs_syllabus_container;
      View combatBsSyllabusContainer = rootView.findViewById(id);
      if (combatBsSyllabusContainer == null) {
        break missingId;
      }
      CombatInfoLayoutBinding combatBsSyllabusContainer_ =
          CombatInfoLayoutBinding.bind(combatBsSyllabusContainer);

      id = R.id.combat_bs_title;
      AppCompatTextView combatBsTitle = rootView.findViewById(id);
      if (combatBsTitle == null) {
        break missingId;
      }

      // The five item dividers, the line and the title divider are bound as plain View. Through
      // those fields only View methods such as setVisibility are available without a cast.
      id = R.id.combat_item_divider2;
      View combatItemDivider2 = rootView.findViewById(id);
      if (combatItemDivider2 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider3;
      View combatItemDivider3 = rootView.findViewById(id);
      if (combatItemDivider3 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider4;
      View combatItemDivider4 = rootView.findViewById(id);
      if (combatItemDivider4 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider5;
      View combatItemDivider5 = rootView.findViewById(id);
      if (combatItemDivider5 == null) {
        break missingId;
      }

      id = R.id.combat_item_divider6;
      View combatItemDivider6 = rootView.findViewById(id);
      if (combatItemDivider6 == null) {
        break missingId;
      }

      id = R.id.combat_time_text;
      AppCompatTextView combatTimeText = rootView.findViewById(id);
      if (combatTimeText == null) {
        break missingId;
      }

      id = R.id.combat_title_divider;
      View combatTitleDivider = rootView.findViewById(id);
      if (combatTitleDivider == null) {
        break missingId;
      }

      id = R.id.combat_title_text;
      AppCompatTextView combatTitleText = rootView.findViewById(id);
      if (combatTitleText == null) {
        break missingId;
      }

      // This id is last in the order, so it is named in the message only when every earlier id was
      // found.
      id = R.id.progress_bar_container;
      UnHorizontalLoader progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens after all twenty lookups, so a root of another
      // type with all ids present throws ClassCastException here. Each nested binding goes in its
      // field's slot; for example, combatBsEducatorContainer_ is the fourth argument.
      return new PlannerCombatBottomsheetBinding((NestedScrollView) rootView, combatBsContainer,
          combatBsDetails, combatBsEducatorContainer_, combatBsFormatContainer_, combatBsImage,
          combatBsLine, combatBsLive, combatBsRewardsContainer_, combatBsStartButton,
          combatBsSyllabusContainer_, combatBsTitle, combatItemDivider2, combatItemDivider3,
          combatItemDivider4, combatItemDivider5, combatItemDivider6, combatTimeText,
          combatTitleDivider, combatTitleText, progressBarContainer);
    }
    // If combat_bs_line was the id at the break, getResourceName yields a
    // "package:id/combat_bs_line" string, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the achievement-detail bottom-sheet layout to typed references for its thirteen child views
 * and its ScrollView root. inflate expands the layout and hands the result to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it does not find, throwing with
 * that id's resource name. The binding is constructed only when every child is present; after that
 * the fields are plain final references, so callers read views from them instead of searching the
 * hierarchy again.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.CircularImageView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class AcheivementDetailBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout acheivementsBsDedicateContainer;

  @NonNull
  public final AppCompatTextView acheivementsBsDedicateContent;

  @NonNull
  public final UnButton achievementBsDedicate;

  @NonNull
  public final AppCompatTextView achievementBsDesc;

  @NonNull
  public final AppCompatImageView achievementBsIcon;

  @NonNull
  public final AppCompatTextView achievementBsName;

  @NonNull
  public final CircularImageView achievementBsProfileAvatar;

  @NonNull
  public final UnButton achievementBsShare;

  @NonNull
  public final UnButton achievementBsShareSmall;

  @NonNull
  public final AppCompatTextView achievementBsSubtitle;

  @NonNull
  public final AppCompatTextView achievementBsTitle;

  /**
   * A ConstraintLayout Group holds no views itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupBtnSmall;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View profileGoalListBsTopDiv;

  private AcheivementDetailBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout acheivementsBsDedicateContainer,
      @NonNull AppCompatTextView acheivementsBsDedicateContent,
      @NonNull UnButton achievementBsDedicate, @NonNull AppCompatTextView achievementBsDesc,
      @NonNull AppCompatImageView achievementBsIcon, @NonNull AppCompatTextView achievementBsName,
      @NonNull CircularImageView achievementBsProfileAvatar, @NonNull UnButton achievementBsShare,
      @NonNull UnButton achievementBsShareSmall,
      @NonNull AppCompatTextView achievementBsSubtitle, @NonNull AppCompatTextView achievementBsTitle,
      @NonNull Group groupBtnSmall, @NonNull View profileGoalListBsTopDiv) {
    this.rootView = rootView;
    this.acheivementsBsDedicateContainer = acheivementsBsDedicateContainer;
    this.acheivementsBsDedicateContent = acheivementsBsDedicateContent;
    this.achievementBsDedicate = achievementBsDedicate;
    this.achievementBsDesc = achievementBsDesc;
    this.achievementBsIcon = achievementBsIcon;
    this.achievementBsName = achievementBsName;
    this.achievementBsProfileAvatar = achievementBsProfileAvatar;
    this.achievementBsShare = achievementBsShare;
    this.achievementBsShareSmall = achievementBsShareSmall;
    this.achievementBsSubtitle = achievementBsSubtitle;
    this.achievementBsTitle = achievementBsTitle;
    this.groupBtnSmall = groupBtnSmall;
    this.profileGoalListBsTopDiv = profileGoalListBsTopDiv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcheivementDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return the parent instead of the inflated
    // root. Attaching by hand below means root is always the new layout's top view, and the
    // parent, when given, still supplies its layout parameters.
    View root = inflater.inflate(R.layout.acheivement_detail_bottomsheet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AcheivementDetailBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is declared outside the block and reassigned before each lookup, so after a break it
    // still holds the id that failed. For example, if the first two lookups succeed and the third
    // returns null, the message names achievement_bs_dedicate and the later ten lookups never run.
    missingId: {
      id = R.id.acheivements_bs_dedicate_container;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout. If the view with this id is of another class, the assignment throws
      // ClassCastException instead of the missing-view error.
      LinearLayout acheivementsBsDedicateContainer = rootView.findViewById(id);
      if (acheivementsBsDedicateContainer == null) {
        break missingId;
      }

      id = R.id.acheivements_bs_dedicate_content;
      AppCompatTextView acheivementsBsDedicateContent = rootView.findViewById(id);
      if (acheivementsBsDedicateContent == null) {
        break missingId;
      }

      id = R.id.achievement_bs_dedicate;
      UnButton achievementBsDedicate = rootView.findViewById(id);
      if (achievementBsDedicate == null) {
        break missingId;
      }

      id = R.id.achievement_bs_desc;
      AppCompatTextView achievementBsDesc = rootView.findViewById(id);
      if (achievementBsDesc == null) {
        break missingId;
      }

      id = R.id.achievement_bs_icon;
      AppCompatImageView achievementBsIcon = rootView.findViewById(id);
      if (achievementBsIcon == null) {
        break missingId;
      }

      id = R.id.achievement_bs_name;
      AppCompatTextView achievementBsName = rootView.findViewById(id);
      if (achievementBsName == null) {
        break missingId;
      }

      id = R.id.achievement_bs_profile_avatar;
      CircularImageView achievementBsProfileAvatar = rootView.findViewById(id);
      if (achievementBsProfileAvatar == null) {
        break missingId;
      }

      id = R.id.achievement_bs_share;
      UnButton achievementBsShare = rootView.findViewById(id);
      if (achievementBsShare == null) {
        break missingId;
      }

      id = R.id.achievement_bs_share_small;
      UnButton achievementBsShareSmall = rootView.findViewById(id);
      if (achievementBsShareSmall == null) {
        break missingId;
      }

      id = R.id.achievement_bs_subtitle;
      AppCompatTextView achievementBsSubtitle = rootView.findViewById(id);
      if (achievementBsSubtitle == null) {
        break missingId;
      }

      id = R.id.achievement_bs_title;
      AppCompatTextView achievementBsTitle = rootView.findViewById(id);
      if (achievementBsTitle == null) {
        break missingId;
      }

      id = R.id.group_btn_small;
      Group groupBtnSmall = rootView.findViewById(id);
      if (groupBtnSmall == null) {
        break missingId;
      }

      id = R.id.profile_goal_list_bs_top_div;
      View profileGoalListBsTopDiv = rootView.findViewById(id);
      if (profileGoalListBsTopDiv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new AcheivementDetailBottomsheetBinding((ScrollView) rootView,
          acheivementsBsDedicateContainer, acheivementsBsDedicateContent, achievementBsDedicate,
          achievementBsDesc, achievementBsIcon, achievementBsName, achievementBsProfileAvatar,
          achievementBsShare, achievementBsShareSmall, achievementBsSubtitle, achievementBsTitle,
          groupBtnSmall, profileGoalListBsTopDiv);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

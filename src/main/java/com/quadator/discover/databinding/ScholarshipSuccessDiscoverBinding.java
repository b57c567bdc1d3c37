/*
 * Holds typed references to the views of a scholarship success screen whose root is a
 * ConstraintLayout, including a nested binding for the code card. The static bind method is the
 * only way to build one. It looks up each required child by resource ID in a fixed order and
 * passes them all to the private constructor. If any view is absent it throws rather than
 * returning a partly filled object, so every public field of a returned binding is non-null.
 * getRoot hands back the same root the lookups ran against.
 */
package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class ScholarshipSuccessDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout codeCard;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final UnButtonNew getScholarship;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView leaderBoardText;

  /**
   * Holds the included code card layout as its own binding rather than a plain view, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final ScholarshipCodeCardDiscoveryBinding scholarshipCodeCard;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final LinearLayout viewLeaderboard;

  private ScholarshipSuccessDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeCard, @NonNull ImageView creativeItem,
      @NonNull UnButtonNew getScholarship, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView leaderBoardText,
      @NonNull ScholarshipCodeCardDiscoveryBinding scholarshipCodeCard,
      @NonNull AppCompatTextView subHeading, @NonNull AppCompatTextView tag,
      @NonNull LinearLayout viewLeaderboard) {
    this.rootView = rootView;
    this.codeCard = codeCard;
    this.creativeItem = creativeItem;
    this.getScholarship = getScholarship;
    this.heading = heading;
    this.leaderBoardText = leaderBoardText;
    this.scholarshipCodeCard = scholarshipCodeCard;
    this.subHeading = subHeading;
    this.tag = tag;
    this.viewLeaderboard = viewLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipSuccessDiscoverBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after an early break, it still holds the ID of
    // the view that was missing; the error message after the block relies on that.
    int id;
    // Breaks out with the ID of the first missing view.
    missingId: {
      id = R.id.code_card;
      // findChildViewById searches below rootView and returns null when no view carries the ID,
      // which is the only way a lookup here fails.
      LinearLayout codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.get_scholarship;
      UnButtonNew getScholarship = ViewBindings.findChildViewById(rootView, id);
      if (getScholarship == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.leader_board_text;
      AppCompatTextView leaderBoardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardText == null) {
        break missingId;
      }

      id = R.id.scholarship_code_card;
      // Found first as a plain View so that its null check uses the same early exit as the other
      // lookups before the nested binding is built.
      View scholarshipCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCodeCard == null) {
        break missingId;
      }
      // The nested bind runs before sub_heading, tag and view_leaderboard are checked, so any
      // exception it throws escapes before those later views are looked at.
      ScholarshipCodeCardDiscoveryBinding binding_scholarshipCodeCard = ScholarshipCodeCardDiscoveryBinding.bind(scholarshipCodeCard);

      id = R.id.sub_heading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.view_leaderboard;
      LinearLayout viewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaderboard == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ScholarshipSuccessDiscoverBinding((ConstraintLayout) rootView, codeCard,
          creativeItem, getScholarship, heading, leaderBoardText, binding_scholarshipCodeCard,
          subHeading, tag, viewLeaderboard);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, if
    // both heading and tag are missing, only the name of R.id.heading appears in the message,
    // because heading is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

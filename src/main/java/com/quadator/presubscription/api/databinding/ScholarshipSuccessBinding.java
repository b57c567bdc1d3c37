/*
 * Binds a scholarship success layout built on a ConstraintLayout: texts, an image, a button, two
 * LinearLayout containers and a nested code card. Most children are stored as found. The view
 * under scholarship_code_card, however, is passed to ScholarshipCodeCardBinding.bind and kept as
 * that binding, giving callers typed access to the card's own five children. Only bind creates an
 * instance, and a NullPointerException names the first missing id, whether it belongs to this
 * layout or to the nested card.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.api.R;

public final class ScholarshipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by code_card, a different id from scholarship_code_card, so this container and the
   * nested card binding are separate views.
   */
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
   * Holds a full binding rather than a view; the card's root is reached through
   * scholarshipCodeCard.getRoot.
   */
  @NonNull
  public final ScholarshipCodeCardBinding scholarshipCodeCard;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final LinearLayout viewLeaderboard;

  private ScholarshipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeCard, @NonNull ImageView creativeItem,
      @NonNull UnButtonNew getScholarship, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView leaderBoardText,
      @NonNull ScholarshipCodeCardBinding scholarshipCodeCard,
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
  public static ScholarshipSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.code_card;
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
      // Fetched as a plain View, because its LinearLayout type is only checked later, by the cast
      // inside the nested bind.
      View scholarshipCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipCodeCard == null) {
        break missingId;
      }
      // A missing inner view makes the nested bind throw its own NullPointerException instead of
      // breaking out here, so the message names an id from the card layout. This call also runs
      // before sub_heading, tag and view_leaderboard are checked, so an inner miss is reported
      // ahead of any of them.
      ScholarshipCodeCardBinding binding_scholarshipCodeCard = ScholarshipCodeCardBinding.bind(scholarshipCodeCard);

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

      // The cast throws ClassCastException unless the bound view is the ConstraintLayout root
      // itself.
      return new ScholarshipSuccessBinding((ConstraintLayout) rootView, codeCard, creativeItem,
          getScholarship, heading, leaderBoardText, binding_scholarshipCodeCard, subHeading, tag,
          viewLeaderboard);
    }
    // Only misses among this layout's own ids reach here; getResourceName turns that id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated live-banner item so its avatar image, author name, joined-player text, two tag
 * views, title and card can be used as typed fields. bind walks the seven ids in a fixed order
 * under the given root. The walk halts at the first id that resolves to null and throws with that
 * id's resource name. When every lookup succeeds, bind casts the root and passes it with the
 * children to the private constructor. The resulting object holds final references, so each field
 * keeps pointing at the view found during binding for the life of the binding.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class ItemCommunitiesLiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatTextView tvAuthorName;

  @NonNull
  public final AppCompatTextView tvJoinedPlayer;

  @NonNull
  public final UnTagTextView tvLivePracticeTag;

  @NonNull
  public final UnTagTextView tvLiveTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialCardView viewCard;

  private ItemCommunitiesLiveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull AppCompatTextView tvAuthorName,
      @NonNull AppCompatTextView tvJoinedPlayer, @NonNull UnTagTextView tvLivePracticeTag,
      @NonNull UnTagTextView tvLiveTag, @NonNull AppCompatTextView tvTitle,
      @NonNull MaterialCardView viewCard) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvAuthorName = tvAuthorName;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvLivePracticeTag = tvLivePracticeTag;
    this.tvLiveTag = tvLiveTag;
    this.tvTitle = tvTitle;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitiesLiveBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The order of these steps decides which id is reported: if tv_live_tag and view_card are both
    // missing, the error names tv_live_tag, because its lookup comes first and ends the block.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      AppCompatTextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_joined_player;
      AppCompatTextView tvJoinedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_live_practice_tag;
      // The two tag fields share the UnTagTextView type but are found by separate ids, so swapping
      // the ids in the layout would swap which field each call site touches without any error.
      UnTagTextView tvLivePracticeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePracticeTag == null) {
        break missingId;
      }

      id = R.id.tv_live_tag;
      UnTagTextView tvLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      // The card is looked up as a child of the root; it is a distinct view from rootView, which
      // is held separately and returned by getRoot.
      MaterialCardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views, which is what lets
      // every constructor parameter carry @NonNull; a root that is not a ConstraintLayout still
      // fails with a ClassCastException from the cast.
      return new ItemCommunitiesLiveBannerBinding((ConstraintLayout) rootView, imgAvatar,
          tvAuthorName, tvJoinedPlayer, tvLivePracticeTag, tvLiveTag, tvTitle, viewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a single missing child makes bind throw, even if the other
    // six were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

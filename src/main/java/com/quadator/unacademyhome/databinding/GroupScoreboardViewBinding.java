/*
 * Binds a scoreboard card layout whose root is an UnShadowCard and exposes eight required children
 * as non-null fields: text views, an icon, two dividers and a LinearLayout container. inflate
 * creates the view tree and delegates to bind, while bind also works on a root inflated elsewhere.
 * bind finds each child by id and then builds the binding, throwing on the first child that is
 * absent, so a returned binding always has every field set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.unacademyhome.R;

public final class GroupScoreboardViewBinding implements ViewBinding {
  /**
   * This is the card root, typed as UnShadowCard rather than a plain View, so getRoot gives
   * callers the card's own API without a cast.
   */
  @NonNull
  private final UnShadowCard rootView;

  @NonNull
  public final TextView competitionDuration;

  @NonNull
  public final TextView competitionEndsIn;

  @NonNull
  public final ImageView competitionIcon;

  @NonNull
  public final TextView competitionTitle;

  /**
   * divider and divider2 are separate views with distinct ids, divider and divider2. Both must
   * exist for bind to succeed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * This container is exposed as a LinearLayout, so callers can use its layout methods directly.
   * Like the other fields, it must be present in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout groupMemberContainer;

  @NonNull
  public final TextView seeMoreText;

  private GroupScoreboardViewBinding(@NonNull UnShadowCard rootView,
      @NonNull TextView competitionDuration, @NonNull TextView competitionEndsIn,
      @NonNull ImageView competitionIcon, @NonNull TextView competitionTitle,
      @NonNull View divider, @NonNull View divider2, @NonNull LinearLayout groupMemberContainer,
      @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.competitionDuration = competitionDuration;
    this.competitionEndsIn = competitionEndsIn;
    this.competitionIcon = competitionIcon;
    this.competitionTitle = competitionTitle;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupMemberContainer = groupMemberContainer;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public UnShadowCard getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupScoreboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root rather than parent, which is what bind
    // casts and stores. Parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.group_scoreboard_view, parent, false);
    // With attachToParent true, the card is added to parent by hand and becomes its last child.
    // With false, attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupScoreboardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each block reassigns id before calling findViewById, so when a null triggers the break, id
    // identifies that view. Checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.competition_duration;
      TextView competitionDuration = rootView.findViewById(id);
      if (competitionDuration == null) {
        break missingId;
      }

      id = R.id.competition_ends_in;
      TextView competitionEndsIn = rootView.findViewById(id);
      if (competitionEndsIn == null) {
        break missingId;
      }

      id = R.id.competition_icon;
      ImageView competitionIcon = rootView.findViewById(id);
      if (competitionIcon == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = rootView.findViewById(id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.group_member_container;
      LinearLayout groupMemberContainer = rootView.findViewById(id);
      if (groupMemberContainer == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      TextView seeMoreText = rootView.findViewById(id);
      if (seeMoreText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an UnShadowCard. The argument order
      // must match the constructor's parameters, since several neighbouring ones are TextView or
      // View and a swap would still compile.
      return new GroupScoreboardViewBinding((UnShadowCard) rootView, competitionDuration,
          competitionEndsIn, competitionIcon, competitionTitle, divider, divider2,
          groupMemberContainer, seeMoreText);
    }
    // This step turns the failing id into its resource name, for example package:id/see_more_text,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

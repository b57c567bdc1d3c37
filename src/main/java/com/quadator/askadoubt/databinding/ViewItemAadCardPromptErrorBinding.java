/*
 * Binds a CardView-rooted prompt card to four required children: two image views (close icon and
 * icon) and two text views (title and description). bind resolves them in the order close icon,
 * description, icon, title. It returns a fully filled binding only when all four are present. The
 * first absent one ends the search and produces a NullPointerException carrying its resource name.
 */
package com.quadator.askadoubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;

public final class ViewItemAadCardPromptErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView doubtIssueCardPromptCloseIcon;

  @NonNull
  public final AppCompatTextView doubtIssueCardPromptDescription;

  @NonNull
  public final AppCompatImageView doubtIssueCardPromptIcon;

  @NonNull
  public final AppCompatTextView doubtIssueCardPromptTitle;

  private ViewItemAadCardPromptErrorBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView doubtIssueCardPromptCloseIcon,
      @NonNull AppCompatTextView doubtIssueCardPromptDescription,
      @NonNull AppCompatImageView doubtIssueCardPromptIcon,
      @NonNull AppCompatTextView doubtIssueCardPromptTitle) {
    this.rootView = rootView;
    this.doubtIssueCardPromptCloseIcon = doubtIssueCardPromptCloseIcon;
    this.doubtIssueCardPromptDescription = doubtIssueCardPromptDescription;
    this.doubtIssueCardPromptIcon = doubtIssueCardPromptIcon;
    this.doubtIssueCardPromptTitle = doubtIssueCardPromptTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, because the cast in the return runs
   * after all lookups succeed; a missing child is reported first.
   */
  @NonNull
  public static ViewItemAadCardPromptErrorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.doubt_issue_card_prompt_close_icon;
      AppCompatImageView doubtIssueCardPromptCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubtIssueCardPromptCloseIcon == null) {
        break missingId;
      }

      id = R.id.doubt_issue_card_prompt_description;
      AppCompatTextView doubtIssueCardPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (doubtIssueCardPromptDescription == null) {
        break missingId;
      }

      id = R.id.doubt_issue_card_prompt_icon;
      AppCompatImageView doubtIssueCardPromptIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubtIssueCardPromptIcon == null) {
        break missingId;
      }

      id = R.id.doubt_issue_card_prompt_title;
      AppCompatTextView doubtIssueCardPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubtIssueCardPromptTitle == null) {
        break missingId;
      }

      return new ViewItemAadCardPromptErrorBinding((CardView) rootView,
          doubtIssueCardPromptCloseIcon, doubtIssueCardPromptDescription, doubtIssueCardPromptIcon,
          doubtIssueCardPromptTitle);
    }
    // Example: if the title is absent, id equals R.id.doubt_issue_card_prompt_title and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

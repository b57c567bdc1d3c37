/*
 * Gives typed access to the nine views of the gameplay header. For the current user and for the
 * opponent there is an avatar, a crown image, a name text and a question status pill bar, plus a
 * vertical guideline. inflate adds the layout's views straight into the caller's parent and then
 * calls bind on that same parent, so the binding's root is the parent, not a view of its own. bind
 * resolves every id in a fixed order and either returns a binding with every field set or throws
 * naming the first id it could not find.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;
import com.quadator.compete.ui.views.pills.CompeteStatusPillBar;

public final class LayoutCompeteGameplayHeaderViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent, so getRoot returns
   * that container, not a header-specific view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CompeteOpponentAvatar currentUserAvatar;

  @NonNull
  public final AppCompatImageView currentUserCrown;

  @NonNull
  public final AppCompatTextView currentUserName;

  @NonNull
  public final CompeteStatusPillBar currentUserQuestionStatusBar;

  /**
   * Bound like the visible views, so a layout without this guideline also makes bind fail.
   */
  @NonNull
  public final Guideline halfScreenVerticalGD;

  @NonNull
  public final CompeteOpponentAvatar opponentAvatar;

  @NonNull
  public final AppCompatImageView opponentCrown;

  @NonNull
  public final AppCompatTextView opponentName;

  @NonNull
  public final CompeteStatusPillBar opponentQuestionStatusBar;

  /**
   * Private, so bind is the only way to get an instance and no field can be null.
   */
  private LayoutCompeteGameplayHeaderViewBinding(@NonNull View rootView,
      @NonNull CompeteOpponentAvatar currentUserAvatar,
      @NonNull AppCompatImageView currentUserCrown, @NonNull AppCompatTextView currentUserName,
      @NonNull CompeteStatusPillBar currentUserQuestionStatusBar,
      @NonNull Guideline halfScreenVerticalGD, @NonNull CompeteOpponentAvatar opponentAvatar,
      @NonNull AppCompatImageView opponentCrown, @NonNull AppCompatTextView opponentName,
      @NonNull CompeteStatusPillBar opponentQuestionStatusBar) {
    this.rootView = rootView;
    this.currentUserAvatar = currentUserAvatar;
    this.currentUserCrown = currentUserCrown;
    this.currentUserName = currentUserName;
    this.currentUserQuestionStatusBar = currentUserQuestionStatusBar;
    this.halfScreenVerticalGD = halfScreenVerticalGD;
    this.opponentAvatar = opponentAvatar;
    this.opponentCrown = opponentCrown;
    this.opponentName = opponentName;
    this.opponentQuestionStatusBar = opponentQuestionStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteGameplayHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time. This makes a null parent fail with the message parent
    // before anything is inflated, since the views need a container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the new views to parent and returns
    // parent, so the return value adds nothing and is dropped.
    inflater.inflate(R.layout.layout_compete_gameplay_header_view, parent);
    // The lookups run from parent, so the ids are searched among the views parent holds once the
    // views above have been added.
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteGameplayHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Worked case: if the avatar and crown are found but currentUserName is not, the break happens
    // while id is R.id.currentUserName. It skips the return and reaches the throw below.
    missingId: {
      id = R.id.currentUserAvatar;
      CompeteOpponentAvatar currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAvatar == null) {
        break missingId;
      }

      id = R.id.currentUserCrown;
      AppCompatImageView currentUserCrown = ViewBindings.findChildViewById(rootView, id);
      if (currentUserCrown == null) {
        break missingId;
      }

      id = R.id.currentUserName;
      AppCompatTextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.currentUserQuestionStatusBar;
      CompeteStatusPillBar currentUserQuestionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (currentUserQuestionStatusBar == null) {
        break missingId;
      }

      id = R.id.halfScreenVerticalGD;
      Guideline halfScreenVerticalGD = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenVerticalGD == null) {
        break missingId;
      }

      id = R.id.opponentAvatar;
      CompeteOpponentAvatar opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponentCrown;
      AppCompatImageView opponentCrown = ViewBindings.findChildViewById(rootView, id);
      if (opponentCrown == null) {
        break missingId;
      }

      id = R.id.opponentName;
      AppCompatTextView opponentName = ViewBindings.findChildViewById(rootView, id);
      if (opponentName == null) {
        break missingId;
      }

      id = R.id.opponentQuestionStatusBar;
      CompeteStatusPillBar opponentQuestionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (opponentQuestionStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutCompeteGameplayHeaderViewBinding(rootView, currentUserAvatar,
          currentUserCrown, currentUserName, currentUserQuestionStatusBar, halfScreenVerticalGD,
          opponentAvatar, opponentCrown, opponentName, opponentQuestionStatusBar);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

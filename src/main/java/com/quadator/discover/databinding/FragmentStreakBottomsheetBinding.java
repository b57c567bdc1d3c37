/*
 * Gives typed access to the streak bottom sheet layout. Its bottom sheet root holds a Compose
 * host, current and longest streak titles, subtitles and icons, a divider, a fire image and a
 * history button. bind looks up ten children by ID in constructor-parameter order, each typed by
 * the local it is assigned to, and builds the binding only when all ten are found. The first
 * missing view stops the remaining lookups, and its ID is turned into a resource name for the
 * thrown NullPointerException. Both inflate overloads end in that same bind.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class FragmentStreakBottomsheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatTextView currentStreakSubtitle;

  @NonNull
  public final AppCompatTextView currentStreakTitle;

  @NonNull
  public final AppCompatImageView ivCurrentStreak;

  @NonNull
  public final AppCompatImageView ivLongestStreak;

  @NonNull
  public final AppCompatTextView longestStreakSubtitle;

  @NonNull
  public final AppCompatTextView longestStreakTitle;

  /**
   * This field is typed as plain View, so bind accepts whatever widget class the layout uses for
   * the divider.
   */
  @NonNull
  public final View streakDivider;

  @NonNull
  public final AppCompatImageView streakFire;

  /**
   * The button is found by R.id.view_history_cta and must be an UnButtonNew, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final UnButtonNew viewHistoryCta;

  private FragmentStreakBottomsheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull ComposeView composeView, @NonNull AppCompatTextView currentStreakSubtitle,
      @NonNull AppCompatTextView currentStreakTitle,
      @NonNull AppCompatImageView ivCurrentStreak, @NonNull AppCompatImageView ivLongestStreak,
      @NonNull AppCompatTextView longestStreakSubtitle,
      @NonNull AppCompatTextView longestStreakTitle, @NonNull View streakDivider,
      @NonNull AppCompatImageView streakFire, @NonNull UnButtonNew viewHistoryCta) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.currentStreakSubtitle = currentStreakSubtitle;
    this.currentStreakTitle = currentStreakTitle;
    this.ivCurrentStreak = ivCurrentStreak;
    this.ivLongestStreak = ivLongestStreak;
    this.longestStreakSubtitle = longestStreakSubtitle;
    this.longestStreakTitle = longestStreakTitle;
    this.streakDivider = streakDivider;
    this.streakFire = streakFire;
    this.viewHistoryCta = viewHistoryCta;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreakBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreakBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind gets the bottom sheet root
    // itself. Inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.fragment_streak_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreakBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below and skip the
    // constructor. The constructor runs only if control falls through every check.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.current_streak_subtitle;
      // The search stops at the first null. If both the subtitle and the title were missing, only
      // the subtitle would be reported.
      AppCompatTextView currentStreakSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.current_streak_title;
      AppCompatTextView currentStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakTitle == null) {
        break missingId;
      }

      id = R.id.iv_current_streak;
      AppCompatImageView ivCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentStreak == null) {
        break missingId;
      }

      id = R.id.iv_longest_streak;
      AppCompatImageView ivLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivLongestStreak == null) {
        break missingId;
      }

      id = R.id.longest_streak_subtitle;
      AppCompatTextView longestStreakSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakSubtitle == null) {
        break missingId;
      }

      id = R.id.longest_streak_title;
      AppCompatTextView longestStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (longestStreakTitle == null) {
        break missingId;
      }

      id = R.id.streak_divider;
      // The divider needs no cast beyond View, but a missing one still aborts the whole binding.
      View streakDivider = ViewBindings.findChildViewById(rootView, id);
      if (streakDivider == null) {
        break missingId;
      }

      id = R.id.streak_fire;
      AppCompatImageView streakFire = ViewBindings.findChildViewById(rootView, id);
      if (streakFire == null) {
        break missingId;
      }

      id = R.id.view_history_cta;
      // This is the last check; passing it means all ten views were found.
      UnButtonNew viewHistoryCta = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryCta == null) {
        break missingId;
      }

      // The layout's top element must be an UnBottomSheetLayout; any other root type makes this
      // cast throw ClassCastException.
      return new FragmentStreakBottomsheetBinding((UnBottomSheetLayout) rootView, composeView,
          currentStreakSubtitle, currentStreakTitle, ivCurrentStreak, ivLongestStreak,
          longestStreakSubtitle, longestStreakTitle, streakDivider, streakFire, viewHistoryCta);
    }
    // For example, if streak_fire is the first missing view, id is R.id.streak_fire.
    // getResourceName returns it in package:type/entry form, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

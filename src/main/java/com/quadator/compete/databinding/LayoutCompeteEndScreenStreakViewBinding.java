/*
 * Binds the eight ID-bearing views of the end-screen streak layout: a completion tick, a divider,
 * a heading, three streak item views and two circular progress views. As in the other
 * inflate-based bindings here, inflate adds the layout's views into the caller's parent and bind
 * then treats that parent as the root, so getRoot returns the parent. bind resolves the children
 * in a fixed order, and the first missing one aborts the whole binding with a NullPointerException
 * naming its ID.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteCircularProgressView;
import com.quadator.compete.ui.views.CompeteEndScreenStreakItemView;

/**
 * A view binding class for the View {@code layout_compete_end_screen_streak_view.xml}.
 * Provide access to all the views with IDs in the corresponding layout file. For views without IDs,
 * access those using {@link #getRoot()}.
 */
public final class LayoutCompeteEndScreenStreakViewBinding implements ViewBinding {
  /**
   * When created through inflate this is the caller's parent. It is not cast, so any View can
   * serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView completionTick;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Three fields share the streak item view type and differ only by the ID they were found under.
   */
  @NonNull
  public final CompeteEndScreenStreakItemView questionProgress;

  @NonNull
  public final CompeteCircularProgressView questionProgressBarView;

  @NonNull
  public final CompeteEndScreenStreakItemView streakCount;

  @NonNull
  public final CompeteEndScreenStreakItemView watchProgress;

  @NonNull
  public final CompeteCircularProgressView watchProgressBarView;

  private LayoutCompeteEndScreenStreakViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView completionTick, @NonNull View divider,
      @NonNull AppCompatTextView heading, @NonNull CompeteEndScreenStreakItemView questionProgress,
      @NonNull CompeteCircularProgressView questionProgressBarView,
      @NonNull CompeteEndScreenStreakItemView streakCount,
      @NonNull CompeteEndScreenStreakItemView watchProgress,
      @NonNull CompeteCircularProgressView watchProgressBarView) {
    this.rootView = rootView;
    this.completionTick = completionTick;
    this.divider = divider;
    this.heading = heading;
    this.questionProgress = questionProgress;
    this.questionProgressBarView = questionProgressBarView;
    this.streakCount = streakCount;
    this.watchProgress = watchProgress;
    this.watchProgressBarView = watchProgressBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteEndScreenStreakViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // handed parent rather than the return value.
    inflater.inflate(R.layout.layout_compete_end_screen_streak_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteEndScreenStreakViewBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching, so after a break id names the view that was missing.
    // The label lets all eight checks share one throw site.
    int id;
    missingId: {
      id = R.id.completion_tick;
      // findChildViewById searches only the root's descendants. Its result is cast to the declared
      // local type, so a view of a different class under this ID fails with ClassCastException
      // rather than null.
      AppCompatImageView completionTick = ViewBindings.findChildViewById(rootView, id);
      if (completionTick == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.question_progress;
      CompeteEndScreenStreakItemView questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
        break missingId;
      }

      id = R.id.question_progress_bar_view;
      CompeteCircularProgressView questionProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBarView == null) {
        break missingId;
      }

      id = R.id.streak_count;
      CompeteEndScreenStreakItemView streakCount = ViewBindings.findChildViewById(rootView, id);
      if (streakCount == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      CompeteEndScreenStreakItemView watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      id = R.id.watch_progress_bar_view;
      CompeteCircularProgressView watchProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (watchProgressBarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new LayoutCompeteEndScreenStreakViewBinding(rootView, completionTick, divider, heading,
          questionProgress, questionProgressBarView, streakCount, watchProgress,
          watchProgressBarView);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads as
    // a layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

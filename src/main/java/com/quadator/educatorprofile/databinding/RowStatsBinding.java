/*
 * Binds a stats row: a title, a divider, a leading image, and two pairs of count and caption text
 * views. bind takes an already inflated ConstraintLayout root and resolves seven children in field
 * order. It returns a holder only if all seven exist, otherwise it throws at the first absent one.
 * Callers then write counts and captions straight into the public fields.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.educatorprofile.R;

public final class RowStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatImageView imgStart;

  /**
   * Count and caption text views for the two stats pairs. Their values are set by callers; the
   * holder only holds the references.
   */
  @NonNull
  public final AppCompatTextView last30DaysCount;

  @NonNull
  public final AppCompatTextView lastDays;

  @NonNull
  public final TextView statsTitle;

  @NonNull
  public final AppCompatTextView watchMinCount;

  @NonNull
  public final AppCompatTextView watchMins;

  private RowStatsBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider divider,
      @NonNull AppCompatImageView imgStart, @NonNull AppCompatTextView last30DaysCount,
      @NonNull AppCompatTextView lastDays, @NonNull TextView statsTitle,
      @NonNull AppCompatTextView watchMinCount, @NonNull AppCompatTextView watchMins) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgStart = imgStart;
    this.last30DaysCount = last30DaysCount;
    this.lastDays = lastDays;
    this.statsTitle = statsTitle;
    this.watchMinCount = watchMinCount;
    this.watchMins = watchMins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in a fixed order. For example, if divider and img_start are found but
      // last_30_days_count is not, id equals R.id.last_30_days_count at the break, so the message
      // names that view and no later lookup runs.
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // img_start is the same id used in the description row. Each lookup is confined to this
      // row's root, so the shared name resolves to this row's own image.
      id = R.id.img_start;
      AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.last_30_days_count;
      AppCompatTextView last30DaysCount = ViewBindings.findChildViewById(rootView, id);
      if (last30DaysCount == null) {
        break missingId;
      }

      id = R.id.last_days;
      AppCompatTextView lastDays = ViewBindings.findChildViewById(rootView, id);
      if (lastDays == null) {
        break missingId;
      }

      // statsTitle is typed as TextView, so any TextView subclass in the layout satisfies it. The
      // count and caption fields need AppCompatTextView.
      id = R.id.stats_title;
      TextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      id = R.id.watch_min_count;
      AppCompatTextView watchMinCount = ViewBindings.findChildViewById(rootView, id);
      if (watchMinCount == null) {
        break missingId;
      }

      id = R.id.watch_mins;
      AppCompatTextView watchMins = ViewBindings.findChildViewById(rootView, id);
      if (watchMins == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so all seven fields hold real views.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowStatsBinding((ConstraintLayout) rootView, divider, imgStart, last30DaysCount,
          lastDays, statsTitle, watchMinCount, watchMins);
    }
    // getResourceName turns the failed id into its full package:type/entry name, which is then
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a banner whose ConstraintLayout root contains a title, a subtitle, an icon and a
 * select-time pill button. bind checks the four children in order, the subtitle before the title.
 * It returns a binding from the private constructor only when all four are present. No inflate
 * exists here, so a caller inflates the banner elsewhere and passes its root in.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.livementorship.R;

public final class MentorPauseCallSlotPreferencesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pauseCallSlotPreferenceBannerSubtitle;

  @NonNull
  public final AppCompatTextView pauseCallSlotPreferenceBannerTitle;

  @NonNull
  public final AppCompatImageView pauseCallSlotPreferenceIcon;

  @NonNull
  public final UnPillButton selectTimeButton;

  /**
   * Private so that a binding can come only from bind, which checks every field for null before
   * calling it.
   */
  private MentorPauseCallSlotPreferencesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pauseCallSlotPreferenceBannerSubtitle,
      @NonNull AppCompatTextView pauseCallSlotPreferenceBannerTitle,
      @NonNull AppCompatImageView pauseCallSlotPreferenceIcon,
      @NonNull UnPillButton selectTimeButton) {
    this.rootView = rootView;
    this.pauseCallSlotPreferenceBannerSubtitle = pauseCallSlotPreferenceBannerSubtitle;
    this.pauseCallSlotPreferenceBannerTitle = pauseCallSlotPreferenceBannerTitle;
    this.pauseCallSlotPreferenceIcon = pauseCallSlotPreferenceIcon;
    this.selectTimeButton = selectTimeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentorPauseCallSlotPreferencesBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block to the throw below; only a full set of
    // four views reaches the return.
    missingId: {
      // The subtitle is checked first, so when both banner texts are missing the error names the
      // subtitle id.
      id = R.id.pause_call_slot_preference_banner_subtitle;
      AppCompatTextView pauseCallSlotPreferenceBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseCallSlotPreferenceBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.pause_call_slot_preference_banner_title;
      AppCompatTextView pauseCallSlotPreferenceBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseCallSlotPreferenceBannerTitle == null) {
        break missingId;
      }

      id = R.id.pause_call_slot_preference_icon;
      AppCompatImageView pauseCallSlotPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseCallSlotPreferenceIcon == null) {
        break missingId;
      }

      id = R.id.select_time_button;
      UnPillButton selectTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a root of another type throws
      // ClassCastException instead of a missing-view error.
      return new MentorPauseCallSlotPreferencesBannerBinding((ConstraintLayout) rootView,
          pauseCallSlotPreferenceBannerSubtitle, pauseCallSlotPreferenceBannerTitle,
          pauseCallSlotPreferenceIcon, selectTimeButton);
    }
    // getResourceName maps the numeric id of the missing view to its resource name; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

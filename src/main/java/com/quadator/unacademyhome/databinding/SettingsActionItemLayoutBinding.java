/*
 * Binds the settings_action_item_layout, a constraint root with an icon, a title, an arrow, a
 * check box, a ripple view and a barrier. Instances come only from bind, which takes a view the
 * caller already holds. bind checks six child ids in field order, takes the root itself as the
 * action container between them, and throws with the name of the first id it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class SettingsActionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper of ConstraintLayout that positions other views and draws nothing;
   * bind still requires it, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final AppCompatImageView settingsActionArrow;

  @NonNull
  public final ConstraintLayout settingsActionContainer;

  @NonNull
  public final AppCompatImageView settingsActionIcon;

  @NonNull
  public final AppCompatTextView settingsActionTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View settingsRippleContainer;

  /**
   * Assigned with a cast to AppCompatCheckBox, so a view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatCheckBox switchMode;

  private SettingsActionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull AppCompatImageView settingsActionArrow,
      @NonNull ConstraintLayout settingsActionContainer,
      @NonNull AppCompatImageView settingsActionIcon,
      @NonNull AppCompatTextView settingsActionTitle, @NonNull View settingsRippleContainer,
      @NonNull AppCompatCheckBox switchMode) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.settingsActionArrow = settingsActionArrow;
    this.settingsActionContainer = settingsActionContainer;
    this.settingsActionIcon = settingsActionIcon;
    this.settingsActionTitle = settingsActionTitle;
    this.settingsRippleContainer = settingsRippleContainer;
    this.switchMode = switchMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // With barrier_end and the arrow present but the icon absent, the break leaves id at
    // R.id.settings_action_icon and the message names that view.
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = rootView.findViewById(id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.settings_action_arrow;
      AppCompatImageView settingsActionArrow = rootView.findViewById(id);
      if (settingsActionArrow == null) {
        break missingId;
      }

      // The container is the root itself, so this step needs no id; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the icon, title, ripple and check
      // box are checked.
      ConstraintLayout settingsActionContainer = (ConstraintLayout) rootView;

      id = R.id.settings_action_icon;
      AppCompatImageView settingsActionIcon = rootView.findViewById(id);
      if (settingsActionIcon == null) {
        break missingId;
      }

      id = R.id.settings_action_title;
      AppCompatTextView settingsActionTitle = rootView.findViewById(id);
      if (settingsActionTitle == null) {
        break missingId;
      }

      id = R.id.settings_ripple_container;
      View settingsRippleContainer = rootView.findViewById(id);
      if (settingsRippleContainer == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      // Last lookup: reaching the return below means all six ids were found.
      AppCompatCheckBox switchMode = rootView.findViewById(id);
      if (switchMode == null) {
        break missingId;
      }

      // settingsActionContainer and rootView are the same object, passed twice so callers can use
      // either name.
      return new SettingsActionItemLayoutBinding((ConstraintLayout) rootView, barrierEnd,
          settingsActionArrow, settingsActionContainer, settingsActionIcon, settingsActionTitle,
          settingsRippleContainer, switchMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

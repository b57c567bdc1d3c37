/*
 * Binds an info section: a LinearLayout that is both the root and the combatInfoContainer field, a
 * RecyclerView for content, and an AppCompatTextView title. Only bind exists, and it takes a view
 * tree inflated elsewhere. The container is taken from the root before the two children are looked
 * up.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class CombatInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout combatInfoContainer;

  @NonNull
  public final RecyclerView combatInfoContent;

  @NonNull
  public final AppCompatTextView combatInfoTitle;

  private CombatInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout combatInfoContainer, @NonNull RecyclerView combatInfoContent,
      @NonNull AppCompatTextView combatInfoTitle) {
    this.rootView = rootView;
    this.combatInfoContainer = combatInfoContainer;
    this.combatInfoContent = combatInfoContent;
    this.combatInfoTitle = combatInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombatInfoLayoutBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast before any lookup. A root that is not a LinearLayout
    // fails with ClassCastException before the ID checks run, and getRoot and combatInfoContainer
    // return the same object.
    LinearLayout combatInfoContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // Content is looked up before the title, so when both are missing the exception names
      // combat_info_content.
      id = R.id.combat_info_content;
      RecyclerView combatInfoContent = rootView.findViewById(id);
      if (combatInfoContent == null) {
        break missingId;
      }

      id = R.id.combat_info_title;
      AppCompatTextView combatInfoTitle = rootView.findViewById(id);
      if (combatInfoTitle == null) {
        break missingId;
      }

      return new CombatInfoLayoutBinding((LinearLayout) rootView, combatInfoContainer,
          combatInfoContent, combatInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view that is itself an UnCombatCard, without child lookups. bind checks for null, casts
 * the view and stores it as both root and viewRoot.
 */
package com.quadator.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.combat.UnCombatCard;

public final class ItemSearchQueryCombatBinding implements ViewBinding {
  @NonNull
  private final UnCombatCard rootView;

  @NonNull
  public final UnCombatCard viewRoot;

  private ItemSearchQueryCombatBinding(@NonNull UnCombatCard rootView,
      @NonNull UnCombatCard viewRoot) {
    this.rootView = rootView;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the same object as viewRoot, since bind passes one view for both.
   */
  @Override
  @NonNull
  public UnCombatCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryCombatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UnCombatCard viewRoot = (UnCombatCard) rootView;

    return new ItemSearchQueryCombatBinding((UnCombatCard) rootView, viewRoot);
  }
}

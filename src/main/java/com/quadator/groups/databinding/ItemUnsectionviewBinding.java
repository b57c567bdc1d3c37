/*
 * Binds a one-child layout. bind checks for the week_text_section view under the root and either
 * wraps it together with the root or throws, naming that id.
 */
package com.quadator.groups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.section.UnSectionView;
import com.quadator.groups.R;

/**
 * The rootView field is private and reached only through getRoot.
 */
public final class ItemUnsectionviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnSectionView weekTextSection;

  private ItemUnsectionviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnSectionView weekTextSection) {
    this.rootView = rootView;
    this.weekTextSection = weekTextSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsectionviewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means week_text_section was missing, and the thrown
    // message names it.
    missingId: {
      id = R.id.week_text_section;
      UnSectionView weekTextSection = ViewBindings.findChildViewById(rootView, id);
      if (weekTextSection == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout at the root of the bound layout.
      return new ItemUnsectionviewBinding((ConstraintLayout) rootView, weekTextSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

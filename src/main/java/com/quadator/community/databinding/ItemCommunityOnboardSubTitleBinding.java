/*
 * Finds the subtitle text view under a ConstraintLayout root in one bind call and keeps both, so a
 * layout without that view fails at bind time instead of at first use.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommunityOnboardSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ItemCommunityOnboardSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityOnboardSubTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The view stored here is fixed; if the layout's children are later replaced, this field
      // still points at the old view.
      return new ItemCommunityOnboardSubTitleBinding((ConstraintLayout) rootView, tvSubTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

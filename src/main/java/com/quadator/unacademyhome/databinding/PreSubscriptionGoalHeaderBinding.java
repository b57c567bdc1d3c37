/*
 * Binds the pre-subscription goal header, a LinearLayout whose root doubles as headerContainer, to
 * typed fields. bind looks up the header text, the items row, the search and trophy icons, the
 * search stub and the separator. It throws a NullPointerException with the resource name of the
 * first id it misses. PreSubscriptionHomeBinding builds one of these for its nested header
 * section.
 */
package com.quadator.unacademyhome.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class PreSubscriptionGoalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goalHeader;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final ImageView search;

  /**
   * Refers to the ViewStub itself. Once a ViewStub is inflated it replaces itself in its parent,
   * so this field then points at a detached view, and the inflated content is the view returned by
   * inflate.
   */
  @NonNull
  public final ViewStub searchStub;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final ImageView trophy;

  private PreSubscriptionGoalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goalHeader, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout items, @NonNull ImageView search, @NonNull ViewStub searchStub,
      @NonNull View toolbarSeparator, @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.goalHeader = goalHeader;
    this.headerContainer = headerContainer;
    this.items = items;
    this.search = search;
    this.searchStub = searchStub;
    this.toolbarSeparator = toolbarSeparator;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSubscriptionGoalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goal_header;
      AppCompatTextView goalHeader = rootView.findViewById(id);
      if (goalHeader == null) {
        break missingId;
      }

      // The root itself fills headerContainer. This cast runs after the goal_header lookup, so a
      // missing goal_header is reported before a wrong root type is detected.
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_stub;
      ViewStub searchStub = rootView.findViewById(id);
      if (searchStub == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = rootView.findViewById(id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = rootView.findViewById(id);
      if (trophy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; headerContainer and the first argument are
      // the same root object.
      return new PreSubscriptionGoalHeaderBinding((LinearLayout) rootView, goalHeader,
          headerContainer, items, search, searchStub, toolbarSeparator, trophy);
    }
    // id holds the last id tried; for example, a missing trophy produces a message ending in its
    // id/trophy resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

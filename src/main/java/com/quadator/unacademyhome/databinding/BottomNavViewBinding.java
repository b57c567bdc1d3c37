/*
 * Holds direct references to the ten child views of the bottom navigation layout, so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind on a view the caller already has. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * reporting that view's resource name in a NullPointerException. When every lookup succeeds, it
 * casts the root to ConstraintLayout and stores all views in final fields, so an instance never
 * holds a null view.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BottomNavViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final LinearLayout meContainer;

  @NonNull
  public final ImageView meIcon;

  @NonNull
  public final TextView meText;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final LinearLayout plannerContainer;

  @NonNull
  public final ImageView plannerIcon;

  @NonNull
  public final TextView plannerText;

  private BottomNavViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView indicatorView,
      @NonNull LinearLayout meContainer, @NonNull ImageView meIcon, @NonNull TextView meText,
      @NonNull LinearLayout menuContainer, @NonNull ImageView menuIcon, @NonNull TextView menuText,
      @NonNull LinearLayout plannerContainer, @NonNull ImageView plannerIcon,
      @NonNull TextView plannerText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.meContainer = meContainer;
    this.meIcon = meIcon;
    this.meText = meText;
    this.menuContainer = menuContainer;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.plannerContainer = plannerContainer;
    this.plannerIcon = plannerIcon;
    this.plannerText = plannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated layout itself
    // rather than the parent, while still using the parent for layout params. The view is then
    // added by hand below only when attachToParent is true, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.bottom_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it still holds the ID of the view that
    // was not found, and the error message below can name it.
    int id;
    // Each null lookup breaks out of this labelled block and skips the return, so construction
    // happens only after all ten views are found; for example, if me_text is missing, the lookups
    // for the menu and planner views never run.
    missingId: {
      id = R.id.indicator_view;
      ImageView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.me_container;
      LinearLayout meContainer = rootView.findViewById(id);
      if (meContainer == null) {
        break missingId;
      }

      id = R.id.me_icon;
      ImageView meIcon = rootView.findViewById(id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.me_text;
      TextView meText = rootView.findViewById(id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.planner_container;
      LinearLayout plannerContainer = rootView.findViewById(id);
      if (plannerContainer == null) {
        break missingId;
      }

      id = R.id.planner_icon;
      ImageView plannerIcon = rootView.findViewById(id);
      if (plannerIcon == null) {
        break missingId;
      }

      id = R.id.planner_text;
      TextView plannerText = rootView.findViewById(id);
      if (plannerText == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new BottomNavViewBinding((ConstraintLayout) rootView, indicatorView, meContainer,
          meIcon, meText, menuContainer, menuIcon, menuText, plannerContainer, plannerIcon,
          plannerText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

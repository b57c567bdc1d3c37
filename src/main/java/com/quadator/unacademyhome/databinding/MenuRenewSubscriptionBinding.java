/*
 * Binds the menu_renew_subscription layout, a ConstraintLayout root holding an icon, a subtitle
 * and a title. Both inflate overloads end in bind, which finds the three children by id and fails
 * fast if any is missing. A constructed binding therefore always holds all four views.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class MenuRenewSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView renewIcon;

  @NonNull
  public final AppCompatTextView renewSubtitle;

  @NonNull
  public final AppCompatTextView renewTitle;

  private MenuRenewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView renewIcon, @NonNull AppCompatTextView renewSubtitle,
      @NonNull AppCompatTextView renewTitle) {
    this.rootView = rootView;
    this.renewIcon = renewIcon;
    this.renewSubtitle = renewSubtitle;
    this.renewTitle = renewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_renew_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRenewSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order renew_icon, renew_subtitle, renew_title. For example, if the subtitle
    // is missing, id still holds R.id.renew_subtitle when control breaks out, and the title is
    // never looked up.
    missingId: {
      id = R.id.renew_icon;
      AppCompatImageView renewIcon = (AppCompatImageView) rootView.findViewById(id);
      if (renewIcon == null) {
        break missingId;
      }

      id = R.id.renew_subtitle;
      AppCompatTextView renewSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (renewSubtitle == null) {
        break missingId;
      }

      id = R.id.renew_title;
      AppCompatTextView renewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (renewTitle == null) {
        break missingId;
      }

      return new MenuRenewSubscriptionBinding((ConstraintLayout) rootView, renewIcon, renewSubtitle,
          renewTitle);
    }
    // Turns the numeric id into its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

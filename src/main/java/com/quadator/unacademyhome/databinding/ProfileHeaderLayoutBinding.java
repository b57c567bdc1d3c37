/*
 * Binds the profile_header_layout resource, a LinearLayout root with a divider View and two
 * AppCompatTextView children, to typed references. Both inflate overloads end in bind, which looks
 * up the three children in order and throws an error naming the first one it cannot find.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileHeaderLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, and bind casts the layout's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View profileHeaderDivider;

  @NonNull
  public final AppCompatTextView profileHeaderSubtitle;

  @NonNull
  public final AppCompatTextView profileHeaderTitle;

  private ProfileHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View profileHeaderDivider, @NonNull AppCompatTextView profileHeaderSubtitle,
      @NonNull AppCompatTextView profileHeaderTitle) {
    this.rootView = rootView;
    this.profileHeaderDivider = profileHeaderDivider;
    this.profileHeaderSubtitle = profileHeaderSubtitle;
    this.profileHeaderTitle = profileHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached, and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any missing view: each null check breaks to the
    // shared error path below instead of repeating the throw.
    missingId: {
      id = R.id.profile_header_divider;
      View profileHeaderDivider = rootView.findViewById(id);
      if (profileHeaderDivider == null) {
        break missingId;
      }

      id = R.id.profile_header_subtitle;
      AppCompatTextView profileHeaderSubtitle = rootView.findViewById(id);
      if (profileHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_header_title;
      AppCompatTextView profileHeaderTitle = rootView.findViewById(id);
      if (profileHeaderTitle == null) {
        break missingId;
      }

      return new ProfileHeaderLayoutBinding((LinearLayout) rootView, profileHeaderDivider,
          profileHeaderSubtitle, profileHeaderTitle);
    }
    // If profile_header_subtitle were missing, id would be R.id.profile_header_subtitle here, and
    // profile_header_title would never have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

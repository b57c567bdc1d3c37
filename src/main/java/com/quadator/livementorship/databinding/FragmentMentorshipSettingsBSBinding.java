/*
 * Binds the mentorship settings layout to typed references for a footer, a title text, a settings
 * list and a top indicator. inflate builds the root and defers to bind. bind resolves the four
 * children in order and returns a populated instance, or throws a NullPointerException naming the
 * first id not found.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.livementorship.R;

public final class FragmentMentorshipSettingsBSBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View rather than a nested binding, so any children inside it have to be found
   * on it directly.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final AppCompatTextView mentorshipSettings;

  @NonNull
  public final UnEpoxyRecyclerView settingList;

  @NonNull
  public final View topIndicator;

  private FragmentMentorshipSettingsBSBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footer, @NonNull AppCompatTextView mentorshipSettings,
      @NonNull UnEpoxyRecyclerView settingList, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.footer = footer;
    this.mentorshipSettings = mentorshipSettings;
    this.settingList = settingList;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentorshipSettingsBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here. Attaching is explicit and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mentorship_settings_b_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentorshipSettingsBSBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.mentorship_settings;
      AppCompatTextView mentorshipSettings = ViewBindings.findChildViewById(rootView, id);
      if (mentorshipSettings == null) {
        break missingId;
      }
      id = R.id.setting_list;
      UnEpoxyRecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }
      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentMentorshipSettingsBSBinding((ConstraintLayout) rootView, footer,
          mentorshipSettings, settingList, topIndicator);
    }
    // With footer present but setting_list and top_indicator missing, lookups stop at setting_list
    // and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of an end-screen profile header: a NameAndScoreView badge, two
 * AppCompatTextViews, a CompeteOpponentAvatar held in myAvatar, and a plain View named viewGlow.
 * Both entry points end in bind, which finds all five views under the root once and stores them in
 * final fields. inflate first attaches the layout to a parent and then uses that parent as the
 * root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteOpponentAvatar;
import com.quadator.compete.ui.views.NameAndScoreView;

public final class LayoutCompeteEndScreenProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NameAndScoreView badge;

  @NonNull
  public final AppCompatTextView examName;

  @NonNull
  public final CompeteOpponentAvatar myAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field is typed as plain View, so a view of any class with this id satisfies the lookup,
   * and callers get only View methods without casting.
   */
  @NonNull
  public final View viewGlow;

  private LayoutCompeteEndScreenProfileHeaderBinding(@NonNull View rootView,
      @NonNull NameAndScoreView badge, @NonNull AppCompatTextView examName,
      @NonNull CompeteOpponentAvatar myAvatar, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewGlow) {
    this.rootView = rootView;
    this.badge = badge;
    this.examName = examName;
    this.myAvatar = myAvatar;
    this.tvTitle = tvTitle;
    this.viewGlow = viewGlow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteEndScreenProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means a second call adds a second copy of the header views to the same
    // parent. bind then finds the earlier copy's views, because the search walks parent's children
    // in order and returns the first match.
    inflater.inflate(R.layout.layout_compete_end_screen_profile_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteEndScreenProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      NameAndScoreView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.examName;
      AppCompatTextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      // The resource name my_avatar differs in style from the field myAvatar, and the error
      // message would show my_avatar.
      id = R.id.my_avatar;
      CompeteOpponentAvatar myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGlow;
      View viewGlow = ViewBindings.findChildViewById(rootView, id);
      if (viewGlow == null) {
        break missingId;
      }

      return new LayoutCompeteEndScreenProfileHeaderBinding(rootView, badge, examName, myAvatar,
          tvTitle, viewGlow);
    }
    // The message is built from the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_compete_resume_bottom_sheet layout, whose
 * ConstraintLayout root contains a join button, a leave text, two avatars with name labels, a
 * header, a title and a versus label. Both inflate overloads end in bind, which looks up every
 * child by id and passes them to the private constructor, so every field is set once and is
 * non-null.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.compete.R;
import com.quadator.compete.api.views.CompeteAvatar;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentCompeteResumeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnJoinMatch;

  @NonNull
  public final AppCompatTextView btnLeave;

  @NonNull
  public final CompeteAvatar currentUserAvatar;

  @NonNull
  public final AppCompatTextView currentUserName;

  @NonNull
  public final UnBottomSheetHeader divider;

  @NonNull
  public final CompeteAvatar opponentAvatar;

  @NonNull
  public final AppCompatTextView opponentUserName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvVs;

  private FragmentCompeteResumeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnJoinMatch, @NonNull AppCompatTextView btnLeave,
      @NonNull CompeteAvatar currentUserAvatar, @NonNull AppCompatTextView currentUserName,
      @NonNull UnBottomSheetHeader divider, @NonNull CompeteAvatar opponentAvatar,
      @NonNull AppCompatTextView opponentUserName, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvVs) {
    this.rootView = rootView;
    this.btnJoinMatch = btnJoinMatch;
    this.btnLeave = btnLeave;
    this.currentUserAvatar = currentUserAvatar;
    this.currentUserName = currentUserName;
    this.divider = divider;
    this.opponentAvatar = opponentAvatar;
    this.opponentUserName = opponentUserName;
    this.title = title;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without layout params from a parent
   * and is left detached.
   */
  @NonNull
  public static FragmentCompeteResumeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompeteResumeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false so LayoutInflater can build the root's
    // layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_compete_resume_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompeteResumeBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written and stop at the first null, so with btnLeave and title both
    // missing, id still holds R.id.btnLeave when the break fires and the message names btnLeave.
    missingId: {
      id = R.id.btnJoinMatch;
      UnButtonNew btnJoinMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinMatch == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      AppCompatTextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.currentUserAvatar;
      CompeteAvatar currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAvatar == null) {
        break missingId;
      }

      id = R.id.currentUserName;
      AppCompatTextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.divider;
      UnBottomSheetHeader divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.opponentAvatar;
      CompeteAvatar opponentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (opponentAvatar == null) {
        break missingId;
      }

      id = R.id.opponentUserName;
      AppCompatTextView opponentUserName = ViewBindings.findChildViewById(rootView, id);
      if (opponentUserName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvVs;
      AppCompatTextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new FragmentCompeteResumeBottomSheetBinding((ConstraintLayout) rootView, btnJoinMatch,
          btnLeave, currentUserAvatar, currentUserName, divider, opponentAvatar, opponentUserName,
          title, tvVs);
    }
    // Reached only through a break, with id set to the missing view; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the download options layout, a ConstraintLayout holding a title, a top
 * indicator, a course button and a remove button. The two buttons are built from text, icon and
 * ripple views, and the course button also has a group. inflate creates the layout detached,
 * optionally adds it to the parent, then hands it to bind. bind looks up all nine children and
 * builds the binding only if every one is found; any absent child stops the lookup and raises
 * NullPointerException naming that child's resource.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.unacademyapp.R;

public final class FragmentDownloadOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group buttonCourseGroup;

  @NonNull
  public final View buttonCourseRipple;

  @NonNull
  public final AppCompatTextView buttonCourseText;

  @NonNull
  public final AppCompatImageView buttonLinkIcon;

  @NonNull
  public final AppCompatImageView buttonRemoveIcon;

  @NonNull
  public final View buttonRemoveRipple;

  @NonNull
  public final AppCompatTextView buttonRemoveText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topIndicator;

  private FragmentDownloadOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonCourseGroup, @NonNull View buttonCourseRipple,
      @NonNull AppCompatTextView buttonCourseText, @NonNull AppCompatImageView buttonLinkIcon,
      @NonNull AppCompatImageView buttonRemoveIcon, @NonNull View buttonRemoveRipple,
      @NonNull AppCompatTextView buttonRemoveText, @NonNull AppCompatTextView title,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.buttonCourseGroup = buttonCourseGroup;
    this.buttonCourseRipple = buttonCourseRipple;
    this.buttonCourseText = buttonCourseText;
    this.buttonLinkIcon = buttonLinkIcon;
    this.buttonRemoveIcon = buttonRemoveIcon;
    this.buttonRemoveRipple = buttonRemoveRipple;
    this.buttonRemoveText = buttonRemoveText;
    this.title = title;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only supplies layout params; the root is
    // returned either way, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_download_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding bind(@NonNull View rootView) {
    // Records which lookup failed. Every break path assigns it before the code after the block
    // reads it.
    int id;
    // The labeled block is a single exit for failures: each null check breaks to the error code
    // after it, and success returns from inside, so the lines after the block run only on a miss.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. With both button_course_group
      // and title absent, only button_course_group is reported.
      Group buttonCourseGroup = rootView.findViewById(R.id.button_course_group);
      if (buttonCourseGroup == null) {
        id = R.id.button_course_group;
        break missingId;
      }
      View buttonCourseRipple = rootView.findViewById(R.id.button_course_ripple);
      if (buttonCourseRipple == null) {
        id = R.id.button_course_ripple;
        break missingId;
      }
      AppCompatTextView buttonCourseText = rootView.findViewById(R.id.button_course_text);
      if (buttonCourseText == null) {
        id = R.id.button_course_text;
        break missingId;
      }
      AppCompatImageView buttonLinkIcon = rootView.findViewById(R.id.button_link_icon);
      if (buttonLinkIcon == null) {
        id = R.id.button_link_icon;
        break missingId;
      }
      AppCompatImageView buttonRemoveIcon = rootView.findViewById(R.id.button_remove_icon);
      if (buttonRemoveIcon == null) {
        id = R.id.button_remove_icon;
        break missingId;
      }
      View buttonRemoveRipple = rootView.findViewById(R.id.button_remove_ripple);
      if (buttonRemoveRipple == null) {
        id = R.id.button_remove_ripple;
        break missingId;
      }
      AppCompatTextView buttonRemoveText = rootView.findViewById(R.id.button_remove_text);
      if (buttonRemoveText == null) {
        id = R.id.button_remove_text;
        break missingId;
      }
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      View topIndicator = rootView.findViewById(R.id.top_indicator);
      if (topIndicator == null) {
        id = R.id.top_indicator;
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentDownloadOptionsBinding((ConstraintLayout) rootView, buttonCourseGroup,
          buttonCourseRipple, buttonCourseText, buttonLinkIcon, buttonRemoveIcon, buttonRemoveRipple,
          buttonRemoveText, title, topIndicator);
    }
    // getResourceName returns the package, type and entry name, so the message identifies the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

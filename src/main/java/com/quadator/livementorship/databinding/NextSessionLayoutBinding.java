/*
 * Holds a typed reference to a lesson card inside a FrameLayout root, so callers use a field
 * instead of looking the card up. The static bind method checks that the card exists under the
 * given root and then builds the binding. getRoot hands back the same root that bind was given.
 */
package com.quadator.livementorship.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.lesson.UnCourseLessonCard;
import com.quadator.livementorship.R;

public final class NextSessionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UnCourseLessonCard upcomingSessionView;

  private NextSessionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull UnCourseLessonCard upcomingSessionView) {
    this.rootView = rootView;
    this.upcomingSessionView = upcomingSessionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextSessionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets a failed lookup jump past the return with id still set to the view
    // it was looking for, so one throw site below serves every lookup.
    missingId: {
      id = R.id.upcoming_session_view;
      UnCourseLessonCard upcomingSessionView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new NextSessionLayoutBinding((FrameLayout) rootView, upcomingSessionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout root to its lesson RecyclerView and to two included sections, the empty
 * view and the player view, each held as its own nested binding. bind looks up three ids under the
 * root in order and passes the two container views to EmptyViewBinding.bind and
 * CourseLessonPlayerViewBinding.bind. It fails with a NullPointerException naming the first id not
 * found.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityCourseLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseLessonActivity;

  @NonNull
  public final RecyclerView courseLessonList;

  /**
   * The nested binding for the empty-view container; the container view itself is not stored.
   */
  @NonNull
  public final EmptyViewBinding emptyViewContainer;

  @NonNull
  public final CourseLessonPlayerViewBinding playerView;

  private ActivityCourseLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseLessonActivity, @NonNull RecyclerView courseLessonList,
      @NonNull EmptyViewBinding emptyViewContainer,
      @NonNull CourseLessonPlayerViewBinding playerView) {
    this.rootView = rootView;
    this.courseLessonActivity = courseLessonActivity;
    this.courseLessonList = courseLessonList;
    this.emptyViewContainer = emptyViewContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLessonBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any id is
    // checked.
    RelativeLayout courseLessonActivity = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.course_lesson_list;
      RecyclerView courseLessonList = ViewBindings.findChildViewById(rootView, id);
      if (courseLessonList == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyViewContainer = EmptyViewBinding.bind(emptyViewContainer);

      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }
      // Reached only once player_view was found, so the nested bind is never handed null.
      CourseLessonPlayerViewBinding binding_playerView = CourseLessonPlayerViewBinding.bind(playerView);

      return new ActivityCourseLessonBinding((RelativeLayout) rootView, courseLessonActivity,
          courseLessonList, binding_emptyViewContainer, binding_playerView);
    }
    // id here is the last one assigned before the break; for example, it is empty_view_container
    // when the list was found but that container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

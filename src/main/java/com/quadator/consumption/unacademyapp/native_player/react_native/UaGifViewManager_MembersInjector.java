/*
 * Sets the lesson file helper on a GIF view manager; injectLessonFileAccessHelper writes the given
 * helper straight into the manager's public field.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import com.quadator.download.helper.LessonFileAccessHelper;

import javax.inject.Provider;

public final class UaGifViewManager_MembersInjector {
  private final Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider;

  public UaGifViewManager_MembersInjector(
      Provider<LessonFileAccessHelper> lessonFileAccessHelperProvider) {
    this.lessonFileAccessHelperProvider = lessonFileAccessHelperProvider;
  }

  public static void injectLessonFileAccessHelper(UaGifViewManager instance,
      LessonFileAccessHelper lessonFileAccessHelper) {
    // Replaces any helper already present.
    instance.lessonFileAccessHelper = lessonFileAccessHelper;
  }
}

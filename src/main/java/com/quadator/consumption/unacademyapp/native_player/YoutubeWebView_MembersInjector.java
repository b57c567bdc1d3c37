/*
 * Provides the LessonFileHelper for a YoutubeWebView; the instance keeps a provider, and the
 * static injectLessonFileHelper assigns the target's public field directly.
 */
package com.quadator.consumption.unacademyapp.native_player;

import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class YoutubeWebView_MembersInjector {
  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  public YoutubeWebView_MembersInjector(Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  public static void injectLessonFileHelper(YoutubeWebView target,
      LessonFileHelper lessonFileHelper) {
    target.lessonFileHelper = lessonFileHelper;
  }
}

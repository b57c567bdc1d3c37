/*
 * Supplies a VideoDownloadInterface by passing the course service, the download helper and the
 * lesson file helper to the module's provideLessonDownloadModule method. get() takes the three
 * values from their providers on every call, while the static method accepts them directly.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.course.api.CourseService;
import com.quadator.download.VideoDownloadInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDownloadModule_ProvideLessonDownloadModuleFactory implements Factory<VideoDownloadInterface> {
  private final LessonDownloadModule module;

  private final Provider<CourseService> courseApiProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  /**
   * Only keeps references; the CourseService provider is stored as courseApiProvider and passed in
   * first.
   */
  public LessonDownloadModule_ProvideLessonDownloadModuleFactory(LessonDownloadModule module,
      Provider<CourseService> courseApiProvider, Provider<DownloadHelper> downloadHelperProvider,
      Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.module = module;
    this.courseApiProvider = courseApiProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  @Override
  public VideoDownloadInterface get() {
    // All three providers are resolved before the module call, in the order of the module method's
    // parameters.
    return provideLessonDownloadModule(module, courseApiProvider.get(), downloadHelperProvider.get(), lessonFileHelperProvider.get());
  }

  public static VideoDownloadInterface provideLessonDownloadModule(LessonDownloadModule instance,
      CourseService courseApi, DownloadHelper downloadHelper, LessonFileHelper lessonFileHelper) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLessonDownloadModule(courseApi, downloadHelper, lessonFileHelper));
  }

  /**
   * Equivalent to the constructor; no provider runs here.
   */
  public static LessonDownloadModule_ProvideLessonDownloadModuleFactory create(LessonDownloadModule module, Provider<CourseService> courseApiProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<LessonFileHelper> lessonFileHelperProvider) {
    return new LessonDownloadModule_ProvideLessonDownloadModuleFactory(module, courseApiProvider, downloadHelperProvider, lessonFileHelperProvider);
  }
}

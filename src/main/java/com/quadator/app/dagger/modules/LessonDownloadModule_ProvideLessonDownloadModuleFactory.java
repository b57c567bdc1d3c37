/*
 * Supplies VideoDownloadInterface by passing a CourseService, a DownloadHelper and a
 * LessonFileHelper to LessonDownloadModule.provideLessonDownloadModule. get() asks the three
 * providers in that order, calls the module method again, and throws NullPointerException if it
 * returns null; the factory keeps no instance between calls.
 */
package com.quadator.app.dagger.modules;

import com.quadator.course.api.CourseService;
import com.quadator.download.VideoDownloadInterface;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDownloadModule_ProvideLessonDownloadModuleFactory implements Factory<VideoDownloadInterface> {
  private final LessonDownloadModule module;

  /**
   * courseApiProvider yields a CourseService; the parameter courseApi in the module method refers
   * to the same object.
   */
  private final Provider<CourseService> courseApiProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  public LessonDownloadModule_ProvideLessonDownloadModuleFactory(LessonDownloadModule module,
      Provider<CourseService> courseApiProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.module = module;
    this.courseApiProvider = courseApiProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  @Override
  public VideoDownloadInterface get() {
    // If the CourseService provider throws, the two helper providers are never asked, since Java
    // evaluates arguments left to right.
    return provideLessonDownloadModule(module, courseApiProvider.get(), downloadHelperProvider.get(), lessonFileHelperProvider.get());
  }

  public static VideoDownloadInterface provideLessonDownloadModule(LessonDownloadModule instance,
      CourseService courseApi, DownloadHelper downloadHelper,
      LessonFileHelper lessonFileHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonDownloadModule(courseApi, downloadHelper, lessonFileHelper));
  }

  /**
   * create stores the three providers without calling them.
   */
  public static LessonDownloadModule_ProvideLessonDownloadModuleFactory create(LessonDownloadModule module, Provider<CourseService> courseApiProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<LessonFileHelper> lessonFileHelperProvider) {
    return new LessonDownloadModule_ProvideLessonDownloadModuleFactory(module, courseApiProvider, downloadHelperProvider, lessonFileHelperProvider);
  }
}

/*
 * Assigns a course service, a download helper and a lesson file helper into a DownloadModule
 * instance. Each static inject method writes one argument directly to the matching field of the
 * given module. The constructor only keeps three providers of the same types, and those static
 * methods do not read them.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.quadator.course.api.CourseService;
import com.quadator.download.helper.DownloadHelper;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Provider;

public final class DownloadModule_MembersInjector {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<LessonFileHelper> lessonFileHelperProvider;

  public DownloadModule_MembersInjector(Provider<CourseService> courseServiceProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<LessonFileHelper> lessonFileHelperProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.lessonFileHelperProvider = lessonFileHelperProvider;
  }

  /**
   * Needs a non-null instance; the value itself may be null and is stored as given.
   */
  public static void injectCourseService(DownloadModule instance, CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectDownloadHelper(DownloadModule instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }

  public static void injectLessonFileHelper(DownloadModule instance,
      LessonFileHelper lessonFileHelper) {
    instance.lessonFileHelper = lessonFileHelper;
  }
}

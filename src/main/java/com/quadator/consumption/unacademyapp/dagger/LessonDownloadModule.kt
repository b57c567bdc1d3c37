/*
 * Provides the single VideoDownloadInterface as a LessonDownloadImpl built from the course API and
 * two download helpers, and registers that same instance as a listener on the DownloadHelper
 * before returning it.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.course.api.CourseService
import com.quadator.download.LessonDownloadImpl
import com.quadator.download.VideoDownloadInterface
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.helper.LessonFileHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LessonDownloadModule {
    @Singleton
    @Provides
    fun provideLessonDownloadModule(
        courseApi: CourseService,
        downloadHelper: DownloadHelper,
        lessonFileHelper: LessonFileHelper
    ):  VideoDownloadInterface {
        return LessonDownloadImpl(courseApi, downloadHelper, lessonFileHelper).also {
            // Registration runs once because @Singleton makes Dagger call this provider once per
            // component, so the helper holds exactly this instance.
            downloadHelper.addListener(it)
        }
    }
}

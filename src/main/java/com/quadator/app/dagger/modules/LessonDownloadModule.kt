/*
 * Builds the lesson download implementation and registers it with DownloadHelper as a listener
 * before returning it, so callers receive a VideoDownloadInterface already attached to the helper.
 */
package com.quadator.app.dagger.modules

import com.quadator.course.api.CourseService
import com.quadator.download.LessonDownloadImpl
import com.quadator.download.VideoDownloadInterface
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.helper.LessonFileHelper

import dagger.Module
import dagger.Provides

@Module
class LessonDownloadModule {

    @Provides
    fun provideLessonDownloadModule(
        courseApi: CourseService,
        downloadHelper: DownloadHelper,
        lessonFileHelper: LessonFileHelper
    ): VideoDownloadInterface {
        val lessonDownloadImpl =
            LessonDownloadImpl(courseApi, downloadHelper, lessonFileHelper)
        // The provider is unscoped, so each injection builds its own LessonDownloadImpl and adds
        // it to the helper's listeners.
        downloadHelper.addListener(lessonDownloadImpl)
        return lessonDownloadImpl
    }
}

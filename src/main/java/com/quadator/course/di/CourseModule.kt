/*
 * Dagger module that provides CourseService and CourseURLInterface. Neither provider carries a
 * scope, so each injection builds a new CourseClient and Retrofit, or a new CourseURLImpl, and a
 * URL set on one CourseURLImpl does not appear in another.
 */
package com.quadator.course.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.course.CourseURLImpl
import com.quadator.course.api.CourseService
import com.quadator.course.api.CourseURLInterface
import com.quadator.course.service.CourseClient
import dagger.Provides
import dagger.Module

@Module
class CourseModule {
    @Provides
    fun providesCourseService(clientProvider: ClientProvider): CourseService =
        CourseClient(clientProvider).courseService
    @Provides
    fun providesCourseUrl(urlConstantsInterface: URLConstantsInterface): CourseURLInterface =
        CourseURLImpl(urlConstantsInterface)
}

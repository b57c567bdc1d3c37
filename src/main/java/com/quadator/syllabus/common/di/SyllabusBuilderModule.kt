/*
 * Dagger module that binds SyllabusApi and SyllabusNavigation to their implementations; neither
 * method is scoped, so each provision creates a new object.
 */
package com.quadator.syllabus.common.di

import com.quadator.syllabus.SyllabusNavigationImpl
import com.quadator.syllabus.api.SyllabusApi
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.syllabus.common.SyllabusApiImpl
import dagger.Module
import dagger.Provides

@Module
class SyllabusBuilderModule {
    @Provides
    fun providesSyllabusApi(): SyllabusApi = SyllabusApiImpl()

    @Provides
    fun provideSyllabusNavigation(): SyllabusNavigation = SyllabusNavigationImpl()
}

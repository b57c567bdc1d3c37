/*
 * Dagger module that supplies a new, dependency-free SyllabusHomeController on each request.
 */
package com.quadator.batch.dagger

import com.quadator.batch.controllers.SyllabusHomeController

import dagger.Module
import dagger.Provides

@Module
class SyllabusHomeFragmentModule {

    @Provides
    fun provideSyllabusHomeController(): SyllabusHomeController {
        return SyllabusHomeController()
    }
}

/*
 * Has Dagger create a subcomponent that members-injects DocumentViewerActivity, found at runtime
 * by the activity's class.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.unacademyapp.DocumentViewerActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DocumentViewerModule {
    @ContributesAndroidInjector
    abstract fun contributeDocumentViewerActivity(): DocumentViewerActivity
}

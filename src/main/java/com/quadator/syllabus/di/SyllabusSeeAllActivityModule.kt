/*
 * Dagger module for the see all activity, giving it a view model from its own store and an Epoxy
 * controller.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.controller.SyllabusSeeAllController
import com.quadator.syllabus.ui.SyllabusSeeAllActivity
import com.quadator.syllabus.viewmodel.SyllabusSeeAllViewModel
import dagger.Module
import dagger.Provides

@Module
class SyllabusSeeAllActivityModule {

    @Provides
    fun providesSyllabusSeeAllViewModel(
        activity: SyllabusSeeAllActivity,
        appViewModelFactory: AppViewModelFactory
    ): SyllabusSeeAllViewModel {
        return ViewModelProvider(activity, appViewModelFactory).get(SyllabusSeeAllViewModel::class.java)
    }

    @Provides
    fun provideSyllabusSeeAllController(activity: SyllabusSeeAllActivity): SyllabusSeeAllController{
        // The activity fills both controller parameters, so it must be of the type that each one
        // expects.
        return  SyllabusSeeAllController(activity, activity)
    }
}

/*
 * Dagger module for the syllabus courses tab. It supplies the tab's view model and exposes the
 * fragment itself as the course tab listener. It then builds the Epoxy controller from the host
 * activity and that listener. The listener provider lets the controller depend on the interface
 * rather than on the fragment type.
 */
package com.quadator.syllabus.di

import com.quadator.syllabus.epoxy.controller.SyllabusCourseController
import com.quadator.syllabus.ui.SyllabusActivity
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.epoxy.listeners.SyllabusCourseTabListener
import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment
import com.quadator.syllabus.viewmodel.SyllabusCourseTabViewModel
import dagger.Module
import dagger.Provides

// Syllabus Course Tab Fragment
@Module
class SyllabusCourseTabFragmentModule {

    @Provides
    fun provideViewModel(fragment: SyllabusCoursesFragment, factory: AppViewModelFactory):
            SyllabusCourseTabViewModel {
        // Scoped to the fragment rather than the activity, so each courses tab instance keeps its
        // own view model.
        return ViewModelProvider(fragment, factory)
            .get(SyllabusCourseTabViewModel::class.java)
    }

    @Provides
    fun provideSyllabusCourseTabListener(fragment: SyllabusCoursesFragment):
            SyllabusCourseTabListener {
        // The fragment must implement the listener interface, and the return type checks this at
        // compile time.
        return fragment
    }

    @Provides
    fun provideEpoxyController(activity: SyllabusActivity, listener: SyllabusCourseTabListener):
            SyllabusCourseController {
        // The course tab's list, drawn for the host activity with the fragment as its listener.
        return SyllabusCourseController(activity, listener)
    }
}

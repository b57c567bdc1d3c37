/*
 * Supplies the fragment-scoped Epoxy controller for QuestionPillChooserFragment, built from the
 * fragment's context, so requireContext() throws if the fragment is not attached when Dagger
 * resolves it.
 */
package com.quadator.askadoubt.di.questionpill

import com.quadator.askadoubt.epoxy.controllers.questionpill.QuestionPillChooserController
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class QuestionPillChooserFragModule {

    @Provides

    @FragmentScope
    fun provideEpoxyController(fragment: QuestionPillChooserFragment): QuestionPillChooserController {
        return QuestionPillChooserController(fragment.requireContext())
    }
}

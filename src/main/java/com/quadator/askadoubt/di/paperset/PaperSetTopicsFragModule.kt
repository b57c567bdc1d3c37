/*
 * Dagger module supplying the paper set topics fragment with one fragment-scoped controller built
 * from its context. Because it uses requireContext, injection must run while the fragment is
 * attached.
 */
package com.quadator.askadoubt.di.paperset

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetTopicsController
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment
import com.quadator.consumption.basestylemodule.di.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class PaperSetTopicsFragModule {

    @Provides
    @FragmentScope
    fun provideEpoxyController(fragment: PaperSetTopicsFragment) =
        PaperSetTopicsController(fragment.requireContext())

}

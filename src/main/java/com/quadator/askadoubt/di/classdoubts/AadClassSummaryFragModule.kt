/*
 * Dagger module for the class summary fragment: the fragment is turned into a Context, and that
 * Context is then used to build the class doubt Epoxy controller.
 */
package com.quadator.askadoubt.di.classdoubts

import android.content.Context

import com.quadator.askadoubt.epoxy.controllers.classdoubts.AadClassDoubtController
import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassSummaryFragment
import dagger.Module
import dagger.Provides

@Module
class AadClassSummaryFragModule {


    @Provides
    fun provideEpoxyController(context: Context) = AadClassDoubtController(context)

    /**
     * requireContext throws if the fragment is not attached, so injection must run after attach.
     */
    @Provides
    fun provideContext(fragment: AadClassSummaryFragment): Context = fragment.requireContext()
}

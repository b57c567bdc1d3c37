/*
 * Dagger module for the curated doubts fragment: it looks up the catalogue ViewModel through the
 * fragment and chains a blur transformation into the curated doubts controller.
 */
package com.quadator.askadoubt.di.curateddoubts

import androidx.lifecycle.ViewModelProvider

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadCuratedDoubtsController
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.ui.fragments.curateddoubts.AadCuratedDoubtsFragment
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AadCuratedDoubtsFragmentModule {

    /**
     * ViewModelProvider keyed on the fragment returns the same AadCatalogueViewModel for the
     * fragment's lifetime. The app factory creates it only on the first request.
     */
    @Provides
    fun providesAadCatalogueViewModel(
        fragment: AadCuratedDoubtsFragment,
        factory: AppViewModelFactory
    ): AadCatalogueViewModel = ViewModelProvider(fragment, factory).get(AadCatalogueViewModel::class.java)


    /**
     * The radius is fixed at 25 here, while the submission module derives it from a dimension
     * resource.
     */
    @Provides
    fun provideBlurTransformationInstance(): BlurTransformation {
        return BlurTransformation(25)
    }

    /**
     * Receives the blur instance from the provider above. Neither is scoped, so each injection
     * builds new instances of both.
     */
    @Provides
    fun providesEducatorDoubtsListController(blurTransformation: BlurTransformation): AadCuratedDoubtsController{
        return AadCuratedDoubtsController(blurTransformation)
    }

}

/*
 * Dagger module that builds a PIPSelectPartsController tied to the PIPPartSelectionFragment
 * instance the graph supplies; the unscoped provider makes a new controller for each injection.
 */
package com.quadator.payinparts.di

import com.quadator.payinparts.epoxy.controllers.PIPSelectPartsController
import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment
import dagger.Provides
import dagger.Module

@Module
class PIPPartSelectionFragmentModule {

    @Provides
    fun providePIPSelectPartsController(pipPartSelectionFragment: PIPPartSelectionFragment): PIPSelectPartsController{
        return PIPSelectPartsController(pipPartSelectionFragment)
    }
}

package com.quadator.payinparts.di

import com.quadator.payinparts.epoxy.controllers.PIPSelectPartsController
import com.quadator.payinparts.ui.fragment.PIPPartSelectionFragment

class PIPPartSelectionFragmentModule {

    /**
     * The controller is built around the given fragment, one per call.
     */
    fun providePIPSelectPartsController(pipPartSelectionFragment: PIPPartSelectionFragment): PIPSelectPartsController{
        return PIPSelectPartsController(pipPartSelectionFragment)
    }
}

package com.quadator.store.di

import com.quadator.store.epoxy.controller.CommonFilterTypeController
import com.quadator.store.epoxy.controller.CommonFilterValueController

/**
 * Each provider call builds a new controller, so the type and value lists never share one.
 */
class CommonFilterBsBuilderModule {

    fun providesCommonFilterTypeController(): CommonFilterTypeController {
        return CommonFilterTypeController()
    }

    fun providesCommonFilterValueController(): CommonFilterValueController {
        return CommonFilterValueController()
    }
}

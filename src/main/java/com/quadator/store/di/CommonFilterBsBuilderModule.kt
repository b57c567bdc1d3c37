/*
 * Dagger module that returns a new CommonFilterTypeController and CommonFilterValueController on
 * each injection, because neither provider method carries a scope.
 */
package com.quadator.store.di

import com.quadator.store.epoxy.controller.CommonFilterTypeController
import com.quadator.store.epoxy.controller.CommonFilterValueController
import dagger.Provides
import dagger.Module

@Module
class CommonFilterBsBuilderModule {

    @Provides
    fun providesCommonFilterTypeController(): CommonFilterTypeController {
        return CommonFilterTypeController()
    }

    @Provides
    fun providesCommonFilterValueController(): CommonFilterValueController {
        return CommonFilterValueController()
    }
}

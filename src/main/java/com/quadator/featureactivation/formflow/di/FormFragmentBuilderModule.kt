/*
 * Dagger module that builds FormController with the injected FormFragment as its listener, so the
 * fragment gets the form callbacks.
 */
package com.quadator.featureactivation.formflow.di

import com.quadator.featureactivation.formflow.controller.FormController
import com.quadator.featureactivation.formflow.ui.FormFragment
import dagger.Module
import dagger.Provides

@Module
class FormFragmentBuilderModule {

    @Provides
    fun providesFormController(listener: FormFragment): FormController = FormController(listener)

}

/*
 * Extends MainAppComponent with one method that injects dependencies into an UnApplication
 * instance.
 */
package com.quadator.app.dagger.components

import com.quadator.app.UnApplication
import com.quadator.consumption.unacademyapp.dagger.MainAppComponent

interface AppComponent : MainAppComponent {
    fun inject(unApplication: UnApplication)
}

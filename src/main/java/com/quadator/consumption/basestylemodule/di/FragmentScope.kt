package com.quadator.consumption.basestylemodule.di

import javax.inject.Scope

/**
 * Define this on Fragments that need a separate scope from the app
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope

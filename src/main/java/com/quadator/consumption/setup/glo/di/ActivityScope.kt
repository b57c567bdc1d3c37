package com.quadator.consumption.setup.glo.di

import javax.inject.Scope

/**
 * Bindings with this scope are shared within one activity subcomponent instance.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

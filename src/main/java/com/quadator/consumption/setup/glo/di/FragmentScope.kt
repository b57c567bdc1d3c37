/*
 * Scope annotation: bindings marked with it get one instance per scoped subcomponent.
 */
package com.quadator.consumption.setup.glo.di

import javax.inject.Scope

/**
 * Runtime retention keeps it visible to reflection while the app runs.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope

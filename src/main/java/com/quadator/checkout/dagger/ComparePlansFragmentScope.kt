package com.quadator.checkout.dagger

import javax.inject.Scope

/**
 * Bindings with this scope share one instance per compare plans fragment component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ComparePlansFragmentScope

package com.quadator.checkout.dagger

import javax.inject.Scope

/**
 * Bindings with this scope share one instance per plan selection fragment component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PlanSelectionFragmentScope

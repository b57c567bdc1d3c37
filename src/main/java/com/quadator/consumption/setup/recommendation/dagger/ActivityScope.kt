package com.quadator.consumption.setup.recommendation.dagger

import javax.inject.Scope

/**
 * Custom Scope: the current Component instance caches objects of this
 * scope so that anyone who requests an object of this scope from this
 * component will get the same instance.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

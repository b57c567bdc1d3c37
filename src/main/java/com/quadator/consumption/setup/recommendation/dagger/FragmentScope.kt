/*
 * Dagger scope: a component annotated with it keeps one instance of each binding carrying it.
 */
package com.quadator.consumption.setup.recommendation.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope

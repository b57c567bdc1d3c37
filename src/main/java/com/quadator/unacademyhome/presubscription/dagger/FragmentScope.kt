/*
 * Declares a Dagger scope annotation built the same way as ActivityScope, yet a distinct scope to
 * Dagger.
 */
package com.quadator.unacademyhome.presubscription.dagger

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FragmentScope()

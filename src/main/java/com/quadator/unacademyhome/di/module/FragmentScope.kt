/*
 * Dagger scope annotation, kept at runtime: a binding marked with it exists once per component
 * carrying the same scope.
 */
package com.quadator.unacademyhome.di.module

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope

package com.quadator.consumption.basestylemodule.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/**
 * Map Keys
 * Define the key on its usages in Modules
 */

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger uses the ViewModel class as the map key, so each class can be bound only once per map.
 */
@MustBeDocumented
annotation class ViewModelKey(val value: KClass<out ViewModel>)

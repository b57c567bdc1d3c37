package com.quadator.checkout.dagger

import javax.inject.Scope

/**
 * Bindings with this scope share one instance per checkout activity component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckoutActivityScope

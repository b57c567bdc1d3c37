package com.quadator.featureactivation.d7flow.di

import javax.inject.Scope

/**
 * Scope of the feature activation (D7) screens: one instance per FeatureActivationD7Activity component
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureActivationScope

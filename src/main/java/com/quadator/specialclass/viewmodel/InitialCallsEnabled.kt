/*
 * Suspending check that returns true every time, with no condition evaluated.
 */
package com.quadator.specialclass.viewmodel

internal suspend fun SpecialClassDetailViewModel.initialCallsEnabled(): Boolean = true

/*
 * Suspending check that returns false every time, with no condition evaluated.
 */
package com.quadator.specialclass.viewmodel

internal suspend fun SpecialClassDetailViewModel.initialCallsFalseSecond(): Boolean = false

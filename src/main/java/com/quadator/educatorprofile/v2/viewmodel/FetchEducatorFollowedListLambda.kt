/*
 * Suspending extension that only delegates to fetchEducatorFollowedList on the view model.
 */
package com.quadator.educatorprofile.v2.viewmodel

internal suspend fun EducatorV2ViewModel.fetchEducatorFollowedListLambda() {
    fetchEducatorFollowedList()
}

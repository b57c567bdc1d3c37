/*
 * Suspending extension that only delegates to fetchProfileHeaderData on the view model.
 */
package com.quadator.educatorprofile.v2.viewmodel

internal suspend fun EducatorV2ViewModel.fetchProfileHeaderDataLambda() {
    fetchProfileHeaderData()
}

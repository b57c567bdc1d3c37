/*
 * Delegates to fetchSpecialClassSeeAllPageDataInternal, passing the view model's current goalUid
 * at call time.
 */
package com.quadator.specialclass.viewmodel

internal suspend fun SpecialClassDetailViewModel.initialCallsSeeAllPage() = fetchSpecialClassSeeAllPageDataInternal(goalUid)

package com.quadator.openhouse.viewmodel

import com.quadator.openhouse.models.EducatorV3

/**
 * Null data means nothing has been fetched yet, which is different from an empty list. Page 0 with
 * no more items keeps paging from starting until a load resets it.
 */
val initialEducatorsFeed = PaginatedResource<EducatorV3>(data = null, isLoading = false, page = 0, hasMoreItems = false)

/**
 * Onboarding status starts as not onboarded, with no request running and no error.
 */
val initialOnboardStatus = Resource<Boolean>(data = false, isLoading = false, error = null)

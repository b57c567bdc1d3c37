/*
 * Starting states for onboarding: a default followed-and-enrolled resource, an educator feed at
 * page 0 with hasMoreItems true and no data, and an onboard status of false.
 */
@file:JvmName("CommunityOnboardViewModelKt")

package com.quadator.community.viewmodel

import com.quadator.community.api.data.Educator
import com.quadator.community.datamodel.FollowedAndEnrolledEducatorsResponse

internal val initialFollowedAndEnrolledEducators: Resource<FollowedAndEnrolledEducatorsResponse> = Resource()

internal val initialEducatorsFeed = PaginatedResource<Educator>(data = null, isLoading = false, page = 0, hasMoreItems = true)

internal val initialOnboardStatus = Resource(
    data = false,
    isLoading = false,
    error = null
)

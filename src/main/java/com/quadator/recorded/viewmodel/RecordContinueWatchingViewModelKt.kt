/*
 * Empty starting feed shared by the view model: no data, page zero, idle.
 */
@file:JvmName("RecordContinueWatchingViewModelKt")

package com.quadator.recorded.viewmodel

import com.quadator.recorded.data.remote.Properties

val initialCoursesFeed =
    PaginatedResource<Properties>(isLoading = false, page = 0, hasMoreItems = false, data = null)

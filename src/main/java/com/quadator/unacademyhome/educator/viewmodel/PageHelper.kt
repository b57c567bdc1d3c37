/*
 * Paging state for the educator list: loaded items, a loading flag, a more-available flag and the
 * next offset.
 */
package com.quadator.unacademyhome.educator.viewmodel

import com.quadator.consumption.entitiesModule.educatorListModel.Result

data class PageHelper(
    val data: List<Result>?,
    val isLoading: Boolean,
    val hasMoreItems: Boolean,
    val offset: Int?
)

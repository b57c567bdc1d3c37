/*
 * Turns a `FilterListItem` into an educator filter entry. It hands `uid` to `TestBaseFilterUiItem`
 * with null as the second argument, and keeps the verified flag, level and username private.
 */
package com.quadator.testfeature.epoxy.model

import com.quadator.consumption.entitiesModule.testseriesmodel.FilterListItem

data class TestEducatorFilterUiItem(
    val avatar: String?,
    val name: String?,
    private val isVerifiedEducator: Boolean?,
    private val levelId: Int?,
    val noOfTests: Int?,
    val uid: String?,
    private val username: String?
) : TestBaseFilterUiItem(uid, null) {
    companion object{
        fun from(filterListItem: FilterListItem): TestBaseFilterUiItem {
            return TestEducatorFilterUiItem(
                avatar = filterListItem.avatar,
                name = "${filterListItem.first_name} ${filterListItem.last_name}",
                isVerifiedEducator = filterListItem.is_verified_educator,
                levelId = filterListItem.level_id,
                noOfTests = filterListItem.no_of_tests,
                uid = filterListItem.uid,
                username = filterListItem.username
            )
        }
    }
}

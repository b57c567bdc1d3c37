/*
 * A callback contract for clicks, follows and unfollows on educator search results.
 */
package com.quadator.community.utils

import com.quadator.community.datamodel.SearchQueryBlockItemData

interface CommunitySearchListener {

    fun onEducatorItemClick(searchResult: SearchQueryBlockItemData)

    fun onEducatorFollowClick(searchResult: SearchQueryBlockItemData)

    fun onEducatorUnFollowClick(searchResult: SearchQueryBlockItemData)
}

/*
 * Creates educator data sources for one goal, and maps consumption-module EducatorItem records to
 * the browse Educator model.
 */
package com.quadator.browse.epoxy.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quadator.browse.data.remote.Educator
import com.quadator.browse.repo.BrowseService
import com.quadator.consumption.entitiesModule.batchenrolment.EducatorItem
import com.quadator.consumption.networkingModule.ApiStatePaged

class EducatorDataSourceFactory(
    private val service: BrowseService,
    private val goalUid: String,
    private val limit: Int = 10
) : DataSource.Factory<Int, Educator>() {
    private val educatorDataSourceLiveData = MutableLiveData<EducatorItemDataSource>()
    /**
     * Every created source posts to this same LiveData.
     */
    val networkStatusLiveData = MutableLiveData<ApiStatePaged>()
    /**
     * This is read only inside create, so a new query takes effect once the current source is
     * invalidated and another is created.
     */
    var query: String = ""

    override fun create(): DataSource<Int, Educator> {
        val tempDS = EducatorItemDataSource(
            service = service,
            goalUid = goalUid,
            networkStatusLiveData = networkStatusLiveData,
            query = query,
            limit
        )
        educatorDataSourceLiveData.postValue(tempDS)
        return tempDS
    }
}

/**
 * Renames upcomingBatchesCount and highlightWords, and reduces levelInfo to its levelId, which is
 * null when levelInfo is null.
 */
fun EducatorItem.toEducator() = Educator(
    uid = uid,
    username = username,
    avatar = avatar,
    firstName = firstName,
    lastName = lastName,
    avatarV1 = avatarV1,
    oldAvatar = oldAvatar,
    followerCount = followerCount,
    levelId = levelInfo?.levelId,
    upcomingBatchCount = upcomingBatchesCount,
    highlightedWords = highlightWords
)

/*
 * Builds a new SessionDataSource each time paging asks for one, using the same service, goal,
 * state and scope. It publishes every new source through sessionDataSourceLiveData so observers
 * can follow that source's network status.
 */
package com.quadator.livementorship.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.repos.LMService
import kotlinx.coroutines.CoroutineScope

class SessionDataSourceFactory(
    private val lmService: LMService,
    private val goalUid: String,
    private val sessionState: Int,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, Session>() {
    val sessionDataSourceLiveData = MutableLiveData<SessionDataSource>()

    override fun create(): DataSource<Int, Session> {
        val sessionDataSource = SessionDataSource(lmService, goalUid, sessionState, scope)
        // postValue delivers asynchronously, so observers get the source after create has returned
        // it.
        sessionDataSourceLiveData.postValue(sessionDataSource)
        return sessionDataSource
    }
}

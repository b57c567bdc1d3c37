/*
 * Local MenuDataSource that needs no injected dependencies; it ignores its arguments and answers
 * each fetch with DataResponse(null, null).
 */
package com.quadator.unacademyhome.menu.data.local

import com.quadator.consumption.networkingModule.DataResponse
import com.quadator.unacademyhome.menu.data.MenuDataSource
import javax.inject.Inject

class MenuLocalDataStore @Inject constructor() : MenuDataSource<Any?> {

    override suspend fun fetchMenuInfo(goalId: String, feedType: Int): DataResponse<Any?> {
        return DataResponse(null, null)
    }
}

/*
 * Suspending contract for loading menu data by goal id and feed type.
 */
package com.quadator.unacademyhome.menu.data

import com.quadator.consumption.networkingModule.DataResponse

interface MenuDataSource<T> {
    suspend fun fetchMenuInfo(goalId: String, feedType: Int): DataResponse<out T>
}

/*
 * Storage contract for the private user, constants info and purchased-items sync timestamp, which
 * DatabaseModule fulfils with SharedPreferenceSingleton.
 */
package com.quadator.consumption.databaseModule

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface PrivateUserDao {
    /**
     * Getters return nullable types, so callers must handle the case where nothing was stored.
     */
    fun getPrivateUser(): PrivateUser?
    fun setPrivateUser(privateUser: PrivateUser)

    fun getConstantInfo(): ConstantsInfo?
    fun setConstantInfo(constantsInfo: ConstantsInfo)

    fun setPurchasedItemsSyncTimestamp(syncTimestamp: Long)

}

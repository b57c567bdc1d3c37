/*
 * Dagger module that builds a UserLocalSource from two DAOs and a purchase-items helper that
 * Dagger injects.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules

import com.quadator.consumption.baseRepos.UserLocalSource
import com.quadator.consumption.databaseModule.AccessTokenDao
import com.quadator.consumption.databaseModule.PrivateUserDao
import com.quadator.consumption.databaseModule.dbWrapper.UserPurchaseItemsDaoHelperInterface
import dagger.Provides
import dagger.Module

@Module
class UserLocalSourceModule {

    @Provides
    fun getUserLocalSource(
        accessTokenDao: AccessTokenDao,
        privateUserDao: PrivateUserDao,
        userPurchaseItemsDaoHelperInterface: UserPurchaseItemsDaoHelperInterface
    )
    : UserLocalSource {
        // Argument order differs from the parameter list: the private user DAO goes first, then
        // the access token DAO.
        return UserLocalSource(privateUserDao, accessTokenDao, userPurchaseItemsDaoHelperInterface)
    }
}

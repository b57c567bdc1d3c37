/*
 * Dagger module that builds the user data layer. It creates a remote source from a UserService and
 * a local source from the user and access-token DAOs. It then combines both into a repository, and
 * each object is provided as a singleton within its component.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.databaseModule.AccessTokenDao
import com.quadator.consumption.databaseModule.PrivateUserDao
import com.quadator.consumption.networkingModule.apiServices.UserService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserRepositoryModule {

    @Provides
    @Singleton
    fun userRemoteSource(userService: UserService): UserRemoteSource {
        return UserRemoteSource(userService)
    }

    @Provides
    @Singleton
    fun userLocalSource(userDao: PrivateUserDao, accessTokenDao: AccessTokenDao) =
            UserLocalSource(userDao, accessTokenDao)

    @Provides
    @Singleton
    fun userRepository(userRemoteSource: UserRemoteSource, userLocalSource: UserLocalSource): UserRepository {
        return UserRepository(userRemoteSource, userLocalSource)
    }
}

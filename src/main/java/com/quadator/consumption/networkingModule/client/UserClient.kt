/*
 * Exposes UserService, created lazily through getRetrofit over the base API URL and
 * okHttpClientAuthenticated.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.UserService

class UserClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
  val userService: UserService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
      UserService::class.java
    )
  }
}

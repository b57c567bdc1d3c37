/*
 * Lazily builds the credits API service from Retrofit, using the provider's base API URL and the
 * authenticated HTTP client.
 */
package com.quadator.profile.credit.repository

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider

class CreditsClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

   /**
    * Built on first access, so each client creates the service only once.
    */
   val creditsService: CreditsService by lazy {
      getRetrofit(
         clientProvider.urlConstants.baseApiUrl,
         okHttpClientAuthenticated
      ).create(CreditsService::class.java)
   }

}

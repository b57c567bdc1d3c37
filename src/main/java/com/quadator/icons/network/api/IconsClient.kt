package com.quadator.icons.network.api

import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponseAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The icons models are read with Gson (their fields carry @SerializedName), so both Retrofits here
 * use the Gson converter.
 */
class IconsClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Built on first access, with the authenticated client against the base API URL.
     */
    val iconsService: IconsService by lazy {
        Retrofit.Builder()
            .baseUrl(clientProvider.urlConstants.baseApiUrl)
            .client(okHttpClientAuthenticated)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IconsService::class.java)
    }

    companion object {
        /**
         * For plain file downloads without auth headers; callers pass absolute URLs (@Url), which
         * replace the placeholder base URL.
         */
        val downloadClient: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl("https://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}

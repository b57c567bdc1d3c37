/*
 * Builds the Retrofit instance behind CourseService from the API base URL in ClientProvider and
 * the okHttpClientAuthenticated client. Gson parses responses, using custom deserializers for
 * CourseItem and Course and a fixed date format. courseService is created on first access, once
 * per CourseClient.
 */
package com.quadator.course.service

import com.google.gson.GsonBuilder
import com.quadator.consumption.networkingModule.client.BaseClient
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.course.api.CourseService
import com.quadator.course.entity.Course
import com.quadator.course.entity.CourseItem

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class CourseClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
    val courseService: CourseService by lazy {
        getCourseRetrofit().create(CourseService::class.java)
    }

    /**
     * Builds a new Gson on every call, and dates must match yyyy-MM-dd'T'HH:mm:ss, with no zone or
     * fractional seconds.
     */
    fun getGsonConverterFactory(): GsonConverterFactory =
        GsonConverterFactory.create(
            GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .registerTypeAdapter(CourseItem::class.java, CourseItem.CourseItemDeserializer())
                .registerTypeAdapter(Course::class.java, Course.CourseDeserializer())
                .create()
        )

    /**
     * Scalars is registered before Gson, so String bodies and responses go through
     * ScalarsConverterFactory and every other type goes to Gson; each call builds a new Retrofit.
     */
    fun getCourseRetrofit(): Retrofit =
        Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(clientProvider.urlConstants.baseApiUrl)
            .client(okHttpClientAuthenticated)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(getGsonConverterFactory()).build()
}

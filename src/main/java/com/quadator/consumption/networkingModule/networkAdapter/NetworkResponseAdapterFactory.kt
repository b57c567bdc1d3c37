/*
 * Picks a call adapter by unwrapping the return type twice: first the outer Deferred or Call, then
 * NetworkResponse. The two type arguments of NetworkResponse give the success body type and the
 * error body type. Deferred return types get a DeferredNetworkResponseAdapter and Call return
 * types get a NetworkResponseAdapter.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Handles service functions returning Deferred<NetworkResponse<T, U>> and suspend functions
 * returning NetworkResponse<T, U> (Call<NetworkResponse<T, U>> to Retrofit); returns null for any
 * other type so later factories get it.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Deferred::class.java && rawType != Call::class.java) return null
        if (returnType !is ParameterizedType) return null

        val containerType = getParameterUpperBound(0, returnType)
        if (getRawType(containerType) != NetworkResponse::class.java) return null
        // A NetworkResponse without type arguments fails here with IllegalStateException. It does
        // not fall through to another factory.
        check(containerType is ParameterizedType) {
            "NetworkResponse must be parameterized as NetworkResponse<SuccessBody, ErrorBody>"
        }

        val successBodyType = getParameterUpperBound(0, containerType)
        val errorBodyType = getParameterUpperBound(1, containerType)
        // Passing null skips no converter factory. The first registered converter that can parse
        // errorBodyType is used for error bodies.
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any>(null, errorBodyType, annotations)

        return if (rawType == Deferred::class.java) {
            DeferredNetworkResponseAdapter<Any, Any>(successBodyType, errorBodyConverter)
        } else {
            NetworkResponseAdapter<Any, Any>(successBodyType, errorBodyConverter)
        }
    }
}

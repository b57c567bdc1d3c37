/*
 * Reports the success body type to Retrofit as the type to convert. Each Call is then wrapped in a
 * NetworkResponseCall, which uses the error converter to map results into NetworkResponse values.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Adapter for suspend service functions returning NetworkResponse, which Retrofit sees as
 * Call<NetworkResponse<T, U>>.
 */
internal class NetworkResponseAdapter<T : Any, U : Any>(
    private val successBodyType: Type,
    private val errorConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Call<NetworkResponse<T, U>>> {

    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<T>): Call<NetworkResponse<T, U>> =
        NetworkResponseCall(call, errorConverter, successBodyType)
}

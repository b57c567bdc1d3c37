package com.quadator.consumption.networkingModule.networkAdapter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response

/**
 * Turns a Retrofit response into a NetworkResponse: 2xx gives Success, anything else ServerError
 * with the error body parsed by errorConverter.
 */
internal object ResponseHandler {

    @Suppress("UNCHECKED_CAST")
    fun <T, U : Any> handle(
        response: Response<T>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, U>
    ): NetworkResponse<T, U> {
        val body = response.body()
        val headers = response.headers()
        val code = response.code()
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
            val errorResponse: U? = when {
                // An absent or empty body gives a null error without calling the converter.
                errorBody == null || errorBody.contentLength() == 0L -> null
                else -> try {
                    errorConverter.convert(errorBody)
                } catch (exception: Exception) {
                    null
                }
            }
            return NetworkResponse.ServerError(errorResponse, code, headers)
        }
        return when {
            body != null -> NetworkResponse.Success(body, headers, code)
            // A body-less success (e.g. 204) is fine when the caller expects Unit.
            successBodyType == Unit::class.java -> NetworkResponse.Success(Unit as T, headers, code)
            else -> NetworkResponse.UnknownError(
                IllegalStateException("Response body was null for a successful response"),
                code,
                headers
            )
        }
    }
}

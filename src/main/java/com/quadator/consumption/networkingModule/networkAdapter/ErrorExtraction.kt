/*
 * Maps a Throwable onto NetworkResponse: IOException becomes NetworkError, HttpException becomes
 * ServerError with code, headers and a converted body, and anything else becomes UnknownError.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException

/**
 * Code used when the HttpException carries no response.
 */
const val UNKNOWN_ERROR_RESPONSE_CODE = 520

fun <E : Any> HttpException.extractFromHttpException(
    errorConverter: Converter<ResponseBody, E>
): NetworkResponse.ServerError<E> {
    val responseBody = this.response()?.errorBody()
    val responseCode = this.response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE
    val headers = this.response()?.headers()
    val errorResponse : E? =   when {
        // A missing or zero-length body gives a null error without calling the converter; an
        // unknown length of -1 is not 0, so it still converts.
        responseBody == null || responseBody.contentLength() == 0L -> null
        else -> try {
            errorConverter.convert(responseBody)
        } catch (exception: Exception) {
            // A converter failure is swallowed and still yields ServerError with code and headers.
            return NetworkResponse.ServerError(null, responseCode, headers)
        }
    }
    return NetworkResponse.ServerError(errorResponse, responseCode, headers)
}

fun <S : Any, E : Any> Throwable.extractNetworkResponse(
    errorConverter: Converter<ResponseBody, E>
): NetworkResponse<S, E> {
    return when (this) {
        is IOException -> NetworkResponse.NetworkError(this)
        is HttpException -> extractFromHttpException(errorConverter)
        else -> NetworkResponse.UnknownError(this)
    }
}

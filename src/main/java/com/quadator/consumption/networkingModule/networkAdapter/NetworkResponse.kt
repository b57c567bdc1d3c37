package com.quadator.consumption.networkingModule.networkAdapter

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse

import java.io.IOException

import okhttp3.Headers

/**
 * The outcome of a Retrofit call as a value: a body with its status code, an error body from the
 * server, a transport failure, or anything else that went wrong.
 */
sealed class NetworkResponse<out T, out U> {

    /**
     * A 2xx response with its parsed body.
     */
    data class Success<T>(
        val body: T,
        val headers: Headers? = null,
        val code: Int
    ) : NetworkResponse<T, Nothing>()

    /**
     * A non-2xx response; body is the parsed error body, or null when there was none or it could
     * not be parsed.
     */
    data class ServerError<U>(
        val body: U?,
        val code: Int,
        val headers: Headers? = null
    ) : NetworkResponse<Nothing, U>()

    /**
     * The request could not reach the server or the connection broke.
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /**
     * Any other failure, such as a body that could not be parsed.
     */
    data class UnknownError(
        val error: Throwable,
        val code: Int? = null,
        val headers: Headers? = null
    ) : NetworkResponse<Nothing, Nothing>()

    /**
     * What the screens show for a failed call. Every field has a default, so ErrorData() is the
     * generic "something went wrong" error.
     */
    data class ErrorData(
        val errorMessage: String = GENERIC_ERROR_MSG,
        val errorMessageDesc: String = GENERIC_ERROR_MSG_DESC,
        val errorCode: String = GENERIC_ERROR_CODE,
        val count: Int = 0
    )

    /**
     * No-internet text for a NetworkError, the server's message, detail and error code for a
     * ServerError whose body is an ErrorResponse, and the generic error otherwise.
     */
    @get:JvmName("errorData")
    val errorData: ErrorData
        get() = when (this) {
            is NetworkError -> ErrorData(NO_INTERNET_ERROR_MSG, NO_INTERNET_ERROR_MSG_DESC)
            is ServerError -> {
                val errorResponse = body as? ErrorResponse
                ErrorData(
                    errorResponse?.message?.takeIf { it.isNotBlank() } ?: GENERIC_ERROR_MSG,
                    errorResponse?.detail?.takeIf { it.isNotBlank() } ?: GENERIC_ERROR_MSG_DESC,
                    errorResponse?.errorCode?.takeIf { it.isNotBlank() } ?: code.toString()
                )
            }
            else -> ErrorData()
        }

    fun getErrorData(): ErrorData = errorData

    companion object {
        const val SUCCESS_CODE = 200
        const val GENERIC_ERROR_CODE = "UNKNOWN_ERROR"
        const val GENERIC_ERROR_MSG = "Something went wrong"
        const val GENERIC_ERROR_MSG_DESC = "Please try again after some time"
        const val NO_INTERNET_ERROR_MSG = "No internet connection"
        const val NO_INTERNET_ERROR_MSG_DESC = "Please check your internet connection and try again"
    }
}

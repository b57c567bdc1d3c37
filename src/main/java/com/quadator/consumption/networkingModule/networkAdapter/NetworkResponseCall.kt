/*
 * Delegates every Call operation to backingCall and maps each outcome to a value, so the wrapper
 * never reports failure. A received response goes through ResponseHandler.handle, and a failure or
 * thrown exception goes through extractNetworkResponse. Either result is wrapped in
 * Response.success.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.ResponseBody

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a Retrofit call so a suspend function gets a NetworkResponse: the call always succeeds,
 * carrying failures as NetworkResponse values.
 */
internal class NetworkResponseCall<T : Any, U : Any>(
    private val backingCall: Call<T>,
    private val errorConverter: Converter<ResponseBody, U>,
    private val successBodyType: Type
) : Call<NetworkResponse<T, U>> {

    override fun enqueue(callback: Callback<NetworkResponse<T, U>>) = backingCall.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val networkResponse = ResponseHandler.handle(response, successBodyType, errorConverter)
            // Passing this wrapper instead of the backing call means callbacks see the same Call
            // that was enqueued.
            callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
        }

        override fun onFailure(call: Call<T>, throwable: Throwable) {
            val networkResponse = throwable.extractNetworkResponse<T, U>(errorConverter)
            callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
        }
    })

    override fun isExecuted(): Boolean = backingCall.isExecuted

    /**
     * Also clones the backing call, which gives a fresh, unexecuted request with the same
     * converter and body type.
     */
    override fun clone(): Call<NetworkResponse<T, U>> =
        NetworkResponseCall(backingCall.clone(), errorConverter, successBodyType)

    override fun isCanceled(): Boolean = backingCall.isCanceled

    override fun cancel() = backingCall.cancel()

    /**
     * Works like enqueue: any exception from execute or handle is caught and returned as a
     * NetworkResponse instead of being thrown.
     */
    override fun execute(): Response<NetworkResponse<T, U>> {
        val networkResponse = try {
            ResponseHandler.handle(backingCall.execute(), successBodyType, errorConverter)
        } catch (throwable: Throwable) {
            throwable.extractNetworkResponse<T, U>(errorConverter)
        }
        return Response.success(networkResponse)
    }

    override fun request(): Request = backingCall.request()

    override fun timeout(): Timeout = backingCall.timeout()
}

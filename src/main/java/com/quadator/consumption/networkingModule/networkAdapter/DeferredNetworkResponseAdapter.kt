/*
 * Retrofit CallAdapter that turns a Call into a Deferred NetworkResponse: the call is enqueued at
 * once, and each outcome completes the deferred. Transport failures pass through
 * extractNetworkResponse with the error converter, while received responses pass through
 * ResponseHandler.handle.
 */
package com.quadator.consumption.networkingModule.networkAdapter

import java.lang.reflect.Type

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class DeferredNetworkResponseAdapter<T : Any, U : Any>(
    private val successBodyType: Type,
    private val errorConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Deferred<NetworkResponse<T, U>>> {

    override fun responseType(): Type = successBodyType

    override fun adapt(call: Call<T>): Deferred<NetworkResponse<T, U>> {
        val deferred = CompletableDeferred<NetworkResponse<T, U>>()
        // Only cancellation cancels the call, so a coroutine that cancels its await also stops the
        // in-flight request; normal completion leaves the call untouched.
        deferred.invokeOnCompletion {
            if (deferred.isCancelled) {
                call.cancel()
            }
        }

        call.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, throwable: Throwable) {
                try {
                    val networkResponse = throwable.extractNetworkResponse<T, U>(errorConverter)
                    deferred.complete(networkResponse)
                } catch (exception: Throwable) {
                    // If building the error response itself throws, the deferred fails
                    // exceptionally, so await rethrows instead of never completing.
                    deferred.completeExceptionally(exception)
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val networkResponse = ResponseHandler.handle(response, successBodyType, errorConverter)
                deferred.complete(networkResponse)
            }
        })

        return deferred
    }
}

/*
 * Retries an HTTP call through the chain while connecting fails: each ConnectException is logged,
 * counted and followed by a pause of retryTimeout milliseconds. After maxRetryCount failures, one
 * last attempt runs outside the loop, so its exception reaches the caller.
 */
package com.dranenia.rnsketchcanvas.shapes

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.net.ConnectException

class RetryInterceptor(private val maxRetryCount : Int = 3, private val retryTimeout : Long = 1000L) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response: Response? = null
        var retryCount = 0

        // Retry only on connection failures; the attempt counter grows per failed connect
        do {
            try {
                response = chain.proceed(request)
            }catch (e : ConnectException){
                Log.e("RETRY_INTERCEPTOR", "intercept: ",e )
                retryCount++
                try {
                    Thread.sleep(retryTimeout)
                }catch (e : InterruptedException){
                    Log.e("RETRY_INTERCEPTOR", "intercept: ", e)

                }
            }
        } while (response == null && retryCount < maxRetryCount)

        if(response == null){
            // With the defaults, three failed connects cost three one-second pauses before this
            // fourth call; any exception other than ConnectException from proceed is never caught.
            response = chain.proceed(request)
        }
        return response
    }
}

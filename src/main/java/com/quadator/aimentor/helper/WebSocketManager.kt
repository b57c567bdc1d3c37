/*
 * Opens one OkHttp WebSocket from a configured HTTP base URL plus an endpoint, and relays its
 * events to a WebSocketCallback, turning failures into readable messages. send and disconnect use
 * the socket stored by connect and do nothing without one. setCloseInterrupt marks the next
 * end-of-stream failure as expected, so that failure goes unreported.
 */
package com.quadator.aimentor.helper

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import java.io.EOFException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSocketManager(
    private val clientProvider: ClientProvider,
    private val deviceInfo: DeviceInfoInterface,
) : IWebSocketManager {

    private var webSocket: WebSocket? = null
    /**
     * Read only for EOF failures, where a true value silences one error message and is then reset.
     */
    private var closeInterrupt = false

    private var isSocketConnected = false

    fun setSocketConnected(isSocketConnected: Boolean) {
        this.isSocketConnected = isSocketConnected
    }

    override fun connect(
        endPoint: String,
        accessToken: String,
        userId: String,
        uid: String,
        callback: WebSocketCallback
    ) {
        try {
            callback.onConnecting()

            // A new client is built on each connect, with a 20-second connect timeout and OkHttp
            // defaults otherwise.
            val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .build()
            val baseUrl = clientProvider.urlConstants.sseBaseApiUrl
            if (baseUrl.isNullOrBlank()) {
                throw IllegalArgumentException("Base WebSocket URL is missing")
            }
            // Only the first scheme prefix is swapped, case-insensitively: HTTPS becomes wss, HTTP
            // becomes ws, and anything else is kept as it is.
            val wsBaseUrl = when {
                baseUrl.startsWith("https://", true) ->
                    baseUrl.replaceFirst("https://", "wss://", true)
                baseUrl.startsWith("http://", true) ->
                    baseUrl.replaceFirst("http://", "ws://", true)
                else -> baseUrl
            }
            // Trimming both sides leaves exactly one slash at the join, so a base ending in
            // slashes and an endpoint starting with one still give base/endpoint.
            val wsUrl = wsBaseUrl.trimEnd('/') + "/" + endPoint.trimStart('/')
            val requestBuilder = Request.Builder()
                .url(wsUrl)

            // A blank token leaves out the Authorization header rather than sending an empty
            // Bearer value.
            if (accessToken.isNotBlank()) {
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            }
            requestBuilder.addHeader("X-APP-VERSION", "${deviceInfo.buildConfigVersionCode}")

            val request = requestBuilder.build()

            // newWebSocket returns at once and connects in the background; these callbacks arrive
            // later on OkHttp threads.
            webSocket = client.newWebSocket(request, object : WebSocketListener() {

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    setSocketConnected(true)
                    callback.onOpen()
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    callback.onMessage(text)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    callback.onBinaryMessage(bytes.toByteArray())
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    setSocketConnected(false)
                    when (t) {
                        is EOFException -> {
                            if (!closeInterrupt)
                                callback.onErrorMessage("Connection Closed due to inactivity.")
                            closeInterrupt = false
                        }
                        is SocketTimeoutException -> {
                            callback.onErrorMessage("Connection timed out. Please check your network.")
                        }
                        else -> {
                            callback.onErrorMessage("Unable to connect: ${t.localizedMessage}")
                        }
                    }
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    setSocketConnected(false)
                    callback.onClosed()
                }
            })

        } catch (e: Exception) {
            // Reached when the base URL is missing or the request cannot be built, such as for an
            // unparsable URL; the cause is replaced by a generic message.
            isSocketConnected = false
            callback.onErrorMessage("Connection Closed due to exception.")
        }
    }

    // Send text
    fun sendText(text: String) {
        // Does nothing without a socket; send's Boolean result, which is false once the socket is
        // closing or its queue is full, is discarded.
        webSocket?.send(text)
    }

    // Send binary
    fun send(bytes: ByteArray) {
        webSocket?.send(bytes.toByteString())
    }

    override fun send(message: SocketMessage) {
        when (message) {
            is com.quadator.aimentor.helper.SocketMessage.Text -> sendText(message.content)
            is com.quadator.aimentor.helper.SocketMessage.Binary -> send(message.data)
        }
    }

    // Disconnect socket
    override fun disconnect() {
        isSocketConnected = false
        // Code 1000 asks for a normal closure; the reference is dropped at once, so later sends
        // are ignored while onClosed may still arrive.
        webSocket?.close(1000, "Normal Closure")
        webSocket = null
    }

    override fun setCloseInterrupt(closeInterrupt: Boolean) {
        this.closeInterrupt = closeInterrupt
    }
}

/*
 * Keeps one WebSocket connection to the server, whose URL is built from the configured host, token
 * and build version, and reports its life to an attached ISocketListener and to EventBus. The
 * connect and send calls run in order on one background executor. Incoming text is parsed into
 * MessagePayload and routed by its cmd, and a PING gets an automatic PONG. Closes the client did
 * not start with USER_CLOSED_CODE, and connection exceptions, start a Timer that calls
 * connect(true) until the retry budget runs out. initSocket must supply ConstantsInfo before
 * connect does anything, and onNetworkChange(true) must be reported before any retry is scheduled.
 */
package com.quadator.consumption.networkingModule.socketImpl

import com.neovisionaries.ws.client.HostnameUnverifiedException
import com.neovisionaries.ws.client.OpeningHandshakeException
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.networkingModule.ConnectionState
import com.quadator.consumption.networkingModule.ReceivedMessageTypes
import com.quadator.consumption.networkingModule.SendMessageTypes
import com.quadator.consumption.networkingModule.SocketErrorTypes
import com.quadator.consumption.networkingModule.interfaces.ISocketListener
import com.quadator.consumption.networkingModule.interfaces.SocketInterface
import com.quadator.consumption.networkingModule.socketImpl.data.MessagePayload
import com.quadator.consumption.networkingModule.socketImpl.event.SocketConnected
import com.quadator.consumption.networkingModule.socketImpl.event.SocketDisconnected
import com.quadator.consumption.networkingModule.socketImpl.event.SocketError
import com.quadator.consumption.networkingModule.socketImpl.event.SocketMessageReceived
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus

class SocketImpl(private val moshi: Moshi) : SocketInterface {

    private var url: String? = null
    /**
     * Overwritten by initSocket and sent both in the connection URL and in every outgoing command.
     */
    private var token: String? = ""
    private var version: Int? = 0
    private var DEFAULT_TIMEOUT = 1000
    private var DEFAULT_RETRY_INTERVAL: Long = 2000
    private var adapter = moshi.adapter(MessagePayload::class.java)
    private var webSocket: WebSocket? = null
    /**
     * Remaining reconnect attempts: each timer run takes one, and resetRetry refills it.
     */
    private var maxRetry = 5
    /**
     * With the value 1, the multiplication in the reconnect task leaves the timeout unchanged.
     */
    private var retryMultiplier = 1
    /**
     * Connect timeout in milliseconds, passed to createSocket.
     */
    private var timeout = DEFAULT_TIMEOUT
    /**
     * Sent as the close code whenever this class closes the socket itself; onDisconnected treats
     * it as a deliberate close.
     */
    private val USER_CLOSED_CODE: Int = 100
    private val NETWORK_CLOSED_CODE: Int = 1008

    private var timer: Timer? = null
    /**
     * A non-null value tells scheduleRetry that a retry schedule is already running.
     */
    private var timerTask: TimerTask? = null

    private var constantInfo: ConstantsInfo? = null

    /**
     * Starts false and only onNetworkChange sets it, so no retry can be scheduled until the
     * network is reported up.
     */
    private var isNetworkConnected: Boolean = false
    private var connectionStatus: ConnectionState = ConnectionState.DISCONNECTED

    private var iSocketListener: ISocketListener? = null

    /**
     * A single thread runs connect and sendText in submission order, so a send queued after
     * connect waits for the blocking connect to finish.
     */
    private var executorService: ExecutorService? = Executors.newSingleThreadExecutor()

    private val factory: WebSocketFactory = WebSocketFactory()

    fun initSocketMeta(constantInfo: ConstantsInfo?) {
        // A null argument is ignored, which keeps the earlier URL and settings.
        constantInfo?.let {
            url = it.socketUrl
            this.constantInfo = it
            resetRetry()
        }
    }

    override fun initSocket(data: ConstantsInfo?, token: String?, version: Int?) {
        // Goes first so that resetRetry inside it already sees the new ConstantsInfo.
        initSocketMeta(data)
        this.token = token
        this.version = version
    }

    override fun attachListener(socketListener: ISocketListener) {
        iSocketListener = socketListener
    }

    fun listener(): WebSocketAdapter {
        // A fresh adapter is built for each socket that connect creates.
        return object : WebSocketAdapter() {

            override fun onConnected(
                websocket: WebSocket?,
                headers: MutableMap<String, MutableList<String>>?
            ) {
                super.onConnected(websocket, headers)
                connectionStatus = ConnectionState.CONNECTED
                // The retry budget and timer are reset only when a listener is attached; the
                // status is updated either way.
                iSocketListener?.let {
                    resetRetry()
                    stopRetryTimer()
                    it.onConnected()
                    EventBus.getDefault().post(SocketConnected())
                }
            }

            override fun onTextMessage(websocket: WebSocket?, text: String) {
                super.onTextMessage(websocket, text)
                // Without a listener, incoming messages are dropped and not even parsed.
                iSocketListener?.let {
                    routeReceivedMessage(it, text)
                    EventBus.getDefault().post(SocketMessageReceived())
                }
            }

            override fun onDisconnected(
                websocket: WebSocket?,
                serverCloseFrame: WebSocketFrame?,
                clientCloseFrame: WebSocketFrame?,
                closedByServer: Boolean
            ) {
                super.onDisconnected(
                    websocket,
                    serverCloseFrame,
                    clientCloseFrame,
                    closedByServer
                )

                connectionStatus = ConnectionState.DISCONNECTED
                // For example, close code 100 reports the close, a server close with code 1008 is
                // retried, and a null client frame with closedByServer false is retried.
                iSocketListener?.let {
                    // Closed by the user or the server: report it; any other close is retried
                    if (clientCloseFrame?.closeCode != NETWORK_CLOSED_CODE &&
                        (clientCloseFrame?.closeCode == USER_CLOSED_CODE || closedByServer)
                    ) {
                        it.onDisconnected(closedByServer)
                        EventBus.getDefault().post(SocketDisconnected())
                    } else {
                        // onNetworkChange looks for RETRY to restart retrying when the network
                        // comes back.
                        connectionStatus = ConnectionState.RETRY
                        scheduleRetry()
                    }
                }
            }

            override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
                super.onError(websocket, cause)
                sendError(cause, false)
                // sendError already posts SocketError when a listener exists, so it is posted here
                // only in the other case.
                if (iSocketListener == null) EventBus.getDefault().post(SocketError())
            }
        }
    }

    fun resetRetry() {
        // Restores the attempt budget to retryCount, or 5 by default, and the timeout to the
        // configured value.
        maxRetry = constantInfo?.retryCount ?: 5
        timeout = connectionTimeout
    }

    fun sendError(cause: Exception?, shouldRetry: Boolean) {
        // Does nothing without a listener; shouldRetry picks CONNECTION_ERROR plus a retry
        // schedule, or SOCKET_ERROR alone.
        iSocketListener?.let {
            EventBus.getDefault().post(SocketError())
            if (shouldRetry) {
                scheduleRetry()
                it.onSocketError(SocketErrorTypes.CONNECTION_ERROR, cause?.message)
            } else {
                it.onSocketError(SocketErrorTypes.SOCKET_ERROR, cause?.message)
            }
        }
    }

    fun routeReceivedMessage(it: ISocketListener, receivedMessageText: String) {
        adapter = moshi.adapter(MessagePayload::class.java)
        // A null parse result is ignored, and a cmd that is not matched below falls into the empty
        // else branch.
        val payload: MessagePayload = adapter.fromJson(receivedMessageText) ?: return
        when (payload.cmd) {
            "PING" -> {
                it.onMessageReceived(ReceivedMessageTypes.PING, payload)
                // The reply is queued on the executor, so it is sent after the current work there.
                sendMessage(
                    SendMessageTypes.PONG
                )
            }
            "LOGOUT" -> {
                it.onMessageReceived(ReceivedMessageTypes.LOGOUT, payload)
                // Closes with USER_CLOSED_CODE, so onDisconnected reports the close instead of
                // retrying.
                disconnect()
            }
            "SYNC_PLANER" -> {
                it.onMessageReceived(
                    ReceivedMessageTypes.SYNC_PLANER,
                    payload
                )
            }
            "SYNC_STREAK" -> {
                it.onMessageReceived(
                    ReceivedMessageTypes.SYNC_STREAK,
                    payload
                )
            }
            "ERROR" -> {
                // The error detail given to the listener is the payload's cmdSubtype.
                it.onSocketError(SocketErrorTypes.BUSINESS_ERROR, payload.cmdSubtype)
            }

            else -> {}
        }
    }

    override fun connect(shouldRetry: Boolean) {
        executorService?.execute {
            try {
                // Silently does nothing once the budget hits zero or before ConstantsInfo is set.
                if (maxRetry > 0 && constantInfo != null) {
                    // A plain connect (shouldRetry false) refills the budget and stops any timer,
                    // while retry calls keep the reduced budget.
                    if (!shouldRetry) {
                        resetRetry()
                        stopRetryTimer()
                    }
                    // The old socket is closed with the user code first, so its listener reports a
                    // close rather than scheduling another retry.
                    webSocket?.disconnect(USER_CLOSED_CODE)
                    webSocket = factory.createSocket(connectionUrl, timeout)
                    webSocket?.addListener(listener())
                    webSocket?.connect()
                }
            } catch (ex: OpeningHandshakeException) {
                // Each of these exceptions counts as a connection failure and schedules a retry.
                sendError(ex, true)
            } catch (ex: HostnameUnverifiedException) {
                sendError(ex, true)
            } catch (ex: WebSocketException) {
                sendError(ex, true)
            }
        }
    }

    fun sendMessage(messageType: SendMessageTypes) {
        var message = ""
        // The message is built on the caller's thread with the current token and sent later on the
        // executor; nothing is sent while webSocket is null.
        when (messageType) {
            SendMessageTypes.INIT -> {
                message = InitMessage(token).prepareMessage()
            }
            SendMessageTypes.PING -> {
                message = PingMessage(token).prepareMessage()
            }
            SendMessageTypes.PONG -> {
                message = PongMessage(token).prepareMessage()
            }
        }

        executorService?.execute {
            webSocket?.sendText(message)
        }
    }

    override fun disconnect() {
        // The user close code makes the listener report the close without a retry, and stopping
        // the timer ends any retry already running.
        webSocket?.disconnect(USER_CLOSED_CODE)
        stopRetryTimer()
    }

    override fun isConnected(): Boolean {
        return (webSocket != null && webSocket?.isOpen() == true)
    }

    override fun onNetworkChange(isConnected: Boolean) {
        // A false value only records the state; the running reconnect task then stops itself on
        // its next run.
        this.isNetworkConnected = isConnected
        //Retry only if retry scheduled
        if (connectionStatus == ConnectionState.RETRY && isConnected) {
            resetRetry()
            scheduleRetry()
        }
    }

    val connectionUrl: String
        get() {
            return "wss://" + url + "/ws/?token=" + token + "&platform=android&build=" + version
        }

    val connectionTimeout: Int
        get() {
            return constantInfo?.socketTimeout ?: DEFAULT_TIMEOUT
        }

    fun scheduleRetry() {
        // Starts a schedule only when attempts remain, none is running and the network is up; if
        // one is already running, it is left alone.
        if (maxRetry > 0 && timerTask == null && isNetworkConnected) {
            timer = Timer()
            timerTask = initReconnectTask()
            // The first run is immediate (delay 0), then one every retryInterval, or 2000 ms by
            // default.
            timer?.scheduleAtFixedRate(
                initReconnectTask(),
                0,
                constantInfo?.retryInterval ?: DEFAULT_RETRY_INTERVAL
            )
        } else if (!isNetworkConnected || maxRetry <= 0) {
            stopRetryTimer()
        }
    }

    fun initReconnectTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // With a budget of 5 and 2000 ms, attempts run at 0, 2, 4, 6 and 8 seconds, and
                // the sixth run stops the timer unless onConnected has already stopped it.
                if (maxRetry > 0 && isNetworkConnected) {
                    timeout *= retryMultiplier
                    // connect only queues its work, so the attempt is counted before it actually
                    // runs.
                    connect(true)
                    maxRetry--
                } else {
                    stopRetryTimer()
                }
            }
        }
    }

    fun stopRetryTimer() {
        // Cancelling the Timer ends its scheduled task, and clearing timerTask lets scheduleRetry
        // start a new schedule.
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }
}

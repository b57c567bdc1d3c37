/*
 * Keeps one socket connection tied to the signed-in user's constants and token, and routes server
 * commands to the rest of the app. initializeSocket starts two collectors on the repository's
 * constants and token flows. Each stores its new value under a lock on this manager and reconnects
 * when the other value is already present. connectSocket refreshes the goal and waits until both
 * values exist. It disconnects when the repository or the constants' feature flag rules the goal
 * out; otherwise it initializes the socket, attaches a listener and connects. Network and token
 * events from the event bus are forwarded to the socket or the repository.
 */
package com.quadator.app

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo
import com.quadator.consumption.networkingModule.ReceivedMessageTypes
import com.quadator.consumption.networkingModule.SocketErrorTypes
import com.quadator.consumption.networkingModule.interfaces.ISocketListener
import com.quadator.consumption.networkingModule.interfaces.ISocketManager
import com.quadator.consumption.networkingModule.interfaces.SocketInterface
import com.quadator.consumption.networkingModule.socketImpl.data.MessagePayload
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface
import com.quadator.consumption.unacademyapp.events.NetworkConnectivityChangeEvent
import com.quadator.consumption.unacademyapp.events.StargateTokenUpdateEvent
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.planner.data.local.PlannerSyncEvent
import com.quadator.planner.data.remote.PlannerSyncMeta
import com.quadator.profile.api.DailyActivityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SocketConnectionManager(
    private val application: Application,
    private val socketInterface: SocketInterface,
    private val commonRepository: CommonRepository,
    private val navigation: NavigationInterface,
    private val deviceLimitationEvents: DeviceLimitationEvents,
    private val moshi: @JvmSuppressWildcards Moshi,
    private val dailyActivityUseCase: DailyActivityUseCase,
    private val authInterface: AuthInterface
) : ISocketManager {
    /**
     * The two inputs connectSocket needs; the collectors write them under the manager's lock, and
     * resetToken clears the token.
     */
    private var constantInfo: ConstantsInfo? = null
    /**
     * Set by initializeSocket; after that, connectSocket may ask the repository again for missing
     * constants or token.
     */
    private var isInitailized = false
    private var token: String? = null
    /**
     * Checked against the feature flag and passed to the logout event and the streak refresh.
     */
    private var goalId: String = ""
    private var goalName: String? = ""
    private val adapter: JsonAdapter<PlannerSyncMeta> = moshi.adapter(PlannerSyncMeta::class.java)
    /**
     * Only requests data when logged in; the results arrive later through the repository flows,
     * not as a return value.
     */
    fun initialize() {
        if (authInterface.isLoggedIn()) {
            commonRepository.getConstants()
            commonRepository.refreshStargateToken()
        }
    }

    override fun initializeSocket() {
        isInitailized = true
        initialize()
        GlobalScope.launch(Dispatchers.IO) {
            commonRepository.constantInfo.collectLatest {
                it?.let {
                    synchronized(this@SocketConnectionManager) {
                        // Skips reconnecting when the flow re-emits equal constants; the return
                        // leaves only this emission's lambda, so collecting goes on.
                        if (constantInfo == it) return@collectLatest
                        constantInfo = it
                        if (token != null) {
                            connectSocket(true)
                        }
                    }
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            commonRepository.stargateToken.collectLatest { token ->
                token?.let {
                    synchronized(this@SocketConnectionManager) {
                        // With a null stored token, equals returns false, so the first token is
                        // always stored.
                        if (this@SocketConnectionManager.token.equals(it)) return@collectLatest
                        this@SocketConnectionManager.token = token
                        if (constantInfo != null) {
                            connectSocket(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * updateGoal runs before the early return, so the goal stays current even when an existing
     * connection is kept.
     */
    override fun connectSocket(force: Boolean, newGoalId: String?, newGoalName: String?) {
        updateGoal(newGoalId, newGoalName)
        if (!force && socketInterface.isConnected()) return

        // Fetching is only requested here; this call still returns below, and the fetched values
        // reconnect later through the collectors.
        if ((token == null || constantInfo == null) && isInitailized) {
            initialize()
        }
        // Local copies let the nullable fields be smart-cast and keep the values fixed for the
        // rest of this call.
        val currentToken = token
        val currentConstantInfo = constantInfo
        if (currentToken == null || currentConstantInfo == null) return
        // The socket is only used for goals listed in the feature flag
        if (!commonRepository.shouldConnectSocket() || currentConstantInfo.featureFlag?.contains(goalId) != true) {
            // A null feature flag gives null from contains, which also fails the check and
            // disconnects.
            socketInterface.disconnect()
            return
        }
        socketInterface.initSocket(
            currentConstantInfo, currentToken, QuadatorApplication.getInstance().app_version
        )
        socketInterface.attachListener(object : ISocketListener {
            override fun onSocketError(socketErrorType: SocketErrorTypes, message: String?) {
                // This business error makes the manager re-request constants and token; a
                // differing new token then forces a reconnect through the collector.
                if (socketErrorType == SocketErrorTypes.BUSINESS_ERROR && "SS_001" == message) {
                    initialize()
                }
            }

            override fun onMessageReceived(
                type: ReceivedMessageTypes,
                message: MessagePayload
            ) {
                if (message.cmd.equals("LOGOUT")) {
                    navigation.appNavigation.logoutFromSocket(
                        application,
                        { isSuccess ->
                            if (isSuccess) {
                                // Only a successful logout sends the device-limitation event and
                                // drops the socket.
                                deviceLimitationEvents.sendEventDeviceLimitationLogout(goalId, goalName)
                                disConnectSocket()
                            }
                        },
                        { }
                    )
                } else if (message.cmd.equals("SYNC_PLANER")) {
                    val timeStamp = System.currentTimeMillis()
                    // A payload that fails to parse yields null, and that null is still posted to
                    // subscribers.
                    val plannerSync = getPlannerSyncMeta(message, timeStamp)
                    EventBus.getDefault().post(PlannerSyncEvent(plannerSync))
                } else if (message.cmd.equals("SYNC_STREAK")) {
                    // The streak refresh runs on a new IO scope, so the listener callback returns
                    // without waiting for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        dailyActivityUseCase.invoke(goalId)
                    }
                }
            }

            override fun onConnected() {

            }

            override fun onDisconnected(wasIntentional: Boolean) {
            }
        })
        socketInterface.connect()
    }

    /**
     * Converts the already-decoded message data through the Moshi adapter and stamps receivedTs;
     * any exception during conversion yields null.
     */
    fun getPlannerSyncMeta(
        message: MessagePayload,
        timeStamp: Long
    ): PlannerSyncMeta? {
        var plannerSync = try {
            val meta = adapter.fromJsonValue(message.data)
            meta?.let {
                it.receivedTs = timeStamp
            }
            meta
        } catch (e: Exception) {
            null
        }
        return plannerSync
    }

    /**
     * A null id falls back to the locally stored goal, where toString turns a missing goal into
     * the text "null". A new, different id replaces both fields; the same id keeps the old name.
     */
    fun updateGoal(goalId: String?, goalName: String?) {
        if (goalId == null) {
            this.goalId = commonRepository.getCurrentGoalLocal()?.uid.toString()
            this.goalName = commonRepository.getCurrentGoalLocal()?.name.toString()
        } else if (this.goalId != goalId) {
            this.goalId = goalId
            this.goalName = goalName
        }

    }

    override fun disConnectSocket() {
        socketInterface.disconnect()
    }

    /**
     * With the token cleared, the next token emission counts as new even if unchanged, and it
     * reconnects once constants exist.
     */
    override fun resetToken() {
        token = null
    }

    override fun registerEvent() {
        // The check matters because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNetworkChange(isOnline: Boolean) {
        socketInterface.onNetworkChange(isOnline)
    }

    /**
     * Delivered on the main thread, with the same effect as onNetworkChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectivityChange(event: NetworkConnectivityChangeEvent) {
        socketInterface.onNetworkChange(event.isConnectedToInternet)
    }

    /**
     * The refreshed token reaches this manager through the stargateToken collector rather than
     * through this handler.
     */
    @Subscribe
    fun onStargateTokenUpdated(event: StargateTokenUpdateEvent) {
        commonRepository.refreshStargateToken()
    }
}

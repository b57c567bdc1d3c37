/*
 * Keeps one socket session that depends on two values loaded in the background, a constants object
 * and a token, plus the current goal. initializeSocket starts two collectors. Each stores a new
 * non-null value under a lock on this manager and calls connectSocket(true) once the other value
 * is also present. connectSocket settles the goal, then either sets up, attaches a listener to and
 * connects the socket, or disconnects it. Incoming messages lead to a logout, a planner sync event
 * or a daily-activity call. Network changes, reported directly or through EventBus, are passed on
 * to the socket.
 */
package com.quadator.consumption.unacademyapp.utils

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
import com.quadator.consumption.unacademyapp.events.NetworkConnectivityChangeEvent
import com.quadator.devicelimitation.events.DeviceLimitationEvents
import com.quadator.home.api.data.StreakSyncMeta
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
    private val socketInterface: SocketInterface,
    private val commonRepository: CommonRepository,
    private val navigation: NavigationInterface,
    val deviceLimitationEvents: DeviceLimitationEvents,
    private val moshi: Moshi,
    val dailyActivityUseCase: DailyActivityUseCase
) : ISocketManager {
    /**
     * Set only by initializeSocket, so connectSocket asks for missing constants or a missing token
     * only after the collectors that receive them are running.
     */
    private var isInitailized = false
    var constantInfo: ConstantsInfo? = null
    var token: String? = null
    /**
     * Stays empty until updateGoal runs, and it is the value matched against the constants'
     * feature flag list.
     */
    var goalId: String = ""
    private var goalName: String? = ""
    private val adapter = moshi.adapter(PlannerSyncMeta::class.java)
    private var streakAdapter = moshi.adapter(StreakSyncMeta::class.java)
    /**
     * Nothing is returned here; the loaded constants and token arrive later through the repository
     * flows collected in initializeSocket.
     */
    fun initialize() {
        commonRepository.getConstants()
        commonRepository.refreshStargateToken()

    }

    override fun initializeSocket() {
        isInitailized = true
        initialize()
        GlobalScope.launch(Dispatchers.IO)
        {
            commonRepository.constantInfo.collectLatest {
                // The shared lock makes the two collectors update and check in turn, so whichever
                // value arrives second sees the first and triggers the connect.
                if (it != null) synchronized(this@SocketConnectionManager) {
                    // Equal values emitted again cause no reconnect; only a changed value does.
                    if (constantInfo != it) {
                        constantInfo = it
                        token?.let { _ ->
                            connectSocket(true)
                        }
                    }
                }
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            commonRepository.stargateToken.collectLatest {
                if (it != null) synchronized(this@SocketConnectionManager) {
                    if (token != it) {
                        token = it
                        constantInfo?.let { _ ->
                            connectSocket(true)
                        }
                    }
                }
            }
        }
    }

    override fun connectSocket(forced: Boolean, goalId: String?, goalName: String?) {
        updateGoal(goalId, goalName)
        // The goal is updated before this early return, so even a skipped call changes goalId and
        // goalName.
        if (!forced && socketInterface.isConnected())
            return
        // This only asks for a reload; the current call goes on with the values it has and may do
        // nothing, and the connect then comes from a collector.
        if ((token == null || constantInfo == null) && isInitailized) {
            initialize()
        }
        token?.let {
            constantInfo?.let { constantsInfo ->
                if (commonRepository.shouldConnectSocket() && constantsInfo.featureFlag?.contains(this.goalId) == true) {
                    socketInterface.initSocket(
                        constantsInfo,
                        it,
                        QuadatorApplication.getInstance().app_version
                    )
                    socketInterface.attachListener(object : ISocketListener {
                        override fun onConnected() {
                        }
                        override fun onDisconnected(closedByServer: Boolean) {
                        }
                        override fun onMessageReceived(type: ReceivedMessageTypes, message: MessagePayload) {
                            if (message.cmd == ReceivedMessageTypes.LOGOUT.name) {
                                navigation.appNavigation.logoutFromSocket(QuadatorApplication.getInstance(), {
                                    // The disconnect and device-limitation event happen only when
                                    // the logout callback reports true; the failure callback does
                                    // nothing.
                                    if (it) {
                                        // The fields set by updateGoal, not connectSocket's
                                        // parameters, which may be null.
                                        deviceLimitationEvents.sendEventDeviceLimitationLogout(this@SocketConnectionManager.goalId, this@SocketConnectionManager.goalName)
                                        disConnectSocket()
                                    }
                                }, {

                                })

                            } else if (message.cmd == ReceivedMessageTypes.SYNC_PLANER.name) {
                                // getPlannerSyncMeta returns null on bad data, and that null is
                                // still posted inside the event.
                                EventBus.getDefault().post(PlannerSyncEvent(getPlannerSyncMeta(message, System.currentTimeMillis())))
                            } else if (message.cmd == ReceivedMessageTypes.SYNC_STREAK.name) {
                                // Each streak message starts a coroutine in a new scope that is
                                // not tied to this manager.
                                CoroutineScope(Dispatchers.IO).launch {
                                    dailyActivityUseCase(this@SocketConnectionManager.goalId)
                                }

                            }
                        }

                        override fun onSocketError(socketErrorType: SocketErrorTypes, error: String?) {
                            if (socketErrorType == SocketErrorTypes.BUSINESS_ERROR) {
                                // Only this business error code is handled: it asks for fresh
                                // constants and a fresh token, and a changed token then reconnects
                                // through the collector.
                                when (error) {
                                    "SS_001" -> {
                                        initialize()
                                    }
                                }
                            }
                        }
                    })
                    socketInterface.connect()

                    // Returning here skips the disconnect that runs when connecting is not
                    // allowed.
                    return
                }
                // Reached only when both token and constants exist but the repository forbids
                // connecting or the goal is not flagged; with either value null nothing happens.
                socketInterface.disconnect()
            }
        }

    }


    /**
     * Moshi turns the payload's data into PlannerSyncMeta and stamps it with the given receive
     * time; any exception gives null.
     */
    fun getPlannerSyncMeta(message: MessagePayload, cts: Long): PlannerSyncMeta? {
        return try {
            adapter.fromJsonValue(message.data)?.apply {
                receivedTs = cts
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With the same non-null goal id, the stored name is kept even if a different name is passed.
     */
    fun updateGoal(goalId: String?, goalName: String?) {
        if (goalId == null) {
            // The local goal is read twice; if it is null, toString() stores the text "null", not
            // an empty string.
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

    override fun resetToken() {
        token = null
    }

    /**
     * The check means repeated calls register only once.
     */
    override fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNetworkChange(isConnected: Boolean) {
        socketInterface.onNetworkChange(isConnected)
    }

    /**
     * Delivered on the main thread and handled the same way as onNetworkChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectivityChange(event: NetworkConnectivityChangeEvent) {
        socketInterface.onNetworkChange(event.isConnectedToInternet)
    }
}

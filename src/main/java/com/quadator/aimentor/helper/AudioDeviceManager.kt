/*
 * Tracks whether a wired or Bluetooth headset is connected and keeps communication audio routed to
 * it, with the built-in speaker as the fallback. initialize registers a broadcast receiver, a
 * device callback and a headset profile proxy. Their events all go to handleDeviceChange, which
 * re-routes and tells the listener only when the connected flag flips. The audio mode and
 * communication device that were in place before routing are saved, and cleanup puts them back, so
 * each initialize should be paired with a cleanup.
 */
package com.quadator.aimentor.helper

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

/**
 * Manages audio device detection and routing for the Audio Assistant.
 * Handles headset detection, device connection state changes, and audio routing
 * to the best available external device (Bluetooth SCO > Wired > Speaker).
 */
class AudioDeviceManager(private val application: Application) {
    
    private val context: Context = application.applicationContext
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    
    /**
     * This is the last value reported to the listener; handleDeviceChange compares against it so
     * that repeated events do not notify again.
     */
    private var isExternalDeviceConnected = false
    private var onDeviceChangeListener: ((Boolean) -> Unit)? = null
    
    // Original audio routing state for restoration on cleanup
    private var originalMode: Int? = null
    /**
     * On API 31+ this holds the communication device that was active before the first routing
     * call. It is captured once and reset by restoreOriginalRouting.
     */
    private var originalCommDevice: AudioDeviceInfo? = null
    
    /**
     * The callback is null below API 23, and it is registered and unregistered only behind the
     * same version check. An add or a remove triggers a full recheck; the device arrays are not
     * read.
     */
    private val audioDeviceCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
                checkCurrentDevices()
            }
            
            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
                checkCurrentDevices()
            }
        }
    } else {
        null
    }
    
    private val audioDeviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // A state of 1 counts as plugged, and any other value, including the -1
                    // default, counts as unplugged. Bluetooth is checked too, so unplugging a
                    // wired set while a Bluetooth headset remains does not report a disconnect.
                    val state = intent.getIntExtra("state", -1)
                    val pluggedWired = state == 1
                    val pluggedBt = isBluetoothHeadsetConnected()
                    handleDeviceChange(pluggedWired || pluggedBt)
                }
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    // Only STATE_CONNECTED counts, so intermediate states read as disconnected.
                    // The wired check keeps a plugged wired headset from being lost.
                    val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    val pluggedBt = state == BluetoothProfile.STATE_CONNECTED
                    val pluggedWired = isWiredHeadsetConnected()
                    handleDeviceChange(pluggedBt || pluggedWired)
                }
                AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                    val st = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                    // The SCO link comes up asynchronously after startBluetoothSco, so routing is
                    // applied again once the link reports connected; other SCO states are ignored.
                    if (st == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                        routeToBluetoothSco()
                    }
                }
            }
        }
    }
    
    @Suppress("DEPRECATION")
    private var bluetoothHeadset: BluetoothHeadset? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    
    /**
     * getProfileProxy binds asynchronously, so the Bluetooth state becomes known only in these
     * callbacks, which then recompute the connected flag.
     */
    private val bluetoothProfileListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            if (profile == BluetoothProfile.HEADSET) {
                @Suppress("DEPRECATION")
                bluetoothHeadset = proxy as BluetoothHeadset
                val wiredConnected = isWiredHeadsetConnected()
                val btConnected = isBluetoothHeadsetConnected()
                handleDeviceChange(wiredConnected || btConnected)
            }
        }
        
        override fun onServiceDisconnected(profile: Int) {
            if (profile == BluetoothProfile.HEADSET) {
                bluetoothHeadset = null
                // Once the proxy is gone, Bluetooth cannot be queried, so only the wired state
                // decides.
                handleDeviceChange(isWiredHeadsetConnected())
            }
        }
    }
    
    /**
     * Initialize audio device manager with callback for device changes.
     */
    fun initialize(onDeviceChange: (connected: Boolean) -> Unit) {
        onDeviceChangeListener = onDeviceChange
        // The mode is saved before checkCurrentDevices below switches it to MODE_IN_COMMUNICATION,
        // and only when nothing is saved yet. Otherwise the communication mode itself would be the
        // value that gets restored.
        if (originalMode == null) originalMode = audioManager.mode
        
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_HEADSET_PLUG)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        }
        
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering can deliver the current plug
        // state soon afterwards.
        context.registerReceiver(audioDeviceReceiver, intentFilter)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // With a null handler, callbacks run on the main looper. A failure here is
                // swallowed, which leaves the receiver and the profile listener as the only event
                // sources.
                audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
            } catch (e: Exception) {
            }
        }
        
        try {
            @Suppress("DEPRECATION")
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter?.let { adapter ->
                @Suppress("DEPRECATION")
                adapter.getProfileProxy(context, bluetoothProfileListener, BluetoothProfile.HEADSET)
            }
        } catch (e: SecurityException) {
        }
        
        // Routes once for the devices present now, because a headset that was already connected
        // may never produce an event.
        checkCurrentDevices()
    }
    
    /**
     * Handle device connection state changes.
     */
    fun handleDeviceChange(connected: Boolean) {
        // Example: a wired headset sets the flag to true. When a Bluetooth headset connects later,
        // connected is true again, so this branch re-routes and routeToExternalDevice now picks
        // SCO, but the listener is not called. A repeated false returns without touching routing.
        if (isExternalDeviceConnected == connected) {
            // A device set can change while some device stays connected, so routing is re-asserted.
            if (connected) routePreferred()
            return
        }
            
        // routePreferred queries the devices live and ignores the connected argument. It runs
        // before the listener, so the listener sees audio that has already moved.
        isExternalDeviceConnected = connected
        routePreferred()
        onDeviceChangeListener?.invoke(connected)
    }
    
    /**
     * Check for wired headset connection.
     */
    @Suppress("DEPRECATION")
    fun isWiredHeadsetConnected(): Boolean {
        // Only wired headset, wired headphones and USB headset outputs count. Below API 23 the
        // isWiredHeadsetOn flag is used instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .any { it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_USB_HEADSET }
        } else {
            @Suppress("DEPRECATION")
            audioManager.isWiredHeadsetOn
        }
    }
    
    /**
     * Check for Bluetooth headset connection.
     */
    @Suppress("DEPRECATION")
    fun isBluetoothHeadsetConnected(): Boolean {
        return try {
            val btHeadset = bluetoothHeadset
            // A null device list counts as not connected, and a SecurityException, such as one
            // caused by a missing Bluetooth permission, returns false.
            btHeadset != null && btHeadset.connectedDevices?.isNotEmpty() == true
        } catch (e: SecurityException) {
            false
        }
    }
    
    /**
     * Route audio to the best available external device.
     */
    fun routeToExternalDevice() {
        try {
            // The communication mode is set first. Any exception, including one from setting the
            // mode, falls back to the speaker.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            if (isBluetoothHeadsetConnected()) {
                routeToBluetoothSco()
            } else if (isWiredHeadsetConnected()) {
                routeToWiredHeadset()
            } else {
                routeToSpeaker()
            }
        } catch (e: Exception) {
            routeToSpeaker()
        }
    }
    
    /**
     * Route audio to Bluetooth SCO.
     */
    @Suppress("DEPRECATION")
    fun routeToBluetoothSco() {
        try {
            // Below API 31 the SCO flag and startBluetoothSco are the only steps. On 31+ the first
            // SCO device in the list is also selected. If none is listed yet, the current device
            // stays until the SCO-connected broadcast calls this method again.
            audioManager.isBluetoothScoOn = true
            audioManager.startBluetoothSco()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Saving only when the field is null keeps the device that was active before the
                // first route, not one this class selected later.
                if (originalCommDevice == null) originalCommDevice = audioManager.communicationDevice
                val devices = audioManager.availableCommunicationDevices
                val sco = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
                if (sco != null) {
                    audioManager.setCommunicationDevice(sco)
                }
            }
        } catch (e: Exception) {
            routeToSpeaker()
        }
    }
    
    /**
     * Route audio to wired headset.
     */
    @Suppress("DEPRECATION")
    fun routeToWiredHeadset() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (originalCommDevice == null) originalCommDevice = audioManager.communicationDevice
                val devices = audioManager.availableCommunicationDevices
                // Picks the first wired headset, wired headphones or USB headset in list order; if
                // none is listed, the communication device is left unchanged.
                val wired = devices.firstOrNull { 
                    it?.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || 
                    it?.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || 
                    it?.type == AudioDeviceInfo.TYPE_USB_HEADSET 
                }
                if (wired != null) {
                    audioManager.setCommunicationDevice(wired)
                }
            } else {
                // Below API 31 speakerphone is only turned off, and no device is selected
                // explicitly.
                audioManager.isSpeakerphoneOn = false
            }
        } catch (e: Exception) {
            routeToSpeaker()
        }
    }
    
    /**
     * Route audio to speaker.
     */
    @Suppress("DEPRECATION")
    fun routeToSpeaker() {
        try {
            // This method sets the communication mode itself because routePreferred and the catch
            // blocks call it directly, not through routeToExternalDevice.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (originalCommDevice == null) originalCommDevice = audioManager.communicationDevice
                val devices = audioManager.availableCommunicationDevices
                val speaker = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                if (speaker != null) {
                    audioManager.setCommunicationDevice(speaker)
                }
            } else {
                audioManager.isSpeakerphoneOn = true
            }
        } catch (e: Exception) {
            // As a last resort the speakerphone flag is set, and a failure there is ignored, so
            // this method never throws an Exception.
            try {
                audioManager.isSpeakerphoneOn = true
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * Re-assert the preferred audio route based on current connected devices.
     */
    fun routePreferred() {
        // Both headset kinds are checked directly and isExternalDeviceConnected is not read, so
        // the route follows the hardware even if the flag lags behind.
        if (isBluetoothHeadsetConnected() || isWiredHeadsetConnected()) {
            routeToExternalDevice()
        } else {
            routeToSpeaker()
        }
    }
    
    /**
     * Clean up audio device manager and restore original audio routing.
     */
    @Suppress("DEPRECATION")
    fun cleanup() {
        // The receiver and the callback are removed first so that no event re-routes audio after
        // the routing is restored below. Unregister failures, such as when initialize never ran,
        // are ignored.
        try {
            context.unregisterReceiver(audioDeviceReceiver)
        } catch (e: Exception) {
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
            } catch (e: Exception) {
            }
        }
        
        try {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        } catch (e: Exception) {
        }
        restoreOriginalRouting()
        
        // The proxy is closed only if the profile service connected.
        bluetoothHeadset?.let { headset ->
            try {
                @Suppress("DEPRECATION")
                bluetoothAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
            } catch (e: SecurityException) {
            }
        }
        bluetoothHeadset = null
        onDeviceChangeListener = null
    }
    
    /**
     * Restore original audio routing.
     */
    @Suppress("DEPRECATION")
    fun restoreOriginalRouting() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31+ the saved device is applied again only if one was captured; below 31
                // speakerphone is turned off. The mode is restored after the device.
                originalCommDevice?.let { audioManager.setCommunicationDevice(it) }
            } else {
                audioManager.isSpeakerphoneOn = false
            }
            originalMode?.let { audioManager.mode = it }
        } catch (e: Exception) {
            try {
                // If restoring fails, MODE_NORMAL is forced so that communication mode is not left
                // in place.
                audioManager.mode = AudioManager.MODE_NORMAL
            } catch (e2: Exception) {
            }
        }
        // Both fields are cleared even after a failure, so the next initialize and the next first
        // route capture new originals.
        originalCommDevice = null
        originalMode = null
    }
    
    /**
     * Check current audio devices.
     */
    fun checkCurrentDevices() {
        // The state is recomputed from live queries and not from event data.
        val wiredConnected = isWiredHeadsetConnected()
        val btConnected = isBluetoothHeadsetConnected()
        handleDeviceChange(wiredConnected || btConnected)
    }
}

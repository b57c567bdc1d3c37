/*
 * Hands out React Native instance managers as leases identified by a Long id, reusing one
 * persistent instance whenever it is free and building a fresh one when it is already leased.
 * Callers must pass the id back to cleanUpReactInstance: the persistent instance is then returned
 * for reuse, while any other instance is destroyed. The map of leased instances is also the set
 * that receives update events, so only instances currently handed out get them.
 */
package com.quadator.consumption.unacademyapp.react

import android.app.Application

import com.airbnb.android.react.lottie.LottiePackage
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.horcrux.svg.SvgPackage
import com.learnium.RNDeviceInfo.RNDeviceInfo
import com.reactnativecommunity.art.ARTPackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.reactnativecommunity.picker.RNCPickerPackage
import com.rumax.reactnative.pdfviewer.PDFViewPackage
import com.dranenia.rnsketchcanvas.SketchCanvasPackage
import com.th3rdwave.safeareacontext.SafeAreaContextPackage
import com.quadator.consumption.unacademyapp.modules.OpenHousePackageWrapper
import com.quadator.consumption.unacademyapp.modules.PackageWrapper

import org.devio.rn.splashscreen.SplashScreenReactPackage

class UnReactInstanceManager constructor(private val application: Application, private val reactInstanceConfigProvider: ReactInstanceConfigProvider) {

    /**
     * Keys are ids taken from System.nanoTime at creation; entries exist only while leased.
     */
    private var reactInstanceCurrentlyInUse: MutableMap<Long, ReactInstanceManager> = mutableMapOf()
    /**
     * Created by createTheInitialReactInstance, at the latest by the first getInstance.
     */
    private lateinit var persistentReactInstance: ReactInstanceManager
    /**
     * Stays 0 until the persistent instance is first built.
     */
    private var persistentReactInstanceId: Long = 0L

    /**
     * Calling this again replaces the persistent id and instance with a newly built pair.
     */
    fun createTheInitialReactInstance() {
        val (id, reactInstanceManager) = initializeReactInstance()
        persistentReactInstanceId = id
        persistentReactInstance = reactInstanceManager
    }

    /**
     * Builds a manager from the bundled JS asset with the provider's package and a fixed set of
     * library packages, starting in BEFORE_RESUME and with developer support as the provider
     * decides.
     */
    fun initializeReactInstance(): Pair<Long, ReactInstanceManager> {
        val reactInstanceManager: ReactInstanceManager = ReactInstanceManager.builder()
            .setApplication(application)
            .setBundleAssetName("index.android.bundle")
            .setJSMainModulePath("index")
            .addPackage(reactInstanceConfigProvider.getReactPackage())
            .addPackage(SplashScreenReactPackage())
            .addPackage(LottiePackage())
            .addPackage(SketchCanvasPackage())
            .addPackage(SvgPackage())
            .addPackage(FastImageViewPackage())
            .addPackage(PackageWrapper())
            .addPackage(PDFViewPackage())
            .addPackage(AsyncStoragePackage())
            .addPackage(RNCPickerPackage())
            .addPackage(SafeAreaContextPackage())
            .addPackage(ARTPackage())
            .addPackage(RNDeviceInfo())
            .setInitialLifecycleState(LifecycleState.BEFORE_RESUME)
            .setUseDeveloperSupport(reactInstanceConfigProvider.useDeveloperSupport())
            .build()

        // Context creation runs in the background, so currentReactContext can still be null right
        // after this returns.
        reactInstanceManager.createReactContextInBackground()
        // The id is read after the build and serves as the lease key.
        return System.nanoTime() to reactInstanceManager
    }

    /**
     * Yields one entry per leased manager, null where its context isn't ready yet.
     */
    fun getCurrentAliveReactContexts(): List<ReactContext?> {
        return mutableListOf<ReactContext?>().apply {
            for ((_, reactInstanceManager) in reactInstanceCurrentlyInUse) {
                add(reactInstanceManager.currentReactContext)
            }
        }
    }

    /*
     * This method returns an ReactInstanceManager
     * Always use this method when need of reactInstance
     * Make sure to call cleanUpReactInstance once you are done using this instance
     */
    fun getInstance(): Pair<Long, ReactInstanceManager> {
        // The persistent instance is created by the first screen that needs one.
        if (!::persistentReactInstance.isInitialized) createTheInitialReactInstance()
        // Example: the first call leases the persistent instance; a second call while it is leased
        // builds a new one with its own id; after cleanUpReactInstance(persistent id), the next
        // call gets the persistent instance again.
        return if (!reactInstanceCurrentlyInUse.containsKey(persistentReactInstanceId)) {
            reactInstanceCurrentlyInUse[persistentReactInstanceId] = persistentReactInstance
            persistentReactInstanceId to persistentReactInstance
        } else {
            val (id, reactInstanceManager) = initializeReactInstance()
            reactInstanceCurrentlyInUse[id] = reactInstanceManager
            id to reactInstanceManager
        }
    }

    fun cleanUpReactInstance(id: Long) {
        if (reactInstanceCurrentlyInUse.containsKey(id)) {
            val reactInstanceManager = reactInstanceCurrentlyInUse.remove(id)
            // Unknown ids are ignored, and the persistent instance is only unleased, never
            // destroyed, so it stays ready for reuse.
            if (id != persistentReactInstanceId) reactInstanceManager?.destroy()
        }
    }

    fun onUpdateDownloaded() {
        // Emits an empty-payload event to the JS side of every leased instance whose context
        // exists.
        getCurrentAliveReactContexts().forEach { context ->
            if (context != null) {
                context
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("onUpdateDownloaded", Arguments.createMap())
            }
        }
    }

    fun onUpdateActivityResult() {
        // Same broadcast as onUpdateDownloaded, with the event name onUpdateActivityResult.
        getCurrentAliveReactContexts().forEach { context ->
            if (context != null) {
                context
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("onUpdateActivityResult", Arguments.createMap())
            }
        }
    }

    fun getReactNativeModules(): List<ReactPackage> {
        // This list is built separately from the one in initializeReactInstance: it adds
        // OpenHousePackageWrapper and leaves out the splash screen and picker packages.
        val packages: MutableList<ReactPackage> = ArrayList()
        packages.add(PackageWrapper())
        packages.add(OpenHousePackageWrapper())
        packages.add(PDFViewPackage())
        packages.add(reactInstanceConfigProvider.getReactPackage())
        packages.add(SketchCanvasPackage())
        packages.add(SvgPackage())
        packages.add(RNDeviceInfo())
        packages.add(FastImageViewPackage())
        packages.add(LottiePackage())
        packages.add(AsyncStoragePackage())
        packages.add(SafeAreaContextPackage())
        packages.add(ARTPackage())
        return packages
    }
}

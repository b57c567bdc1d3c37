/*
 * Bridges Open House session control from React Native JavaScript to the native
 * OpenHouseSessionManager, which holds the state that every method here shares. Most bridge
 * methods post their work to the main looper and resolve the promise straight away, so the promise
 * only means the request was queued, not that it finished. Incoming lesson and user maps are
 * wrapped in interface objects that read the map lazily on each getter call.
 * proceedIfOpenHouseNotRunning is the one method that holds its promise until the user answers a
 * dialog.
 */
package com.mibezo.openhouse

import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.mibezo.api.OpenHouseExitProvider

/**
 * NAME feeds both the annotation and getName, so both report the same module name to JavaScript.
 */
@ReactModule(name=OpenHouseModule.NAME)
class OpenHouseModule(context:ReactApplicationContext):ReactContextBaseJavaModule(context) {

    override fun getName(): String {
        return NAME
    }

    /**
     * When no activity is in the foreground, the application context is passed instead. The maps
     * are wrapped inside the posted runnable, on the main thread.
     */
    @ReactMethod
    fun startOrResumeOpenHouseSession(accessToken:String,lessonData:ReadableMap,userData:ReadableMap,theme:String,apiHost:String,promise:Promise){
        Handler(Looper.getMainLooper()).post(Runnable {
            val activity = currentActivity?: reactApplicationContext
            val mLessonData = getLessonData(lessonData)
            val mUserData = getUserData(userData)
            OpenHouseSessionManager.startOrResumeOpenHouseSession(activity,accessToken,mLessonData,mUserData,theme,apiHost)
        })
        promise.resolve(null)
    }

    /**
     * Each getter reads the map at call time, not when the wrapper is built. Optional keys fall
     * back to defaults: for example, a map without "role" yields "listener", and one without "bio"
     * yields "". uid, firstName and lastName have no hasKey check.
     */
    private fun getUserData(map: ReadableMap): IUserModel {
        return object : IUserModel{
            override fun getUid(): String? = map.getString("uid")

            override fun getFirstName(): String? = map.getString("firstName")

            override fun getLastName(): String? = map.getString("lastName")

            override fun getBio() = if (map.hasKey("bio")) map.getString("bio") else ""

            override fun isVerifiedEducator() = if (map.hasKey("isVerifiedEducator")) map.getBoolean("isVerifiedEducator") else false

            override fun getSubscriptionType() = if (map.hasKey("subscriptionType")) map.getString("subscriptionType") else ""

            override fun getUsername() = if (map.hasKey("username")) map.getString("username") else ""

            override fun getAvatar() = if (map.hasKey("avatar")) map.getString("avatar") else ""

            override fun getRole() = if (map.hasKey("role")) map.getString("role") else "listener"

        }
    }



    /**
     * id, uid, startTime, goalUid, goalName and the educator array are forced non-null with !!, so
     * a null value throws NullPointerException when that getter is called, not when the wrapper is
     * created. title and description may return null.
     */
    private fun getLessonData(map: ReadableMap): IOpenHouseLessonData {
        return object : IOpenHouseLessonData{
            override fun getId(): String = map.getString("id")!!

            override fun getUid(): String = map.getString("uid")!!

            override fun getTitle(): String? = map.getString("title")

            override fun getStartTime(): String = map.getString("startTime")!!

            override fun getDuration(): Int = map.getInt("duration")

            override fun getDescription(): String? = map.getString("description")

            override fun getEducator(): List<IUserModel> = toEducatorList(map.getArray("educator")!!)

            override fun getGoalUid(): String = map.getString("goalUid")!!

            override fun getGoalName(): String = map.getString("goalName")!!
        }
    }

    /**
     * Keeps array order, so an array of two user maps yields two wrappers in the same order. A
     * null element throws through !!.
     */
    internal fun toEducatorList(array: ReadableArray): List<IUserModel> {
        val educatorList = ArrayList<IUserModel>()
        for (i in 0 until array.size()) {
            val map = array.getMap(i)!!
            educatorList.add(getUserData(map))
        }
        return educatorList
    }

    /**
     * The manager is notified first, and the foreground activity is only told if it is an
     * OpenHouseActivity.
     */
    @ReactMethod
    fun onOpenHouseStarted(promise: Promise){
        Handler(Looper.getMainLooper()).post(Runnable {
            OpenHouseSessionManager.onSessionStarted(reactApplicationContext.applicationContext)
            val activity = currentActivity
            if(activity is OpenHouseActivity){
                activity.onSessionStarted()
            }
        })
        promise.resolve(null)
    }

    /**
     * Whatever activity is on top is finished, not only an OpenHouseActivity. The manager cleanup
     * still runs when there is no activity.
     */
    @ReactMethod
    fun onOpenHouseStopped(promise: Promise){
        Handler(Looper.getMainLooper()).post(Runnable {
            if(currentActivity!=null){
                if(currentActivity is OpenHouseActivity){
                    (currentActivity as OpenHouseActivity).onSessionEnd()
                }
                currentActivity?.finish()
            }
            OpenHouseSessionManager.onSessionEnd(reactApplicationContext.applicationContext)
        })
        promise.resolve(null)
    }

    /**
     * This runs on the calling bridge thread without posting, and it resolves with whatever the
     * manager returns, possibly null.
     */
    @ReactMethod
    fun currentSession(promise: Promise){
        promise.resolve(OpenHouseSessionManager.currentSession())
    }

    @ReactMethod
    fun endSession(promise: Promise){
        Handler(Looper.getMainLooper()).post(Runnable {
            OpenHouseSessionManager.endSession(reactApplicationContext.applicationContext)
        })
        promise.resolve(null)
    }

    @ReactMethod
    fun updateTheme(theme:String,promise: Promise){
        Handler(Looper.getMainLooper()).post(Runnable {
            OpenHouseSessionManager.updateTheme(theme)
        })
        promise.resolve(null)
    }

    /**
     * The promise resolves at once when no session exists or the top activity cannot show the exit
     * dialog. Otherwise the dialog's first callback resolves it and the second rejects it.
     */
    @ReactMethod
    fun proceedIfOpenHouseNotRunning(promise: Promise) {
        if (OpenHouseSessionManager.currentSession() != null) {
            if (currentActivity is OpenHouseExitProvider) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    (currentActivity as OpenHouseExitProvider).showOpenHouseAbandonDialog({
                        promise.resolve(null)
                    }, {
                        promise.reject("User denied Open house closure","")
                    })
                })
            } else {
                promise.resolve(null)
            }
        }else {
            promise.resolve(null)
        }
    }

    companion object{
        const val NAME = "OpenHouseModule"
    }
}

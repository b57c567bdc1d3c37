package com.quadator.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.work.Configuration
import androidx.work.WorkerFactory

import com.facebook.react.ReactPackage
import com.mibezo.openhouse.OpenHousePackageProvider
import com.quadator.app.dagger.components.AppComponent
import com.quadator.app.migrations.UnAppMigrationManager
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

abstract class UnApplication :
    QuadatorBaseApplication(),
    HasAndroidInjector,
    ThemeProvider,
    Configuration.Provider,
    OpenHousePackageProvider,
    Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerFactory: Lazy<WorkerFactory>

    @Inject
    lateinit var unReactInstanceManager: Lazy<UnReactInstanceManager>

    @Inject
    lateinit var unAppMigrationManager: Lazy<UnAppMigrationManager>

    override fun onPrimaryCreate() {
        val daggerComponent = initDagger()
        // Injection must come before anything reads the lateinit fields below; reading them
        // earlier throws.
        daggerComponent.inject(this)
        registerActivityLifecycleCallbacks(this)
        QuadatorApplication.init(this, daggerComponent)
        // The migration manager can be used only after injection, and migrations run before the
        // shared instance's primary create.
        unAppMigrationManager.get().migrate()
        QuadatorApplication.getInstance().onPrimaryCreate(isNativeLibraryPresent)
    }

    abstract fun initDagger(): AppComponent

    override fun onSecondaryCreate(name: String) {
        super.onSecondaryCreate(name)
        QuadatorApplication.initSecondary(this)
        QuadatorApplication.getInstance().onSecondaryCreate(name, isNativeLibraryPresent)
    }

    override val hasThemeChanged: Boolean
        get() = QuadatorApplication.getInstance().hasThemeChanged

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        QuadatorApplication.stopWatchDogDaemon()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * WorkManager reads this to build workers, so injection must already have happened.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory.get())
            .build()

    override val reactNativeModules: List<ReactPackage>
        get() = unReactInstanceManager.get().getReactNativeModules()

    companion object {
        // Container ID to reuse for React Native wrapping container
        private const val REACT_PADDED_WRAPPER_ID = 1234567
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Content is laid out edge to edge, behind the system bars, so each activity is padded by
        // one of the two branches below.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        
        // Matched by simple class name, so renaming or subclassing that activity under another
        // name sends it down the native path.
        if (activity.javaClass.simpleName == "QuadatorReactActivity") {
            handleReactNativeActivity(activity)
        } else {
            // Handle insets for native activities
            applyInsetsToNativeActivity(activity)
        }
    }
    
    /**
     * Applies window insets to native activities to handle safe areas properly
     */
    fun applyInsetsToNativeActivity(activity: Activity) {
        val contentView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        
        // Use a delayed post to access activity content after layout
        contentView.postDelayed({
            // This runs 100ms after creation so the content child exists. If that child is not a
            // ViewGroup, no listener is set and nothing retries.
            val rootView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
                .getChildAt(0) as? android.view.ViewGroup ?: return@postDelayed
                
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                
                // Apply padding to the root view to handle safe areas
                view.setPadding(
                    view.paddingLeft,
                    insets.top, // Status bar padding
                    view.paddingRight,
                    if (imeInsets.bottom > 0) 0 else insets.bottom // Navigation bar padding
                )
                
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
            
            ViewCompat.requestApplyInsets(rootView)
        }, 100)
    }
    
    /**
     * Applies padding to React Native activities via containing wrapper
     */
    fun handleReactNativeActivity(activity: Activity) {
        val contentView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // This is scheduled on every create and every resume of a React activity. The fixed
        // wrapper ID keeps repeated runs from nesting wrappers.
        contentView.postDelayed({
            try {
                // Skip the padding entirely for CLX player launches
                val launchIntent = activity.intent
                if (launchIntent?.getBooleanExtra("isCLXPlayerLaunch", false) == true) {
                    return@postDelayed
                }
                val rct = findReactRootView(contentView) ?: return@postDelayed
                
                // Read system bar heights from resources
                val resources = activity.resources
                val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // getIdentifier returns 0 when the dimen is missing, so that bar gets 0 padding.
                // These are fixed resource heights, not live insets.
                val statusBar = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
                val navBar = if (navBarId > 0) resources.getDimensionPixelSize(navBarId) else 0
                
                // Apply padding on an existing wrapper or create one once
                val existing = contentView.findViewById<View>(REACT_PADDED_WRAPPER_ID)
                // A wrapper from an earlier run is reused. Padding is set only when it differs,
                // which avoids needless relayouts.
                if (existing is FrameLayout) {
                    // Only update the padding if it changed
                    if (existing.paddingTop != statusBar || existing.paddingBottom != navBar) {
                        existing.setPadding(0, statusBar, 0, navBar)
                    }
                    return@postDelayed
                }
                // With no parent there is no place to put a wrapper, so the root view pads itself.
                val parent = rct.parent as? android.view.ViewGroup ?: run {
                    // fallback: apply padding directly to root if no parent
                    rct.setPadding(rct.paddingLeft, statusBar, rct.paddingRight, navBar)
                    return@postDelayed
                }
                val wrapper = FrameLayout(activity).apply {
                    id = REACT_PADDED_WRAPPER_ID
                    // The wrapper takes over the root view's slot and layout params, and the root
                    // view fills the wrapper.
                    layoutParams = rct.layoutParams
                    setPadding(0, statusBar, 0, navBar)
                }
                // The index is read before removal so the wrapper goes back at the same position
                // among its siblings.
                val index = parent.indexOfChild(rct)
                parent.removeView(rct)
                wrapper.addView(rct, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
                parent.addView(wrapper, index)
            } catch (e: Exception) {
                // Failures are printed and swallowed, so the activity stays unpadded.
                e.printStackTrace()
            }
        }, 500)
    }
    
    /**
     * Finds the React root view in the viewgroup hierarchy
     */
    private fun findReactRootView(viewGroup: android.view.ViewGroup): View? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // The search is depth first and returns the first view whose simple class name matches
            // exactly.
            if (child.javaClass.simpleName == "ReactRootView") {
                return child
            }
            if (child is android.view.ViewGroup) {
                val result = findReactRootView(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    override fun onActivityStarted(activity: Activity) {
        // Not used for this implementation
    }

    override fun onActivityResumed(activity: Activity) {
        // Catch any RN activity that resumes while the CLX hint is set.
        if (activity.javaClass.simpleName == "QuadatorReactActivity") {
            // The flag is consumed by the first React activity resumed while it is set. Later
            // resumes take the padding path.
            val isCLX = CLXPlayerLaunchState.isCLXPlayerLaunch
            if (isCLX) {
                handleCLXInResumedActivity(activity)
                CLXPlayerLaunchState.isCLXPlayerLaunch = false
            } else {
                handleReactNativeActivity(activity)
            }
        }
    }

    /**
     * Strips padding from the ReactRootView of a resumed RN activity launched for
     * the CLX player and keeps it stripped.
     */
    fun handleCLXInResumedActivity(activity: Activity) {
        val contentView = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        contentView.postDelayed({
            try {
                val rct = findReactRootViewInResumed(contentView) ?: return@postDelayed
                // Immediately zero-out any padding already on the RN root view
                rct.setPadding(0, 0, 0, 0)
                // Also zero-out any parent wrapper padding we might have added earlier
                (rct.parent as? android.view.ViewGroup)?.let { wrapper ->
                    wrapper.setPadding(0, 0, 0, 0)
                }
                // Zero the padding again whenever insets are applied
                ViewCompat.setOnApplyWindowInsetsListener(rct) { view, insets ->
                    view.setPadding(0, 0, 0, 0)
                    // Zero the padding of the parent and the grandparent
                    (view.parent as? android.view.ViewGroup)?.setPadding(0, 0, 0, 0)
                    ((view.parent as? android.view.ViewGroup)?.parent as? android.view.ViewGroup)
                        ?.setPadding(0, 0, 0, 0)
                    insets
                }
                // This triggers the listener above right away instead of waiting for the next
                // insets change.
                ViewCompat.requestApplyInsets(rct)

                // Also zero the padding after each layout pass
                rct.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Only top and bottom padding are checked, and padding is reset only when
                        // nonzero, to avoid extra layout passes.
                        if (rct.paddingTop > 0 || rct.paddingBottom > 0) {
                            rct.setPadding(0, 0, 0, 0)
                            (rct.parent as? android.view.ViewGroup)?.setPadding(0, 0, 0, 0)
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    private fun findReactRootViewInResumed(viewGroup: android.view.ViewGroup): View? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.javaClass.simpleName == "ReactRootView") return child
            if (child is android.view.ViewGroup) {
                val result = findReactRootViewInResumed(child)
                if (result != null) return result
            }
        }
        return null
    }

    override fun onActivityPaused(activity: Activity) {
        // Not used for this implementation
    }

    override fun onActivityStopped(activity: Activity) {
        // Not used for this implementation
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not used for this implementation
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not used for this implementation
    }
}

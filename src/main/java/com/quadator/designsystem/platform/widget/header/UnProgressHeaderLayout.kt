/*
 * Wraps a progress view, a tab layout and a divider in one header. Property setters forward back
 * press, progress, progress visibility and navigation icon changes to the progress view. Init
 * reads whether tabs are enabled and which icon to use. It then ties onBackPress to the view
 * tree's lifecycle owner so that onBackPress is cleared when that lifecycle is destroyed,
 * registering at once if already attached, or else on the first attach.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnProgressHeaderBinding
import com.quadator.designsystem.platform.utils.showIf

class UnProgressHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), UnDividerHandler {

    private val binding = UnProgressHeaderBinding.inflate(LayoutInflater.from(context), this)

    val tabLayout: UnTabLayout
    /**
     * Sets [onBackPress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnBackPress")
    fun setOnBackPress(value: (() -> Unit)?) {
        // As in the other setters here, the apply JVM name avoids a clash with the property's
        // generated setter.
        onBackPress = value
    }

    var onBackPress: (() -> Unit)? = null
        set(onBackPress) {
            field = onBackPress
            // Passing null, as the lifecycle observer does, also clears the progress view's
            // callback.
            binding.progressView.setOnBackPress(onBackPress)
        }
    var showTab: Boolean = false
        set(showTab) {
            field = showTab
            // Uses tabLayout, so it must not run before init assigns that field; the initial false
            // never calls this setter.
            tabLayout.showIf(showTab)
        }

    /**
     * Sets [showProgress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyShowProgress")
    fun setShowProgress(value: Boolean) {
        showProgress = value
    }

    var showProgress: Boolean = false
        set(it) {
            field = it
            binding.progressView.setShowProgress(it)
        }

    /**
     * Sets [navigationIconType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyNavigationIconType")
    fun setNavigationIconType(value: NavigationIconType) {
        navigationIconType = value
    }

    var navigationIconType = NavigationIconType.BACK
        set(navigationIconType) {
            field = navigationIconType
            binding.progressView.setNavigationIconType(navigationIconType)
        }

    init {
        // Assigned first because the showTab assignment below calls tabLayout.showIf.
        this.tabLayout = binding.unTabLayout.tabLayout
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UnProgressHeaderLayout)

        this.showTab = typedArray.getBoolean(R.styleable.UnProgressHeaderLayout_enableTabLayout, false)

        // Defaults to CROSS's ordinal, unlike the property's BACK initial value.
        val drawableIdentifier = typedArray.getInt(R.styleable.UnProgressHeaderLayout_navigationIconType, NavigationIconType.CROSS.ordinal)
        navigationIconType = NavigationIconType.fromValue(drawableIdentifier)
        typedArray.recycle()
        // Clear the back press callback once the owning lifecycle is destroyed
        if (isAttachedToWindow) {
            (this.findViewTreeLifecycleOwner()?.lifecycle)?.let { lifecycle ->
                val lifecycleObserver = object : DefaultLifecycleObserver {
                    // Removes itself so it fires only once, then nulls onBackPress through the
                    // setter so the progress view drops the callback too.
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        this@UnProgressHeaderLayout.onBackPress = null
                        super.onDestroy(owner)
                    }
                }
                lifecycle.addObserver(lifecycleObserver)
            }
        } else {
            // Removes itself on the first attach, so the lookup and registration happen once. If
            // no lifecycle owner is found then, nothing is registered and onBackPress is never
            // cleared automatically.
            this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    this@UnProgressHeaderLayout.removeOnAttachStateChangeListener(this)
                    (findViewTreeLifecycleOwner()?.lifecycle)?.let { lifecycle ->
                        val lifecycleObserver = object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                this@UnProgressHeaderLayout.onBackPress = null
                                super.onDestroy(owner)
                            }
                        }
                        lifecycle.addObserver(lifecycleObserver)
                    }
                }

                // Detaching does not unregister the lifecycle observer; it stays until onDestroy.
                override fun onViewDetachedFromWindow(view: View) {
                    // no-op
                }
            })
        }

    }

    /**
     * Sets [progress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyProgress")
    fun setProgress(value: Int) {
        progress = value
    }

    var progress: Int = 0
        set(progress) {
            field = progress
            // Forwarded as is, with no range check here.
            binding.progressView.setProgress(progress)
        }


    override fun showDividerIf(show: Boolean) {
        binding.divider.showIf(show)
    }

}

package com.quadator.designsystem.platform.widget.header

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnProgressViewBinding
import com.quadator.designsystem.platform.utils.showIf

class UnProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UnProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val toolbar = binding.toolbar

    var onBackPress: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener reads onBackPress when clicked, so it always calls whichever callback
            // is current at that moment.
            toolbar.setNavigationOnClickListener {
                onBackPress?.invoke()
            }
        }

    private var animator: ObjectAnimator? = null

    var progress: Int = 0
        /**
         * Pass in percent value e.g. 50%
         */
        set(value) {
            field = value

            // Animates from the bar's current value to the new one over 200 ms; only the latest
            // animator is kept for cancelling on destroy.
            animator = ObjectAnimator.ofInt(binding.progress, "progress", value).apply {
                duration = 200
                start()
            }

            val text = "$value%"
            binding.tvProgress.text = text
        }

    var showProgress: Boolean = false
        set(value) {
            field = value
            binding.tvProgress.showIf(value)
            binding.progress.showIf(value)
        }

    var navigationIconType: NavigationIconType = NavigationIconType.BACK
        set(value) {
            field = value

            toolbar.setNavigationIcon(value.drawable)
        }

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.UnProgressView)
        // Without the attribute, CROSS's ordinal is used, so inflated views start with CROSS
        // rather than the property's BACK default.
        val navIconType =
            values.getInt(R.styleable.UnProgressView_navigationIconType, NavigationIconType.CROSS.ordinal)
        // This runs the setter, so "0%" is shown even when the attribute is absent.
        progress = values.getInteger(R.styleable.UnProgressView_progress, 0)
        navigationIconType = NavigationIconType.fromValue(navIconType)
        values.recycle()

        // Release the back-press callback and running animation when the owning lifecycle is destroyed
        doOnAttach {
            // The owner is looked up only once attached; without one, no cleanup is registered.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)

                        onBackPress = null
                        animator?.cancel()

                        super.onDestroy(owner)
                    }
                })
            }
        }
    }

    /**
     * Sets [onBackPress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnBackPress")
    fun setOnBackPress(value: (() -> Unit)?) {
        onBackPress = value
    }

    /**
     * Sets [progress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyProgress")
    fun setProgress(value: Int) {
        progress = value
    }

    /**
     * Sets [showProgress]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyShowProgress")
    fun setShowProgress(value: Boolean) {
        showProgress = value
    }

    /**
     * Sets [navigationIconType]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyNavigationIconType")
    fun setNavigationIconType(value: NavigationIconType) {
        navigationIconType = value
    }
}

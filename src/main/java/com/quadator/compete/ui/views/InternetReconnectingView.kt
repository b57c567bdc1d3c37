/*
 * Shows an internet-reconnecting layout whose back button calls onButtonClick and is shown through
 * show() when a timer with a 15-second duration ends. startTimeout replaces any running timer and
 * cancelTimeout stops it. As a DefaultLifecycleObserver, the view also stops the timer and drops
 * the click listener in onDestroy, which runs only when the view is registered with a lifecycle.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadator.compete.databinding.LayoutInternetReconnectingBinding
import com.quadator.compete.ui.views.timer.Timer
import com.quadator.designsystem.platform.utils.show

class InternetReconnectingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val binding =
        LayoutInternetReconnectingBinding.inflate(LayoutInflater.from(context), this)
    private var timer: Timer? = null
    var onButtonClick: (() -> Unit)? = null

    fun startTimeout() {
        // Stopping the old timer first keeps repeated calls from leaving two countdowns running.
        timer?.stop()
        timer = Timer(
            INTERNET_TIMEOUT_DURATION,
            COUNT_DOWN_DURATION,
            onFinish = ::onTimerFinish
        ).also {
            it.start()
        }
        // The listener is attached only here, so the button does nothing through onButtonClick
        // before the first startTimeout.
        binding.btnBack.setOnClickListener {
            onButtonClick?.invoke()
        }
    }

    fun cancelTimeout() {
        timer?.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelTimeout()
        binding.btnBack.setOnClickListener(null)
        super.onDestroy(owner)
    }

    fun onTimerFinish() {
        binding.btnBack.show()
    }

    companion object {
        /**
         * A duration of 15,000 ms, passed with a 1,000 ms second argument to Timer.
         */
        private const val INTERNET_TIMEOUT_DURATION = 1000 * 15L
        private const val COUNT_DOWN_DURATION = 1000L
    }
}

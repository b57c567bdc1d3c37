/*
 * Displays a compact educator row with a follow button. setData renders the Data through bindData
 * and installs the button's click handler. That handler reads followOnClickListener only at click
 * time, so the listener can be set before or after setData. Once the card is attached, an observer
 * on the view tree's lifecycle clears that listener when the lifecycle is destroyed.
 */
package com.quadator.designsystem.platform.educator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnEducatorSmallCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.button.UnPillButton

class UnEducatorSmallCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val name: String,
        val image: ImageSource? = null,
        val topicGroup: String? = null,
        val followers: String? = null,
        val isFollowing: Boolean? = null,
        val levelData: EducatorLevelData? = null
    )

    private val binding = UnEducatorSmallCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A click listener set directly on this button is replaced by the next setData call.
     */
    val followButton: UnPillButton get() = binding.btnFollow

    /**
     * Sets [followOnClickListener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyFollowOnClickListener")
    fun setFollowOnClickListener(value: ((View) -> Unit)?) {
        // The JvmName above is needed because the property's own setter compiles to the same JVM
        // name and signature.
        followOnClickListener = value
    }

    /**
     * A null value makes a follow tap do nothing.
     */
    var followOnClickListener: ((View) -> Unit)? = null

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_72)
        addTapEffect()
        // Release the follow listener once the hosting lifecycle is destroyed
        doOnAttach {
            // Without a lifecycle owner no observer is added, and the listener stays until it is
            // replaced.
            it.findViewTreeLifecycleOwner()?.lifecycle?.run {
                addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Unregistering inside the callback keeps the lifecycle from holding this
                        // observer after destruction.
                        removeObserver(this)
                        followOnClickListener = null
                        super.onDestroy(owner)
                    }
                })
            }
        }
    }

    fun setData(data: Data) {
        binding.bindData(data)
        // The button is passed as the View argument, so callers get the tapped view.
        binding.btnFollow.setOnClickListener { followOnClickListener?.invoke(binding.btnFollow) }
    }
}

/*
 * A custom snackbar content view that inflates its layout, sets a minimum height, and applies the
 * shared clickable snackbar background. It implements ContentViewCallback with empty animation
 * methods, so the inner content never animates on its own. When the view tree's lifecycle is
 * destroyed, the click listeners on the end image and on the view itself are cleared. The observer
 * is registered at construction if the view is already attached, and otherwise on the first
 * attach.
 */
package com.quadator.designsystem.platform.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.snackbar.ContentViewCallback
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnSnackbarLayoutBinding

class UnSnackbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Internal, so other code in this module can reach the inflated child views such as imgEnd.
     */
    internal var binding: UnSnackbarLayoutBinding =
        UnSnackbarLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Keeps the bar at least this tall even when its content is shorter.
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_72)

        addSnackbarBackground(this)

        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                val observer = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removed first so the observer runs once; clearing both listeners then
                        // lets the lifecycle end without keeping the attached click handlers.
                        lifecycle.removeObserver(this)

                        binding.imgEnd.setOnClickListener(null)
                        this@UnSnackbarView.setOnClickListener(null)

                        super.onDestroy(owner)
                    }
                }
                lifecycle.addObserver(observer)
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Unregistered on the first attach, so re-attaching never adds a second
                    // observer.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        val observer = object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)

                                binding.imgEnd.setOnClickListener(null)
                                this@UnSnackbarView.setOnClickListener(null)

                                super.onDestroy(owner)
                            }
                        }
                        lifecycle.addObserver(observer)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Both left empty: only the bar container animates when it enters or leaves.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}

/*
 * Shows an empty or error state with an image, a title, optional sub text and a retry button whose
 * taps go to an EmptyStateViewListener. XML attributes are read once during construction and go
 * through setData, the same path callers use at runtime. The button handler reads listener only
 * when tapped, so the listener can be set at any time. It is cleared when the view tree's
 * lifecycle owner is destroyed.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnEmptyStateViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

class UnEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflates the layout with this view as its parent; every later binding access reads these
     * child views.
     */
    private var binding = UnEmptyStateViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Sets [listener]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyListener")
    fun setListener(value: EmptyStateViewListener?) {
        // The JvmName avoids a JVM clash with the generated setter of listener, which has the same
        // signature. Java callers see this function as applyListener.
        listener = value
    }

    var listener: EmptyStateViewListener? = null

    val lottieView: UnLottieAnimationView = binding.imgError

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnEmptyStateView)
        val title = typedArray.getString(R.styleable.UnEmptyStateView_title)
        val subText = typedArray.getString(R.styleable.UnEmptyStateView_subText)
        // The retry string is used only when the attribute is absent. The button appears only if
        // isRetryEnabled is true.
        val buttonLabel = typedArray.getString(R.styleable.UnEmptyStateView_buttonLabel) ?: context.getString(R.string.retry)
        val imageRes = typedArray.getResourceId(R.styleable.UnEmptyStateView_imageDrawable, 0)
        val isRetryEnabled = typedArray.getBoolean(R.styleable.UnEmptyStateView_isRetryEnabled, false)
        typedArray.recycle()

        // getResourceId returns 0 when no imageDrawable is given, and that case maps to no image.
        val imageSource = if(imageRes == 0) null else ImageSource.DrawableSource(imageRes)
        setData(Data(title, subText, buttonLabel, imageSource,isRetryEnabled))
        binding.btnRetry.setOnClickListener {
            // With no listener set, or after onDestroy clears it, the tap does nothing.
            listener?.onRetryClicked()
        }
        // Drop the listener once the owning lifecycle is destroyed
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // The view is not attached yet, so the owner lookup waits for the first attach. This
            // listener then removes itself, so the observer is added at most once.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    data class Data(
        val title: String?,
        val subText: String? = null,
        val buttonLabel: String?,
        val image: ImageSource? = null,
        val isRetryEnabled : Boolean = false
    )

    interface EmptyStateViewListener {
        fun onRetryClicked()
    }

    fun setData(data: Data) {
        // In edit mode, the layout preview, only drawable sources are applied. Other sources and a
        // null image leave the image view unchanged.
        if(isInEditMode) {
            (data.image as? ImageSource.DrawableSource)?.let { source ->
                binding.imgError.setImageResource(source.drawable)
            }
        } else {
            binding.imgError.setImageSource(data.image)
        }
        binding.tvTitle.text = data.title
        binding.tvSubtext.setTextIfNotEmptyOrNull(data.subText)

        if(data.isRetryEnabled) {
            binding.btnRetry.visibility = View.VISIBLE
            // A null label keeps the button's current text. For example, Data("Offline",
            // buttonLabel = null, isRetryEnabled = true) shows the button with its previous label.
            data.buttonLabel?.let {
                binding.btnRetry.text = it
            }
        }
        else
            binding.btnRetry.visibility = View.GONE

    }
}

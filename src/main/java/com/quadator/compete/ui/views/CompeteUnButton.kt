/*
 * Builds a clickable button from an inflated layout holding a title, start and end icons, and a
 * Lottie loader; the editor preview gets a simpler layout with no loader. Its text and start icon
 * come from XML attributes, packed into a CompeteUnButtonData and applied through setData, which
 * also sets the size, background, text style and loader tint. Setting loading swaps the title and
 * icons for the playing loader and turns clicks off; clearing it restores them. Touch interception
 * keeps events away from the child views while loading and for a short time after each intercepted
 * event.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.quadator.compete.R
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import kotlin.math.roundToInt

class CompeteUnButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Every assignment, even of the current value, reruns setLoadingState.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            setLoadingState(value)

        }
    /**
     * The getter reads titleTv, not the backing field, so it never returns null; setting null
     * shows empty text.
     */
    var text: String? = null
        get() {
            return titleTv.text.toString()
        }
        set(value) {
            field = value
            titleTv.text = value
        }
    /**
     * Resource id of the start icon; 0 means none, and setButtonType then hides the icon.
     */
    private var btnDrawable: Int = 0
    private val view = View.inflate(
        context,
        if (isInEditMode) R.layout.un_button_new_edit_mode else R.layout.layout_compete_un_button,
        this
    )
    private val imageStart: ImageView = view.findViewById(R.id.img_start)
    private val imageEnd: ImageView = view.findViewById(R.id.img_end)
    private val titleTv: TextView = view.findViewById(R.id.tv_text)
    /**
     * Null in edit mode, so every call on the loader is null-safe.
     */
    private val loader: LottieAnimationView? =
        if (isInEditMode) null else view.findViewById(R.id.progress)

    private var lastClickTime: Long = 0

    /**
     * Placed after the view lookups because properties and init blocks run in declaration order;
     * moved earlier, setData would reach titleTv before it is assigned.
     */
    init {
        val attrArray =
            context.obtainStyledAttributes(attrs, R.styleable.CompeteUnButton)
        val data = CompeteUnButtonData(
            text = attrArray.getString(R.styleable.CompeteUnButton_android_text) ?: "",
            drawable = attrArray.getResourceId(R.styleable.CompeteUnButton_buttonDrawable, 0)
        )
        setData(data)
        attrArray.recycle()
        isClickable = true
        isFocusable = true

    }

    fun setData(data: CompeteUnButtonData) {
        text = data.text

        btnDrawable = data.drawable
         if (data.drawable == 0) {
                   imageStart?.hide()
                }

        setButtonAndTextSize()
        setButtonType()
    }


   fun setButtonType() {
        setBackgroundResource(R.drawable.bg_compete_un_button_primary)
         if (imageStart != null) {
                if (btnDrawable != 0) {
                    imageStart.show()
                    imageStart.setImageResource(btnDrawable)
                } else
                    imageStart.hide()

        }

       titleTv.setTextColor(ContextCompat.getColor(context, R.color.light_text_primary))
       setAnimationDotsColorOverLay()

    }

    /**
     * When loading ends, each icon comes back only if it holds a drawable.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            titleTv.invisible()
            animateDots()
            imageEnd?.hide()
            imageStart?.hide()
            isClickable = false
        } else {
            titleTv.show()
            stopAnimation()
            isClickable = true
            if (imageEnd?.drawable != null)
                imageEnd?.show()
            else imageEnd?.hide()
            if (imageStart?.drawable != null)
                imageStart?.show()
            else imageStart?.hide()
        }


    }

    fun setButtonAndTextSize() {
        loader?.layoutParams?.width = context.resources.getDimension(R.dimen.dp_46).toInt()
        minHeight = resources.getDimension(R.dimen.spacing_48).roundToInt()

            TextViewCompat.setTextAppearance(titleTv, R.style.CompeteUnButtonTextAppearance)

    }


    fun animateDots() {
        loader?.show()
        loader?.playAnimation()
    }

    fun stopAnimation() {
        loader?.hide()
        loader?.cancelAnimation()
    }

    // Swallows touches while loading or within 500 ms of the last swallowed touch
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Example: with lastClickTime 0 the first touch passes. If a touch is intercepted at 1000
        // ms, one at 1300 ms is intercepted too and moves the window to 1300, so a steady run of
        // touches keeps extending it. Returning true sends the gesture to this view rather than
        // its children.
        return if (!loading && System.currentTimeMillis() - lastClickTime > 500L) {
            false
        } else {
            lastClickTime = System.currentTimeMillis()
            true
        }
    }


    /**
     * KeyPath("**") matches every layer, and SRC_ATOP repaints each in dark_base_0 while keeping
     * its alpha, so the dots take this color whatever colors the animation file uses.
     */
    fun setAnimationDotsColorOverLay() {
        val color = ContextCompat.getColor(context, R.color.dark_base_0)
        loader?.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
    }

}

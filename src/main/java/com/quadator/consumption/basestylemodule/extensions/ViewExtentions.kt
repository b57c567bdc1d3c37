/*
 * Extension helpers for Android views, text fields, pagers, navigation and fragments. They toggle
 * visibility and enabled state, build backgrounds from CommonUtils drawables with an optional
 * stroke, tint images, run one-shot work after layout, expose typed text as a StateFlow, animate
 * views, and set margins and sizes. The dp-based margin overload and View.dpToPx both reach
 * dpToPxContext, and the NavDirections overload of safeNavigate delegates to the resource-id
 * overload. The pager helpers step one page at a time and stop at either end.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * INVISIBLE keeps the view's layout space, unlike GONE, and disabling also stops it from taking
 * clicks.
 */
inline fun View.invisibleAndDisable() {
    this.visibility = View.INVISIBLE
    this.isEnabled = false
}

inline fun View.showAndEnable() {
    this.visibility = View.VISIBLE
    this.isEnabled = true
}

// A ViewStub is removed from its parent once it has been inflated.
inline fun ViewStub.isNotInflated() = this.parent != null

/**
 * Devices on N and later get the compact flag, and older ones fall back to the single-argument
 * form.
 */
inline fun TextView.setHtmlText(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    else
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text)
}

/**
 * The stroke colour is a colour resource id that ContextCompat resolves. A value of 0 means no
 * stroke, because 0 is never a valid resource id.
 */
fun View.setGradient(
    top: Int,
    bottom: Int,
    radius: Int,
    orientation: GradientDrawable.Orientation,
    strokeWidth: Int = 0,
    strokeColor: Int = 0
) {
    val drawable = CommonUtils.getDrawable(
        context = context,
        top = top,
        bottom = bottom,
        radius = radius,
        orientation = orientation
    )
    if (strokeColor != 0) {
        drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColor))
    }
    this.background = drawable
}

/**
 * This builds a solid fill of color with the given corner radius and, like setGradient, adds a
 * stroke only when strokeColor is non-zero.
 */
inline fun View.setCustomBackground(
    radius: Int, color: Int, strokeWidth: Int = 0, strokeColor: Int = 0
) {
    val drawable = CommonUtils.getGradientDrawable(radius, color, context = context)
    if (strokeColor != 0) {
        drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColor))
    }
    this.background = drawable
}

/**
 * The colour first goes through getThemeColor, whereas applyTintColor below uses the value as
 * given. SRC_IN keeps the image's alpha and replaces its colours.
 */
fun ImageView.setColorTint(color: Int) {
    this.setColorFilter(getThemeColor(context, color), PorterDuff.Mode.SRC_IN)
}

fun ImageView.applyTintColor(color: Int) {
    this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * The listener removes itself before running the runnable, so it runs exactly once, even if the
 * runnable triggers another layout pass. Each call adds its own listener.
 */
fun View.doAfterLayout(runnable: () -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@doAfterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            runnable()
        }
    })
}

/**
 * The flow starts at an empty string, whatever text is already in the field, and updates after
 * each edit. StateFlow does not re-emit an equal value. The watcher stays attached, so each call
 * adds another one.
 */
fun EditText.getTextChangedFlow(): StateFlow<String> {
    val textFlow = MutableStateFlow<String>("")
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            textFlow.value = s.toString()
        }
    })
    return textFlow
}

/**
 * This recurses depth-first through every descendant, since disabling a ViewGroup alone does not
 * stop its children from taking touches.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}

/**
 * The view's window position seeds slideToPos, and it is replaced by the screen size for some
 * direction and type pairs. toX and toY override either axis. The travel distance is that position
 * plus the view's own width or height.
 */
fun View.slideAnimation(
    direction: SlideDirection,
    type: SlideType,
    toX: Int? = null,
    toY: Int? = null,
    duration: Long = 250L
) {
    val slideToPos = IntArray(2)
    this.getLocationInWindow(slideToPos)
    // For these four pairs the off-screen side is right or bottom, so the screen width and height
    // are used instead of the view's own position.
    if (type == SlideType.HIDE && ((direction == SlideDirection.RIGHT) || (direction == SlideDirection.DOWN)) || type == SlideType.SHOW && ((direction == SlideDirection.LEFT) || (direction == SlideDirection.UP))) {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val wid = displayMetrics.widthPixels
        val hgt = displayMetrics.heightPixels
        slideToPos[0] = wid
        slideToPos[1] = hgt
    }
    toX?.let {
        slideToPos[0] = it
    }
    toY?.let {
        slideToPos[1] = it
    }
    var fromXVal = 0.0f
    var toXVal = 0.0f
    var fromYVal = 0.0f
    var toYVal = 0.0f
    when (direction) {
        SlideDirection.UP -> {
            fromXVal = 0.0f
            toXVal = 0.0f
            // For SHOW with UP, a screen height of 1920 and a view height of 200 give fromY 2120
            // and toY 0, so the view rises from below the screen into place.
            fromYVal = if (type == SlideType.HIDE) 0.0f else 1.0f * (slideToPos[1] + this.height)
            toYVal = if (type == SlideType.HIDE) (-1.0f) * (slideToPos[1] + this.height) else 0.0f
        }
        SlideDirection.DOWN -> {
            fromXVal = 0.0f
            toXVal = 0.0f
            fromYVal = if (type == SlideType.HIDE) 0.0f else (-1.0f) * (slideToPos[1] + this.height)
            toYVal = if (type == SlideType.HIDE) (1.0f) * (slideToPos[1] + this.height) else 0.0f
        }
        SlideDirection.LEFT -> {
            fromXVal = if (type == SlideType.HIDE) 0.0f else 1.0f * (slideToPos[0] + this.width)
            // For HIDE with LEFT, a window x of 40 and a width of 300 give toX -340, which moves
            // the view fully past the left edge.
            toXVal = if (type == SlideType.HIDE) (-1.0f) * (slideToPos[0] + this.width) else 0.0f
            fromYVal = 0.0f
            toYVal = 0.0f
        }
        SlideDirection.RIGHT -> {
            fromXVal = if (type == SlideType.HIDE) 0.0f else (-1.0f) * (slideToPos[0] + this.width)
            toXVal = if (type == SlideType.HIDE) (1.0f) * (slideToPos[0] + this.width) else 0.0f
            fromYVal = 0.0f
            toYVal = 0.0f
        }
    }
    // The four-float constructor treats its values as absolute pixel offsets from the view's
    // current position. The layout position itself never changes.
    val slide = TranslateAnimation(fromXVal, toXVal, fromYVal, toYVal)
    slide.duration = duration
    slide.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(p0: Animation?) {
        }

        // The animation does not keep its end state, so a hidden view would snap back. Setting it
        // INVISIBLE keeps it hidden.
        override fun onAnimationEnd(p0: Animation?) {
            if (type == SlideType.HIDE) this@slideAnimation.visibility = View.INVISIBLE
        }

        override fun onAnimationStart(p0: Animation?) {
            // A SHOW slide on an invisible view needs it to be visible from the first frame.
            this@slideAnimation.visibility = View.VISIBLE
        }

    })
    this.startAnimation(slide)
}

/**
 * Null arguments leave that margin unchanged. Nothing happens when the layout params are not
 * MarginLayoutParams, which includes when they are null. Values are in dp.
 */
inline fun View.margin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.run { params.leftMargin = dpToPx(this) }
        top?.run { params.topMargin = dpToPx(this) }
        right?.run { params.rightMargin = dpToPx(this) }
        bottom?.run { params.bottomMargin = dpToPx(this) }
        requestLayout()
    }
}

/**
 * The start and end values are written to leftMargin and rightMargin, so they are not mirrored in
 * right-to-left layouts.
 */
inline fun View.margin(
    context: Context,
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        start?.let {
            params.leftMargin = context.resources.getDimensionPixelSize(it)
        }
        top?.let {
            params.topMargin = context.resources.getDimensionPixelSize(it)
        }
        end?.let {
            params.rightMargin = context.resources.getDimensionPixelSize(it)
        }
        bottom?.let {
            params.bottomMargin = context.resources.getDimensionPixelSize(it)
        }
        requestLayout()
    }
}

inline fun View.dpToPx(dp: Float): Int {
    return context.dpToPxContext(dp)
}

fun Context.dpToPxContext(dp: Float): Int {
    // applyDimension returns a float, and toInt truncates it. For example, 1.5dp at density 2.625
    // gives 3.9375, which becomes 3 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
}

inline fun ImageView.setDrawable(drawable: Int, context: Context) = this.setImageDrawable(
    ContextCompat.getDrawable(
        context, drawable
    )
)

/**
 * The view fades in while growing from scale 0 to 1.1 over 200 ms, then settles back to 1.0 over
 * 50 ms, which gives a small overshoot bounce.
 */
fun View.appearWithFadeAndBounce() {
    alpha = 0f
    visibility = View.VISIBLE
    this.scaleX = 0f
    this.scaleY = 0f

    this.animate().alpha(1f)
        .scaleX(1.1f)
        .scaleY(1.1f)
        .setDuration(200)
        .withEndAction {
            this.animate().scaleX(1f)
                .scaleY(1f)
                .setDuration(50).start()
        }.start()
}

/**
 * The layout params must already exist. Assigning them back through the setter makes the view pick
 * up the new height, and the width is left as it was.
 */
fun View.setDynamicHeight(height: Float) {
    val px = context.dpToPx(height)
    val layoutParams = layoutParams
    layoutParams.height = px
    this.layoutParams = layoutParams
    requestLayout()
}

/**
 * This is the same as setDynamicHeight, but it sets both height and width from their values after
 * context.dpToPx.
 */
fun View.setDynamicDimens(height: Float, width: Float) {
    val px = context.dpToPx(height)
    val pxWidth = context.dpToPx(width)
    val layoutParams = layoutParams
    layoutParams.height = px
    layoutParams.width = pxWidth
    this.layoutParams = layoutParams
    requestLayout()
}

/**
 * With 3 items and the current item at 2, the check 2 < 2 fails and the pager stays put. A null
 * adapter counts as 0 items, so it never moves.
 */
fun androidx.viewpager2.widget.ViewPager2.goNext(isSmoothScroll: Boolean = true) {
    var currentPagerIndex = currentItem
    if (currentPagerIndex < (adapter?.itemCount ?: 0) - 1) {
        currentPagerIndex++
        setCurrentItem(currentPagerIndex, isSmoothScroll)
    }
}

/**
 * The return value tells the caller whether a previous page existed, for example to decide whether
 * to let a back press through.
 */
fun androidx.viewpager2.widget.ViewPager2.goPrev(isSmoothScroll: Boolean = true): Boolean {
    val currentPagerIndex = currentItem

    return if (currentPagerIndex > 0) {
        setCurrentItem(currentPagerIndex - 1, isSmoothScroll)
        true
    } else {
        false
    }
}

/**
 * This mirrors the ViewPager2 version, using the adapter's count instead of itemCount.
 */
fun ViewPager.goNext(isSmoothScroll: Boolean = true) {
    var currentPagerIndex = currentItem
    if (currentPagerIndex < (adapter?.count ?: 0) - 1) {
        currentPagerIndex++

        setCurrentItem(currentPagerIndex, isSmoothScroll)
    }
}

/**
 * This returns false on the first page and leaves the pager unchanged.
 */
fun ViewPager.goPrev(isSmoothScroll: Boolean = true): Boolean {
    var currentPagerIndex = currentItem

    return if (currentPagerIndex > 0) {
        setCurrentItem(currentPagerIndex - 1, isSmoothScroll)
        true
    } else {
        false
    }
}

fun NavController.safeNavigate(direction: NavDirections, navOptions: NavOptions? = null) {
    safeNavigate(direction.actionId, direction.arguments, navOptions)
}

/**
 * It navigates only when the current destination resolves this action. Otherwise, including when
 * there is no current destination, it returns silently instead of letting navigate throw, for
 * example on a second tap after the destination has already changed.
 */
fun NavController.safeNavigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    currentDestination?.getAction(resId) ?: return
    navigate(resId, args, navOptions)
}

/**
 * The callback is bound to viewLifecycleOwner, so it is dropped when the fragment's view is
 * destroyed, and it must be called only while that view exists. While enabled, it takes every back
 * press, so the default back behaviour runs only if the handler does it. Nothing is registered
 * when the fragment has no activity.
 */
inline fun UnAnalyticsFragment.onBackPressedDispatcher(crossinline handleBackClick: () -> Unit) {
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackClick()
        }

    })
}

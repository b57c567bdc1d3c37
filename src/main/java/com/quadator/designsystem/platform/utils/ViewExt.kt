package com.quadator.designsystem.platform.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * VISIBLE.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE, so the view keeps its layout space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when [condition] holds, else [elseVisibility] (GONE unless told).
 */
fun View.showIf(condition: Boolean, elseVisibility: Int = View.GONE) {
    visibility = if (condition) View.VISIBLE else elseVisibility
}

private fun View.themeDrawable(attr: Int) = TypedValue().let {
    if (context.theme.resolveAttribute(attr, it, true) && it.resourceId != 0) {
        androidx.core.content.ContextCompat.getDrawable(context, it.resourceId)
    } else null
}

/**
 * Borderless ripple for icons and small tappable views. A view that has its own background keeps
 * it and gets the ripple as foreground.
 */
fun View.addTapEffect() {
    isClickable = true
    isFocusable = true
    if (background == null) {
        background = themeDrawable(android.R.attr.selectableItemBackgroundBorderless)
    } else {
        foreground = themeDrawable(android.R.attr.selectableItemBackground)
    }
}

/**
 * Bounded ripple drawn over a card, so the card's own background stays.
 */
fun View.addCardTapEffect() {
    isClickable = true
    isFocusable = true
    foreground = themeDrawable(android.R.attr.selectableItemBackground)
}

/**
 * Borderless ripple behind a small item such as a toggle icon.
 */
fun View.addSmallItemEffect() {
    isClickable = true
    isFocusable = true
    background = themeDrawable(android.R.attr.selectableItemBackgroundBorderless)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.showKeyboard(context: Context = this.context) {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    post { imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

/**
 * True while the content can still scroll further down.
 */
fun View.canVerticallyScrollDown(): Boolean = canScrollVertically(1)

/**
 * True while the content can still scroll further up.
 */
fun View.canVerticallyScrollUp(): Boolean = canScrollVertically(-1)

/**
 * Sets margins from dimension resources; a null leaves that margin as it is. Nothing changes when
 * the layout params carry no margins.
 */
fun View.margin(
    @DimenRes marginLeft: Int? = null,
    @DimenRes marginTop: Int? = null,
    @DimenRes marginRight: Int? = null,
    @DimenRes marginBottom: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginLeft?.let { params.leftMargin = resources.getDimensionPixelSize(it) }
    marginTop?.let { params.topMargin = resources.getDimensionPixelSize(it) }
    marginRight?.let { params.rightMargin = resources.getDimensionPixelSize(it) }
    marginBottom?.let { params.bottomMargin = resources.getDimensionPixelSize(it) }
    layoutParams = params
}

/**
 * Tints the current background with [color], keeping its shape.
 */
fun View.tintBackground(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * Calls [onEvent] for the lifecycle events of the owner that holds this view, from the time the
 * view is attached until it is detached.
 */
fun View.addLifecycleEventObserver(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
    val listener = object : View.OnAttachStateChangeListener {
        private var owner: LifecycleOwner? = null

        override fun onViewAttachedToWindow(v: View) {
            owner = v.findViewTreeLifecycleOwner()
            owner?.lifecycle?.addObserver(observer)
        }

        override fun onViewDetachedFromWindow(v: View) {
            owner?.lifecycle?.removeObserver(observer)
            owner = null
        }
    }
    addOnAttachStateChangeListener(listener)
    if (isAttachedToWindow) listener.onViewAttachedToWindow(this)
}

private fun DialogFragment.bottomSheetBehavior(): BottomSheetBehavior<*>? =
    (dialog as? BottomSheetDialog)?.behavior

/**
 * Opens the sheet of [fragment] to the full height of its content, once it is laid out.
 */
fun DialogFragment.showFullBottomSheetContent(fragment: DialogFragment = this) {
    val content = fragment.view ?: return
    content.post {
        fragment.bottomSheetBehavior()?.apply {
            peekHeight = content.height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

/**
 * The sheet of [fragment] goes from expanded straight to hidden, never stopping collapsed.
 */
fun DialogFragment.disableCollapsedState(fragment: DialogFragment = this) {
    fragment.bottomSheetBehavior()?.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/**
 * The same tap effect as [View.addTapEffect], for a view passed in.
 */
@JvmName("addTapEffectTo")
fun addTapEffect(view: View) = view.addTapEffect()

/**
 * Runs [task] on the main thread after [delay] milliseconds, unless the view is detached first.
 */
fun View.doAfterDelay(delay: Long, task: () -> Unit) {
    postDelayed({ task() }, delay)
}

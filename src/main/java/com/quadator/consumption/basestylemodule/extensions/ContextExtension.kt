package com.quadator.consumption.basestylemodule.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn as isDarkModeOnFor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.Calendar
import java.util.Date

/** The colour that the theme attribute attr resolves to; 0 if the theme doesn't set it. */
fun Context.getColorFromAttr(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

fun View.getColorFromAttr(@AttrRes attr: Int): Int = context.getColorFromAttr(attr)

fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)

/** The colour of the theme attribute themeColor, as getColorFromAttr gives it. */
@JvmName("getThemeColorOf")
fun getThemeColor(activity: Context, @AttrRes themeColor: Int): Int = activity.getColorFromAttr(themeColor)

fun Context.getThemeColor(@AttrRes themeColor: Int): Int = getColorFromAttr(themeColor)

/** The style resource that the theme attribute attr points to. */
fun Context.getStyleFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

fun Context.isDarkModeOn(): Boolean = isDarkModeOnFor(this)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

@JvmName("areNotificationsEnabledFor")
fun areNotificationsEnabled(context: Context): Boolean = context.areNotificationsEnabled()

/** Opens the system settings page of this app. */
fun Context.openAppSystemSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The permission that reading the user's images needs on this platform version. */
fun getReadImagePermission(): String {
    return if (Build.VERSION.SDK_INT >= 33) {
        "android.permission.READ_MEDIA_IMAGES"
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}

/** Each text the user edits into the field, from the first change after collection starts. */
val EditText.textChangedFlow: Flow<String>
    get() = callbackFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                trySend(s?.toString().orEmpty())
            }
        }
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }

/**
 * Jumps close to position at once and scrolls the last few items smoothly, so a far target is
 * reached quickly but still with a visible scroll.
 */
fun RecyclerView.jumpThenSmoothScroll(smoothScroller: RecyclerView.SmoothScroller, position: Int) {
    val jumpThreshold = 5
    val layoutManager = layoutManager ?: return
    val current = (0 until childCount).firstOrNull()?.let { getChildAdapterPosition(getChildAt(it)) } ?: 0
    if (position > current + jumpThreshold) {
        scrollToPosition(position - jumpThreshold)
    } else if (position < current - jumpThreshold) {
        scrollToPosition(position + jumpThreshold)
    }
    post {
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
    }
}

private fun dayStart(offsetDays: Int): Date {
    return Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, offsetDays)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

/** Midnight at the start of today, local time. */
fun getTodayStart(): Date = dayStart(0)

fun getYesterdayStart(): Date = dayStart(-1)

fun getTomorrowStart(): Date = dayStart(1)

fun getDayAfterTomorrowStart(): Date = dayStart(2)

fun Context.dpToPx(dp: Float): Int = dpToPxContext(dp)

@JvmName("isDarkModeOnFor")
fun isDarkModeOn(context: Context): Boolean = isDarkModeOnFor(context)

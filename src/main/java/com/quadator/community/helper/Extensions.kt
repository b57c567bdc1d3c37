/*
 * Stateless extension helpers that turn raw values into display text, icons and styled spans for
 * the community screens, and map stored comment records to UI models. The two timestamp formatters
 * share the seconds-to-milliseconds rule and the minute and hour tiers, and V2 adds day tiers.
 * toComment leaves commentUid null so that CommentHelper can fill it from the document id. The
 * tooltip helper returns its dismiss Job so callers can cancel it.
 */
package com.quadator.community.helper

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadator.community.R
import com.quadator.community.api.data.LastPost
import com.quadator.community.api.data.isUnknownTypeOrFormat
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.datamodel.Comment
import com.quadator.community.datamodel.CommentDetails
import com.quadator.designsystem.platform.widget.UnToolTipView
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * True only for a non-null list with no elements; a null list gives false.
 */
fun List<*>?.isNotNullButEmpty(): Boolean = when {
    this == null -> false
    isEmpty() -> true
    else -> false
}

fun Long.humanReadableByteCountSI(): String {
    if (this > -1000 && this < 1000) return "$this B"
    val ci = StringCharacterIterator("KMGTPE")
    var bytes = this
    // The iterator starts on K, and each pass divides by 1000 and advances one prefix. The 999_950
    // bound moves up a unit any value that would otherwise print as 1000.0. Example: 1_234_567
    // steps once to 1234 on M and prints 1.2 MB; 1500 skips the loop and prints 1.5 KB.
    while (bytes <= -999_950 || bytes >= 999_950) {
        bytes /= 1000
        ci.next()
    }
    return String.format("%.1f %cB", bytes / 1000.0, ci.current())
}

/**
 * Timestamps given in seconds are converted to milliseconds first.
 */
fun Long.timestampToRelativeOrFormattedDateTime(context: Context): String {
    val utcTimestampInMillis: Long = if (this < 1_000_000_000_000) this * 1_000 else this
    val currentTimeUtcInMillis = System.currentTimeMillis()

    // Negative or future timestamps fall through to the empty string.
    if (utcTimestampInMillis in 0..currentTimeUtcInMillis) {
        val timeDiff = currentTimeUtcInMillis - utcTimestampInMillis
        when {
            timeDiff < TimeUnit.MINUTES.toMillis(1) -> return context.getString(R.string.now)
            timeDiff < TimeUnit.MINUTES.toMillis(2) -> return context.getString(R.string._1_min_ago)
            timeDiff < TimeUnit.HOURS.toMillis(1) -> return context.getString(
                R.string._s_min_ago,
                (timeDiff / TimeUnit.MINUTES.toMillis(1)).toString()
            )
            timeDiff < TimeUnit.HOURS.toMillis(2) -> return context.getString(R.string._1_hr_ago)
            // Gaps under a day show whole hours; larger gaps print the date and clock time.
            timeDiff < TimeUnit.DAYS.toMillis(1) -> return context.getString(
                R.string._s_hr_ago,
                (timeDiff / TimeUnit.HOURS.toMillis(1)).toString()
            )
            else -> {
                // Gaps of a day or more are formatted in the device's default time zone, with
                // English month abbreviations.
                val dateTimeCalendar = Calendar.getInstance().apply {
                    timeInMillis = utcTimestampInMillis
                }
                return SimpleDateFormat("dd MMM, h:mm a", Locale.ENGLISH).format(dateTimeCalendar.time)
            }
        }
    }
    return ""
}

/**
 * Timestamps given in seconds are converted to milliseconds first.
 */
fun Long.timestampToRelativeOrFormattedDateTimeV2(context: Context): String {
    val utcTimestampInMillis: Long = if (this < 1_000_000_000_000) this * 1_000 else this
    val currentTimeUtcInMillis = System.currentTimeMillis()

    // Unlike the first variant, 0 is excluded here, so a zero timestamp returns the empty string,
    // as future ones do.
    if (utcTimestampInMillis in 1..currentTimeUtcInMillis) {
        val timeDiff = currentTimeUtcInMillis - utcTimestampInMillis
        when {
            timeDiff < TimeUnit.MINUTES.toMillis(1) -> return context.getString(R.string.now)
            timeDiff < TimeUnit.MINUTES.toMillis(2) -> return context.getString(R.string._1_min_ago)
            timeDiff < TimeUnit.HOURS.toMillis(1) -> return context.getString(
                R.string._s_min_ago,
                (timeDiff / TimeUnit.MINUTES.toMillis(1)).toString()
            )
            timeDiff < TimeUnit.HOURS.toMillis(2) -> return context.getString(R.string._1_hr_ago)
            timeDiff < TimeUnit.DAYS.toMillis(1) -> return context.getString(
                R.string._s_hr_ago,
                (timeDiff / TimeUnit.HOURS.toMillis(1)).toString()
            )
            // Day tiers extend the relative text to a week. A 36-hour gap gives the one-day
            // string, and 5.5 days shows 5. Integer division caps this tier at 7.
            timeDiff < TimeUnit.DAYS.toMillis(2) -> return context.getString(R.string._1_day_ago)
            timeDiff < TimeUnit.DAYS.toMillis(8) -> return context.getString(
                R.string._s_day_ago,
                (timeDiff / TimeUnit.DAYS.toMillis(1)).toString()
            )
            else -> {
                val dateTimeCalendar = Calendar.getInstance().apply {
                    timeInMillis = utcTimestampInMillis
                }
                return SimpleDateFormat("dd MMM", Locale.ENGLISH).format(dateTimeCalendar.time)
            }
        }
    }
    return ""
}

@DrawableRes
fun Attachment?.getTypeDrawable(): Int {
    // This check runs first, so when it reports unknown the contentType mapping is skipped.
    // Content types not listed also fall back to the unknown icon.
    if (this.isUnknownTypeOrFormat()) return R.drawable.ic_type_unknown
    return when (this?.contentType) {
        AttachmentType.AUDIO.id -> R.drawable.ic_type_audio
        AttachmentType.PDF.id -> R.drawable.ic_type_pdf
        AttachmentType.DOCUMENT.id -> R.drawable.ic_type_doc
        AttachmentType.PRESENTATION.id -> R.drawable.ic_type_ppt
        else -> R.drawable.ic_type_unknown
    }
}

@DrawableRes
fun LastPost?.getIconDrawable(): Int? {
    // A null receiver or iconType, and code 10, give no icon. Any code not listed gets the
    // document icon.
    return when (this?.iconType) {
        null -> null // No drawable
        "10" -> null
        "20" -> R.drawable.ic_video
        "30" -> R.drawable.ic_image
        "40" -> R.drawable.ic_audio
        "50" -> R.drawable.ic_poll
        "70" -> R.drawable.ic_reply
        else -> R.drawable.ic_document
    }
}

fun String?.parseHtmlText(): CharSequence? {
    // FROM_HTML_MODE_COMPACT exists from API 24; earlier versions use the one-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        Html.fromHtml(this)
    }
}

/**
 * commentUid stays null here; CommentHelper sets it from the Firestore document id. A missing
 * reactions object or like count gives a reaction count of 0.
 */
fun CommentDetails.toComment(): Comment {
    return Comment(
        attachments = attachments,
        createdAt = created_at,
        description = description,
        hasEducatorReplied = has_educator_replied,
        reactionCount = reactions?.like?.toLong() ?: 0,
        reportedCount = reported_count,
        status = status,
        updatedAt = updated_at,
        commentUid = null,
        author = author,
        parentComment = parent_comment,
    )
}

/**
 * Maps each item one to one, in input order. contentType is converted to Int for the post
 * Attachment model, and the fifth argument is always null.
 */
fun List<CommentDetails.Attachment>.toPostAttachment(): List<Attachment> {
    val finalList = mutableListOf<Attachment>()
    this.forEach {
        finalList.add(
            Attachment(
                url = it.url,
                fileName = it.fileName,
                contentType = it.contentType.toInt(),
                size = it.size,
                null
            )
        )
    }
    return finalList
}

fun UnToolTipView.showWithAutoDismiss(
    anchorView: View?,
    yOffsetFromView: Int? = null,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    doOnDismiss: (() -> Unit)? = null,
    viewLifecycleOwner: LifecycleOwner
): Job? {
    // With a null anchor nothing is shown, no timer starts and null is returned.
    anchorView?.let {
        // An anchor that is laid out with no pending layout is shown at once. Otherwise showing
        // waits for its next layout change, and the listener removes itself first so it runs only
        // once.
        if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
            show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
        } else {
            anchorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    show(anchorView, yOffsetFromView ?: 0, marginStart, marginEnd)
                }
            })
        }
        // The three-second timer starts here, even when showing is deferred. launchWhenResumed
        // pauses the timer while the owner is below RESUMED. doOnDismiss runs before dismiss.
        return viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(3_000)
            doOnDismiss?.invoke()
            dismiss()
        }
    }
    return null
}

fun String.getClickableSpan(
    toSpan: String,
    color: Int,
    isHavingUnderline: Boolean,
    shouldBeBold: Boolean,
    clickEvent: (view: View) -> Unit
): SpannableString {
    val clickedSpan = object : ClickableSpan() {
        // Super applies the paint's link colour and underline. The underline is then removed
        // unless requested, and bold switches to the default bold typeface.
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            if (!isHavingUnderline) drawState.isUnderlineText = false
            if (shouldBeBold) {
                drawState.typeface = Typeface.DEFAULT_BOLD
            }
        }
        override fun onClick(widget: View) {
            // Cancels the widget's pending input events, such as a long press, before handing the
            // click to clickEvent.
            widget.cancelPendingInputEvents()
            clickEvent.invoke(widget)
        }
    }
    // Only the first occurrence of toSpan gets the spans, and toSpan must occur in the receiver
    // for the span range to be valid.
    val indexToSpan = this.indexOf(toSpan)
    val colorSpannable = SpannableString(this)
    colorSpannable.setSpan(clickedSpan, indexToSpan, indexToSpan + toSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // A colour of 0 is taken as no colour, and no foreground span is added.
    if (color != 0) {
        colorSpannable.setSpan(ForegroundColorSpan(color), indexToSpan, indexToSpan + toSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return colorSpannable
}

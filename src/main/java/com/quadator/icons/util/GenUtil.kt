/*
 * Holds stateless helpers for screens: dp and aspect-ratio sizes, time and progress text, audio
 * focus, activity launches with their intent extras, text sharing, a Markwon renderer with an
 * align tag, and a gold text gradient. Each method works only on its arguments and the Android
 * services they reach. formatTimeComingSoon uses InstantUtil for parsing, and shareIcons uses
 * ToastUtil for its failure message.
 */
package com.quadator.icons.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.text.Layout
import android.text.style.AlignmentSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import com.quadator.core.logger.UnLog
import com.quadator.icons.R
import com.quadator.icons.course.CourseActivity
import com.quadator.icons.course.VideoIconsActivity
import com.quadator.icons.lesson.LessonActivity
import com.quadator.icons.network.model.ShareInfoCourse
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import io.noties.markwon.image.ImagesPlugin
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Formatter
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object GenUtil {
    private val TAG = "GenUtil"

    /**
     * Uses the system display metrics rather than a context's, and truncates the result: at
     * density 2.75, 10dp gives 27.5, which is returned as 27.
     */
    @Suppress("DEPRECATION")
    fun dpToPixel(dp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * Follows the given context's density and keeps the fraction, so 10dp at density 2.75 stays
     * 27.5.
     */
    fun convertDpToPx(context: Context, dp: Float) =
        dp * context.resources.displayMetrics.density

    fun getScreenWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Returns "Coming Soon" for null or empty input, an unparsable timestamp or a formatting
     * error. Otherwise it prints the day and short month in UK style in the device's time zone, so
     * an instant late in a UTC day can show the next day on a device east of UTC.
     */
    fun formatTimeComingSoon(startDateTime: String?): String {
        if (startDateTime.isNullOrEmpty()) return "Coming Soon"
        val instant = InstantUtil.getInstant(startDateTime) ?: return "Coming Soon"
        val cal = Calendar.getInstance()
        cal.time = Date(instant.toEpochMilli())
        return try {
            val formatter = DateTimeFormatter.ofPattern("dd MMM")
                .withLocale(Locale.UK)
                .withZone(ZoneId.systemDefault())
            "Coming on ${formatter.format(instant)}"
        } catch (e: Exception) {
            UnLog.d(TAG, "date-- $e")
            "Coming Soon"
        }
    }

    /**
     * Asks for AUDIOFOCUS_GAIN. On Android O and later this goes through an AudioFocusRequest that
     * accepts a delayed grant; older versions use the stream call on STREAM_MUSIC. Both listeners
     * are empty, so later focus changes are ignored here.
     */
    fun requestAudioFocus(context: Context){
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener { }
                .build()
            audioManager.requestAudioFocus(focusRequest)
        } else {
            audioManager.requestAudioFocus(
                {},
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    fun getStringForTime(positionMillis: Long): String {
        val sb = StringBuilder()
        val formatter = Formatter(sb, Locale.getDefault())
        // Truncates to whole seconds and shows hours only when they are nonzero: 3,725,000 ms
        // gives "1:02:05" and 65,000 ms gives "01:05".
        val totalSeconds = positionMillis / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        sb.setLength(0)
        return if (hours > 0) formatter.format(
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds
        ).toString() else formatter.format("%02d:%02d", minutes, seconds).toString()
    }

    fun getProgress(
        complete: Long?,
        total: Long?
    ): Float {
        // Returns a percentage, or 0 when either value is null; 30 of 120 gives 25.0. With a total
        // of 0, the float division gives NaN or Infinity instead of throwing.
        if (complete == null || total == null)
            return 0f
        return (complete.toFloat() / total.toFloat()) * 100
    }

    fun startLessonActivity(
        activity: Activity,
        courseSlug: String?,
        lessonSlug: String?,
        isFromNextLesson: Boolean = false
    ) {
        // Passes the slugs and the next-lesson flag under fixed string keys.
        // overridePendingTransition then replaces the animation of the startActivity just made.
        activity.run {
            val intent = Intent(this, LessonActivity::class.java)
            intent.putExtra("course_slug", courseSlug)
            intent.putExtra("lesson_slug", lessonSlug)
            intent.putExtra("is_from_next_lesson", isFromNextLesson)
            startActivity(intent)
            overridePendingTransition(R.anim.icons_fade_in, R.anim.icons_fade_out)
        }
    }

    fun startCourseActivity(
        activity: Activity,
        courseSlug: String?,
        userIsFollowing: Boolean
    ) {
        // A null slug launches nothing. userIsFollowing travels under has_subscription, and no
        // fade transition is set here.
        if (courseSlug == null)
            return
        activity.run {
            val intent = Intent(this, CourseActivity::class.java)
            intent.putExtra("course_slug", courseSlug)
            intent.putExtra("has_subscription", userIsFollowing)
            startActivity(intent)
        }
    }

    fun startVideoActivity(activity: Activity, title: String?, videoLink: String?) {
        activity.run {
            val intent = Intent(this, VideoIconsActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("video_link", videoLink)
            startActivity(intent)
            overridePendingTransition(R.anim.icons_fade_in, R.anim.icons_fade_out)
        }
    }

    /**
     * Puts text and url on two lines, each empty when missing, and offers them through the system
     * chooser. If starting the chooser throws, a short toast is shown instead.
     */
    fun shareIcons(activity: Activity, course: ShareInfoCourse?) {
        val shareMessage =
            "${course?.text ?: ""}\n${course?.url ?: ""}"
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sendIntent.type = "text/plain"
        try {
            activity.startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Share Quadator Icons"
                )
            )
        } catch (e: Exception) {
            ToastUtil.showShortToast(activity, "App is not available")
        }
    }

    fun getMardownInstance(context: Context): Markwon {
        // Enables HTML, treats soft breaks as new lines and loads images. The anonymous plugin
        // attaches AlignTagHandler to the HtmlPlugin through registry.require, so the HtmlPlugin
        // has to stay in the builder.
        return Markwon.builder(context)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configure(registry: MarkwonPlugin.Registry) {
                    registry.require(HtmlPlugin::class.java) { plugin: HtmlPlugin ->
                        plugin.addHandler(
                            AlignTagHandler()
                        )
                    }
                }
            })
            .usePlugin(ImagesPlugin.create()).build()
    }

    /**
     * Renders <align> tags as paragraph alignment. An attribute named center centers the text and
     * one named end aligns it to the opposite side; center wins when both are present, and
     * anything else stays normal.
     */
    class AlignTagHandler : SimpleTagHandler() {
        override fun supportedTags(): Collection<String> {
            return Collections.singleton("align")
        }

        override fun getSpans(
            configuration: MarkwonConfiguration,
            renderProps: RenderProps,
            tag: HtmlTag
        ): Any? {
            val alignment = when {
                tag.attributes().containsKey("center") -> Layout.Alignment.ALIGN_CENTER
                tag.attributes().containsKey("end") -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
            return AlignmentSpan.Standard(alignment)
        }
    }

    /**
     * Paints a diagonal three-stop gold gradient with evenly spaced stops. It runs from the
     * top-left corner to the text's measured width and the text size, with CLAMP holding the end
     * colors beyond that box. Because it measures the current text, it has to be called again
     * after the text changes.
     */
    fun setGoldGradientInText(textView: TextView) {
        val darkGold = Color.parseColor("#AA823D")
        val goldLight = Color.parseColor("#EFE288")
        val goldDark = Color.parseColor("#D1B85A")
        val start = textView.paint.measureText(textView.text.toString())
        val height = textView.textSize
        val shade: Shader = LinearGradient(
            0f,
            0f,
            start,
            height,
            intArrayOf(goldDark, goldLight, darkGold),
            null,
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = shade
    }

    /**
     * Fixed factors, truncated: a width of 1080 gives 607 for 16:9, 1620 for portrait height, 712
     * for landscape height and 1620 for landscape width.
     */
    fun get16Ratio9Height(width: Float): Int = (0.5625 * width).toInt()
    fun getPortraitHeight(width: Float): Int = (1.5 * width).toInt()
    fun getLandscapeHeight(width: Float): Int = (0.66 * width).toInt()
    fun getLandscapeWidth(width: Float): Int = (1.5 * width).toInt()
    // The same ratios for widths already in whole pixels.
    fun get16Ratio9Height(width: Int): Int = get16Ratio9Height(width.toFloat())
    fun getLandscapeHeight(width: Int): Int = getLandscapeHeight(width.toFloat())
    fun getLandscapeWidth(width: Int): Int = getLandscapeWidth(width.toFloat())
    /**
     * 1 to 6 map to A to F; every other number, including zero and negatives, gives an empty
     * string.
     */
    fun getAlphabeticalOrder(number: Long): String {
        when (number) {
            1L -> return "A"
            2L -> return "B"
            3L -> return "C"
            4L -> return "D"
            5L -> return "E"
            6L -> return "F"
        }
        return ""
    }
}

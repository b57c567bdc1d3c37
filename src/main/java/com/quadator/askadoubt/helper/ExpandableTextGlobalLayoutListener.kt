/*
 * Truncates a TextView to a line limit once the view has a layout, and makes the whole text one
 * tap target that toggles expansion. onGlobalLayout trims the text and parses it, then
 * addClickablePartTextViewResizable wraps it in the span. A tap restores the full text from the
 * view's tag, reports the new state through expandCallback and passes this listener back to
 * makeTextViewResizable.
 */
package com.quadator.askadoubt.helper

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quadator.askadoubt.ui.customviews.NonUnderlinedClickableSpan

class ExpandableTextGlobalLayoutListener(private val textView: TextView, private val fakeReadMoreImg: ImageView) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Receives true when a tap expands the text and false when a tap collapses it.
     */
    var expandCallback: ((Boolean) -> Unit)? = null
    private var maxLine: Int = MAX_LINES_TILL_TRUNCATE
    private var expandText = EXPAND_TEXT
    private var viewMore = SHOW_VIEW_MORE_DEFAULT
    /**
     * Only affects the next onGlobalLayout run: a maxLine of 0 trims within the first line, and
     * negative or too-large values show everything.
     */
    fun setExpandParams(maxLine: Int, viewMore : Boolean){
        this.maxLine = maxLine
        this.viewMore = viewMore
    }
    @SuppressLint("StringFormatInvalid")
    override fun onGlobalLayout() {
        // Without a layout, line ends can't be read, so it returns while still registered and
        // retries on the next layout pass.
        textView.layout ?: return
        // Removed before any text is set, since each setText triggers another layout that would
        // run this method again.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // if value for maxline is zero case
        when {
            maxLine == 0 -> {
                val lineEndIndex = textView.layout.getLineEnd(0)
                // Trims expandText.length + 1 = 10 characters off the first line, so a line ending
                // at 40 keeps 30; coerceAtLeast stops the end from going negative.
                val text: CharSequence =
                    textView.text.subSequence(0, (lineEndIndex - (expandText.length + 1)).coerceAtLeast(0))
                        .toString() + " "
                fakeReadMoreImg.visibility = View.VISIBLE
                textView.text = text
                textView.movementMethod = LinkMovementMethod.getInstance()
                val label: Spanned = HtmlCompat.fromHtml(text as String, HtmlCompat.FROM_HTML_MODE_LEGACY)
                textView.setText(
                    addClickablePartTextViewResizable(label, textView, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            }
            // if value for max line between 1 and below total lines
            maxLine in 1 until textView.lineCount -> {
                val lineEndIndex  = textView.layout.getLineEnd(maxLine - 1)
                // Trims 15 characters before the end of line maxLine: with maxLine 2 and that line
                // ending at 80, 65 characters remain plus an ellipsis; shorter text keeps
                // everything.
                val text =
                    if (lineEndIndex - (expandText.length + 6) >= 0) textView.text.subSequence(
                        0,
                        lineEndIndex - (expandText.length + 6)
                    ).toString() + "... " else "${textView.text}... "
                fakeReadMoreImg.visibility = View.VISIBLE
                textView.text = text
                // Needed so the ClickableSpan added below receives taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                val label: Spanned = HtmlCompat.fromHtml(text as String, HtmlCompat.FROM_HTML_MODE_LEGACY)
                textView.setText(
                    addClickablePartTextViewResizable(label, textView, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            } else -> {
                // Reached when the text fits within maxLine lines or maxLine is negative; keeps
                // every line and hides the image.
                val lineEndIndex  = textView.layout.getLineEnd(textView.layout.lineCount - 1)
                val text: CharSequence =
                    textView.text.subSequence(0, lineEndIndex)
                        .toString() + " "
                fakeReadMoreImg.visibility = View.GONE
                textView.text = text
                textView.movementMethod = LinkMovementMethod.getInstance()
                val label: Spanned = HtmlCompat.fromHtml(text as String, HtmlCompat.FROM_HTML_MODE_LEGACY)
                textView.setText(
                    addClickablePartTextViewResizable(label, textView, viewMore),
                    TextView.BufferType.SPANNABLE
                )
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        viewMore: Boolean
    ): SpannableStringBuilder {
        // str.indexOf(str) is always 0, so the span covers the full text, including an empty one.
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        val clickableSpan: ClickableSpan = object : NonUnderlinedClickableSpan() {
            override fun onClick(widget: View) {
                // Reassigning the same params requests a fresh layout.
                tv.layoutParams = tv.layoutParams
                // Expects the untrimmed text to have been stored in the tag beforehand.
                tv.setText(
                    tv.tag.toString(),
                    TextView.BufferType.SPANNABLE
                )
                tv.invalidate()
                // Uses the parameter captured at creation, not the field; -1 matches neither
                // limited branch of onGlobalLayout.
                if (viewMore) {
                    expandCallback?.invoke(true)
                    tv.makeTextViewResizable(
                        -1,
                        false,
                        this@ExpandableTextGlobalLayoutListener
                    )
                } else {
                    // Collapses back to the default of two lines.
                    expandCallback?.invoke(false)
                    tv.makeTextViewResizable(
                        MAX_LINES_TILL_TRUNCATE,
                        true,
                        this@ExpandableTextGlobalLayoutListener
                    )
                }
            }
        }
        ssb.setSpan(
            clickableSpan,
            str.indexOf(str),
            str.indexOf(str) + str.length,
            0
        )
        return ssb
    }

    companion object {
        const val MAX_LINES_TILL_TRUNCATE = 2
        private const val TRUNCATE_NO_LINES = -1
        private const val EXPAND_TEXT = "Read More"
        const val SHOW_VIEW_MORE_DEFAULT = true
    }

}

/*
 * Shows text cut to a character count or a line count, ending with an ellipsis and a tappable
 * read-more label, which toggles to the full text with a read-less label. The raw text lives in
 * _text. Every render goes through getTrimmedText, which chooses the collapsed, expanded or full
 * form, and through getLinkifiedText, which puts a clickable span on each URL. In lines mode the
 * cut point comes from the laid-out full text: setting text resets lineEndIndex, a one-shot global
 * layout listener measures the lines, and the text is rendered again in collapsed form. Tapping
 * the label flips readMore and re-renders, and URL taps go to onLinkClickListener.
 */
package com.quadator.consumption.basestylemodule.customviews

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.R
import java.util.regex.Matcher
import java.util.regex.Pattern

class UnReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    companion object {
        private const val INVALID_END_INDEX = -1
        private const val DEFAULT_TRIM_LENGTH = 240
        private const val ELLIPSIZE = " ... "
        private const val DEFAULT_TRIM_LINES = 2

        private const val DEFAULT_SHOW_TRIM_EXPANDED_TEXT = true

        // MODES
        private const val TRIM_MODE_LENGTH = 1
        const val TRIM_MODE_LINES = 0
    }

    private var trimLength = 0
    private lateinit var trimCollapsedText: CharSequence
    private lateinit var trimExpandedText: CharSequence

    /**
     * The raw, untrimmed text. Each render rebuilds the displayed text from this value.
     */
    private var _text: CharSequence? = text
    private var bufferType: TextView.BufferType? = null
    private var readMore = true

    private var trimLines = 0
    /**
     * The character offset where the last allowed line ends in the full-text layout, or -1 until
     * measured. Lines-mode trimming happens only when this is above 0.
     */
    private var lineEndIndex = 0

    private var onReadMoreToggleListener: OnReadMoreToggleListener? = null
    private var colorClickableText = 0
    private val showTrimExpandedText: Boolean
    private val viewMoreSpan: ReadMoreClickableSpan
    private var trimMode: Int
    private var onLinkClickListener: OnLinkClickListener? = null

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.UnReadMoreTextView
        )

        trimLength = attributes.getInt(
            R.styleable.UnReadMoreTextView_trimLength,
            DEFAULT_TRIM_LENGTH
        )

        val trimCollapsedTextId = attributes.getResourceId(
            R.styleable.UnReadMoreTextView_trimCollapsedText,
            R.string.read_more
        )

        val trimExpandedTextId = attributes.getResourceId(
            R.styleable.UnReadMoreTextView_trimExpandedText,
            R.string.read_less
        )

        trimCollapsedText = resources.getString(trimCollapsedTextId)

        trimExpandedText = resources.getString(trimExpandedTextId)

        trimLines = attributes.getInt(
            R.styleable.UnReadMoreTextView_trimLines,
            DEFAULT_TRIM_LINES
        )
        colorClickableText = attributes.getColor(
            R.styleable.UnReadMoreTextView_colorClickableText,
            MaterialColors.getColor(this, R.attr.colorBlue)
        )
        showTrimExpandedText = attributes.getBoolean(
            R.styleable.UnReadMoreTextView_showTrimExpandedText,
            DEFAULT_SHOW_TRIM_EXPANDED_TEXT
        )
        trimMode = attributes.getInt(
            R.styleable.UnReadMoreTextView_trimMode,
            TRIM_MODE_LINES
        )

        attributes.recycle()
        viewMoreSpan = ReadMoreClickableSpan()

        // Measurement is scheduled before the first render, so the first layout shows the full
        // text, and the listener then replaces it with the collapsed form.
        onGlobalLayoutLineEndIndex()
        setText()
    }

    fun setText() {
        super.setText(getDisplayableText(), bufferType ?: BufferType.NORMAL)
        // LinkMovementMethod lets the clickable spans receive taps. The transparent highlight
        // hides the tap selection colour.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun getDisplayableText(): CharSequence? {
        return getTrimmedText(_text)
    }

    override fun setText(text: CharSequence, type: BufferType) {
        _text = text
        bufferType = type
        // Reset so that getTrimmedText shows the full new text until the layout listener measures
        // it, instead of cutting it at the old text's offset.
        lineEndIndex = INVALID_END_INDEX
        onGlobalLayoutLineEndIndex()
        setText()
    }


    fun getLinkifiedText(text: CharSequence): CharSequence {
        val urlPattern = Pattern.compile("\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
        var originalText: CharSequence = text
        val matcher: Matcher = urlPattern.matcher(originalText)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val url = originalText.subSequence(start, end).toString()
            val link = LinkClickableSpan()
            // Each match rewraps the current text, which copies the spans added for earlier
            // matches. The offsets stay valid because no characters are inserted.
            val linkUrl = SpannableString(originalText)
            link.setUrl(url)
            linkUrl.setSpan(link, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            originalText = linkUrl
        }

        return originalText
    }


    fun getTrimmedText(text: CharSequence?): CharSequence? {

        // Length mode cuts only text longer than trimLength. Shorter text falls through and is
        // shown whole.
        if (trimMode == TRIM_MODE_LENGTH) if (text != null && text.length > trimLength) {
            return if (readMore) {
                updateCollapsedText()
            } else {
                updateExpandedText()
            }
        }
        if (trimMode == TRIM_MODE_LINES) {
            // Nothing happens until lineEndIndex is measured. After that, the expanded state
            // returns updateExpandedText, but collapsing also needs more lines than trimLines, so
            // text that fits is shown unchanged.
            if (text != null && lineEndIndex > 0) {
                if (!readMore) {
                    return updateExpandedText()
                }

                if (layout != null && layout.lineCount > trimLines) {
                    return updateCollapsedText()
                }
            }
        }
        return text?.let { getLinkifiedText(it) }
    }

    fun updateCollapsedText(): CharSequence {
        val trimTextLength: Int
        trimTextLength = when (trimMode) {
            // Subtracts the label length, the ellipsis length and one from the end offset.
            // Example: lineEndIndex 80 with a 9-character label keeps 80 - (9 + 5 + 1) = 65
            // characters. In length mode, trimLength 240 keeps 241 characters.
            TRIM_MODE_LINES -> lineEndIndex - (trimCollapsedText.length + ELLIPSIZE.length + 1)
            TRIM_MODE_LENGTH -> trimLength + 1
            else -> _text!!.length
        }
        // The result is negative when the visible lines are shorter than the suffix, so the code
        // falls back to at most trimLength + 1 characters.
        if (trimTextLength < 0) {
            val text: CharSequence = getLinkifiedText(_text!!)
            val s = SpannableStringBuilder(text, 0, minOf(trimLength + 1, text.length))
                .append(ELLIPSIZE)
                .append(trimCollapsedText)
            return addClickableSpan(s, trimCollapsedText)
        }
        val text: CharSequence = getLinkifiedText(_text!!)
        val s = SpannableStringBuilder(text, 0, trimTextLength)
            .append(ELLIPSIZE)
            .append(trimCollapsedText)
        return addClickableSpan(s, trimCollapsedText)
    }

    fun updateExpandedText(): CharSequence {
        // When the expanded label is turned off, the expanded text carries no toggle span, so a
        // tap on the text cannot collapse it.
        if (showTrimExpandedText) {
            val text: CharSequence = getLinkifiedText(_text!!)
            val s = SpannableStringBuilder(text, 0, _text!!.length)
                .append(' ')
                .append(trimExpandedText)
            return addClickableSpan(s, trimExpandedText)
        }
        return getLinkifiedText(_text!!)
    }

    fun addClickableSpan(s: SpannableStringBuilder, trimText: CharSequence): CharSequence {
        // Both spans cover only the appended label, which is the last trimText.length characters.
        // The same viewMoreSpan instance is reused on every render.
        s.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Micro),
            s.length - trimText.length,
            s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        s.setSpan(viewMoreSpan, s.length - trimText.length, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    fun setTrimLength(trimLength: Int) {
        // Only this setter re-renders. The setters below take effect at the next render, and trim
        // mode and trim lines also wait for the next measurement.
        this.trimLength = trimLength
        setText()
    }

    fun setColorClickableText(colorClickableText: Int) {
        this.colorClickableText = colorClickableText
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
    }

    fun setTrimLines(trimLines: Int) {
        this.trimLines = trimLines
    }

    fun onGlobalLayoutLineEndIndex() {
        if (trimMode == TRIM_MODE_LINES) {
            // The listener removes itself, so it runs once per text change, after layout has
            // happened.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    refreshLineEndIndex()

                    setText()
                }
            })
        }
    }

    /**
     * With trimLines 0 the first line's end is used. If the text has fewer lines than trimLines,
     * the index becomes -1 and nothing is cut. If layout is not ready, the exception is printed
     * and the previous index stays.
     */
    fun refreshLineEndIndex() {
        try {
            lineEndIndex = if (0 == trimLines) {
                layout.getLineEnd(0)
            } else if (0 < trimLines && lineCount >= trimLines) {
                layout.getLineEnd(trimLines - 1)
            } else INVALID_END_INDEX
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnReadMoreToggleListener(onReadMoreToggleListener: OnReadMoreToggleListener?) {
        this.onReadMoreToggleListener = onReadMoreToggleListener
    }

    inner class ReadMoreClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Reports the new readMore value, so onToggle receives true when the text is now
            // collapsed.
            readMore = !readMore
            setText()
            onReadMoreToggleListener?.onToggle(this@UnReadMoreTextView.readMore)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets only the colour and skips the superclass call, so the label is drawn without
            // the default link underline.
            ds.color = colorClickableText
        }
    }

    interface OnReadMoreToggleListener {
        fun onToggle(collapsed: Boolean)
    }

    fun showExpanded(showExpanded: Boolean) {
        // Sets the state directly and re-renders without notifying onReadMoreToggleListener.
        readMore = !showExpanded
        setText()
    }

    interface OnLinkClickListener {
        fun onLinkClick(uri: String)
    }

    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener?) {
        this.onLinkClickListener = onLinkClickListener
    }

    inner class LinkClickableSpan : ClickableSpan() {
        private var url: String? = null
        fun setUrl(url: String?) {
            this.url = url
        }

        override fun onClick(widget: View) {
            // A link tap does nothing while no OnLinkClickListener is set. The listener is read at
            // tap time.
            if (url != null) onLinkClickListener?.onLinkClick(url!!)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorClickableText
        }
    }
}

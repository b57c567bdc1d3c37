/*
 * Shows a time-of-day wheel picker made of three NumberPickerView columns: hour 0–11, minute 0–59
 * and a half-day column 0–1, styled from XML attributes. Each constructor calls initAttributes
 * first to fill the style fields, then init, which inflates the layout, applies those fields to
 * all three wheels and loads the default time, so that order must be kept. setData(Calendar)
 * splits a 24-hour time across the wheels and getTime rebuilds it. A change on any wheel reaches
 * onValueChange, which hands the rebuilt time to the single registered OnTimeChangeListener.
 */
package com.quadator.consumption.basestylemodule.timerview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.quadator.consumption.basestylemodule.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimerView : FrameLayout, NumberPickerView.OnValueChangeListener {

    private var typeFace: Typeface? = null

    private var showCount = DEFAULT_SHOW_COUNT

    private var show24HourFormat = false

    /**
     * The three colour fields start as the theme's primary colour and are replaced only when the
     * matching attribute is present.
     */
    private var dividerColor = fetchPrimaryColor()

    private var textColorNormal = fetchPrimaryColor()

    private var textColorSelected = fetchPrimaryColor()

    /**
     * Pixel sizes, with 12sp converted through sp2px when the view is constructed.
     */
    private var textSizeNormal = sp2px(context, 12f)

    private var textSizeSelected = sp2px(context, 12f)

    private var dividerHeight = 1

    private var timerFadingEdgeLength = 0

    /**
     * Expected as an HH:mm string; blank means the wheels start at the current time.
     */
    private var defaultTime: String = ""

    /**
     * Assigned in init, which every constructor runs before returning, so later calls can use the
     * wheels directly.
     */
    private lateinit var hourView: NumberPickerView
    private lateinit var minuteView: NumberPickerView
    private lateinit var halfDayView: NumberPickerView

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
        init(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initAttributes(context, attr)
        init(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int)
            : super(context, attr, defStyle) {
        initAttributes(context, attr)
        init(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int, defStyleRes: Int)
            : super(context, attr, defStyle, defStyleRes) {
        initAttributes(context, attr)
        init(context)
    }

    /**
     * Loops only over attributes actually present in the TypedArray, so any attribute that is not
     * set keeps its field default. A null AttributeSet leaves every default untouched.
     */
    fun initAttributes(context: Context, attr: AttributeSet?) {
        attr?.let {
            val typeArray = context.obtainStyledAttributes(attr, R.styleable.TimerView)
            val attrCount = typeArray.indexCount
            for (i in 0 until attrCount) {
                when (val attr = typeArray.getIndex(i)) {
                    R.styleable.TimerView_fontFamily -> {
                        val fontId = typeArray.getResourceId(attr, 0)
                        // A resource id of 0 means no font was given; typeFace then stays null and
                        // init leaves the wheels' own typeface in place.
                        if (fontId > 0) {
                            val fontFamily = ResourcesCompat.getFont(context, fontId)
                            typeFace = fontFamily
                        }
                    }
                    R.styleable.TimerView_showCount -> {
                        showCount = typeArray.getInteger(attr, showCount)
                    }
                    R.styleable.TimerView_show24HourFormat -> {
                        show24HourFormat = typeArray.getBoolean(attr, show24HourFormat)
                    }
                    R.styleable.TimerView_dividerColor -> {
                        dividerColor = typeArray.getColor(attr, fetchPrimaryColor())
                    }
                    R.styleable.TimerView_textColorNormal -> {
                        textColorNormal = typeArray.getColor(attr, fetchPrimaryColor())
                    }
                    R.styleable.TimerView_textColorSelected -> {
                        textColorSelected = typeArray.getColor(attr, fetchPrimaryColor())
                    }
                    R.styleable.TimerView_dividerHeight -> {
                        dividerHeight = typeArray.getDimensionPixelSize(attr, dividerHeight)
                    }
                    R.styleable.TimerView_textSizeNormal -> {
                        textSizeNormal =
                            typeArray.getDimensionPixelSize(attr, textSizeNormal)
                    }

                    R.styleable.TimerView_textSizeSelected -> {
                        textSizeSelected =
                            typeArray.getDimensionPixelSize(attr, textSizeSelected)
                    }
                    R.styleable.TimerView_fadingEdgeLength -> {
                        timerFadingEdgeLength =
                            typeArray.getDimensionPixelSize(attr, timerFadingEdgeLength)
                    }
                    R.styleable.TimerView_defaultTime -> {
                        defaultTime = typeArray.getString(attr) ?: ""
                    }
                }
            }
            typeArray.recycle()
        }
    }


    fun init(context: Context) {
        // Attaching to this FrameLayout makes the inflated wheels its children, which is what lets
        // the findViewById calls below locate them.
        LayoutInflater.from(context).inflate(R.layout.layout_timer_view, this, true)
        hourView = findViewById(R.id.hourView)
        minuteView = findViewById(R.id.minuteView)
        halfDayView = findViewById(R.id.halfDayView)
        hourView.setNormalTextColor(textColorNormal)
        minuteView.setNormalTextColor(textColorNormal)
        halfDayView.setNormalTextColor(textColorNormal)
        hourView.setSelectedTextColor(textColorSelected)
        minuteView.setSelectedTextColor(textColorSelected)
        halfDayView.setSelectedTextColor(textColorSelected)
        if (typeFace != null) {
            hourView.setContentTextTypeface(typeFace!!)
            minuteView.setContentTextTypeface(typeFace!!)
            halfDayView.setContentTextTypeface(typeFace!!)
        }
        hourView.setTextSizeNormal(textSizeNormal)
        minuteView.setTextSizeNormal(textSizeNormal)
        halfDayView.setTextSizeNormal(textSizeNormal)
        hourView.setTextSizeSelected(textSizeSelected)
        minuteView.setTextSizeSelected(textSizeSelected)
        halfDayView.setTextSizeSelected(textSizeSelected)
        hourView.setDividerHeight(dividerHeight)
        minuteView.setDividerHeight(dividerHeight)
        halfDayView.setDividerHeight(dividerHeight)
        hourView.setDividerColor(dividerColor)
        minuteView.setDividerColor(dividerColor)
        halfDayView.setDividerColor(dividerColor)
        hourView.setFadingEdgeLength(timerFadingEdgeLength)
        minuteView.setFadingEdgeLength(timerFadingEdgeLength)
        halfDayView.setFadingEdgeLength(timerFadingEdgeLength)
        val calendar: Calendar
        // SimpleDateFormat.parse throws ParseException when the string does not match HH:mm. If it
        // returns null instead, the calendar keeps the current time. Only hour and minute are read
        // later by setData.
        if (!defaultTime.isBlank()) {
            val date = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(defaultTime)
            calendar = Calendar.getInstance()
            if (date != null)
                calendar.time = date
        } else {
            calendar = Calendar.getInstance()
        }
        setData(calendar)
    }

    /**
     * Registers this view on all three wheels; setData calls it after every update.
     */
    fun setListener() {
        hourView.setOnValueChangedListener(this)
        minuteView.setOnValueChangedListener(this)
        halfDayView.setOnValueChangedListener(this)
    }

    fun removeListener() {
        hourView.setOnValueChangedListener(null)
        minuteView.setOnValueChangedListener(null)
        halfDayView.setOnValueChangedListener(null)
    }

    /**
     * Min and max are set before value, so the value is applied within the new range.
     */
    fun setData(view: NumberPickerView, minValue: Int, maxValue: Int, value: Int) {
        view.minValue = minValue
        view.maxValue = maxValue
        view.value = value
    }

    /**
     * Resolves colorPrimary through obtainStyledAttributes and falls back to 0 when nothing is
     * resolved; the TypedArray is recycled before returning.
     */
    fun fetchPrimaryColor(): Int {
        val typedValue = TypedValue()
        val a = context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary))
        val color = a.getColor(0, 0)
        a.recycle()
        return color
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 12sp at scaledDensity 2.625
     * gives 31.5 + 0.5 = 32.
     */
    fun sp2px(context: Context, spVal: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spVal * fontScale + 0.5f).toInt()
    }


    /**
     * Starts from the current date and replaces only hour, minute and second. For example, hour
     * wheel 3, minute 30 and half-day 1 give 15:30:00, and hour 0 with half-day 1 gives 12:00.
     */
    fun getTime(): Calendar {
        val calendar = Calendar.getInstance()
        val minute = minuteView.value
        val hour = hourView.value
        // half-day value 1 stands for the afternoon, so the 12-hour value is shifted
        if (halfDayView.value == 1) {
            calendar.set(Calendar.HOUR_OF_DAY, hour + 12)
            calendar.set(Calendar.MINUTE, minute)
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

        }
        calendar.set(Calendar.SECOND, 0)
        return calendar
    }

    /**
     * The hour is split into hour % 12 plus a half-day flag: 15:30 gives hour wheel 3 and half-day
     * 1, while 00:05 gives 0 and 0. With trigger false, listeners are detached while the three
     * wheels are set, so no onTimeChange fires, and setListener then reattaches them. With trigger
     * true they stay attached, so any change notification from the wheels reaches onValueChange.
     */
    fun setData(calendar: Calendar, trigger: Boolean = true) {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val isAm = (hour >= 12)
        val tempHour = (hour % 12)
        if (!trigger) {
            removeListener()
        }
        setData(hourView, 0, 11, tempHour)
        setData(minuteView, 0, 59, minute)
        setData(halfDayView, 0, 1, if (isAm) 1 else 0)
        setListener()
    }

    /**
     * Ignores which picker changed and always reports the full time from getTime. Nothing happens
     * while no listener is set.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        listener?.onTimeChange(getTime())
    }

    private var listener: OnTimeChangeListener? = null

    /**
     * Holds only one listener, so each call replaces the previous one.
     */
    fun setListener(listener: OnTimeChangeListener) {
        this.listener = listener
    }

    interface OnTimeChangeListener {
        fun onTimeChange(calendar: Calendar)
    }

    companion object {
        /**
         * Initial value of showCount, used when the showCount attribute is absent.
         */
        private const val DEFAULT_SHOW_COUNT = 3
    }
}

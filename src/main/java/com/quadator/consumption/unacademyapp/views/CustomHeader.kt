/*
 * A horizontal header bar with a back button, title, subtitle and close button, whose texts and
 * visibility flags come from XML attributes and can later be changed from code. The constructor
 * reads the attributes into plain fields and inflates custom_header into this view.
 * onFinishInflate then looks up the child views and pushes every field into them through the
 * render methods. Each setter changes one field and re-renders only that part. The child view
 * fields are lateinit and assigned only in onFinishInflate, so calling a setter, render method or
 * accessor before then throws UninitializedPropertyAccessException.
 */
package com.quadator.consumption.unacademyapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper

class CustomHeader @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : LinearLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * Empty strings are the fallback when the matching XML attribute is absent, because each read
     * below uses ?: to keep the current value.
     */
    private var titleText: String = ""
    private var subTitleText: String = ""
    private var secondaryBtnText: String = ""

    /**
     * Every part starts visible; a false value from XML is the only way these flags change, since
     * no public setter exists for them.
     */
    private var isBackButtonVisible = true
    private var isTitleVisible = true
    private var isSubTitleVisible = true
    private var isSecondaryButtonVisible = true
    private var isCloseButtonVisible = true

    private lateinit var backBtn: LinearLayout
    private lateinit var backIcon: AppCompatImageView
    private lateinit var titleTv: TextView
    private lateinit var subTitleTv: TextView
    private lateinit var closeBtn: LinearLayout
    private lateinit var closeIcon: AppCompatImageView

    init {
        val layoutInflater: LayoutInflater =
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With a null attributeSet, every lookup below returns its supplied default, so the header
        // shows all parts with empty texts.
        val defaultStateArr =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CustomHeader
            )

        titleText = defaultStateArr.getString(R.styleable.CustomHeader_titleText) ?: titleText
        subTitleText =
            defaultStateArr.getString(R.styleable.CustomHeader_subTitleText) ?: subTitleText
        secondaryBtnText =
            defaultStateArr.getString(R.styleable.CustomHeader_secondaryButtonText)
                ?: secondaryBtnText
        isBackButtonVisible = defaultStateArr.getBoolean(
            R.styleable.CustomHeader_isBackButtonVisible, isBackButtonVisible
        )
        isTitleVisible =
            defaultStateArr.getBoolean(R.styleable.CustomHeader_isTitleVisible, isTitleVisible)

        isSubTitleVisible = defaultStateArr.getBoolean(
            R.styleable.CustomHeader_isSubTitleVisible, isSubTitleVisible
        )
        isSecondaryButtonVisible = defaultStateArr.getBoolean(
            R.styleable.CustomHeader_isSecondaryButtonVisible, isSecondaryButtonVisible
        )
        isCloseButtonVisible = defaultStateArr.getBoolean(
            R.styleable.CustomHeader_isCloseButtonVisible, isCloseButtonVisible
        )
        // The TypedArray must be recycled once all reads are done, and it must not be read after
        // this line.
        defaultStateArr.recycle()

        // Passing this as the root attaches the inflated children directly to the header, which
        // findViewById in onFinishInflate relies on.
        layoutInflater.inflate(R.layout.custom_header, this)

        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        backBtn = findViewById(R.id.back_btn)
        backIcon = findViewById(R.id.back_icon)
        titleTv = findViewById(R.id.title_tv)
        subTitleTv = findViewById(R.id.subtitle_tv)
        closeBtn = findViewById(R.id.close_btn)
        closeIcon = findViewById(R.id.close_icon)

        // Rendering runs only after all six lookups, because every render method dereferences
        // these lateinit views.
        renderUi()
    }

    /**
     * to render custom properties
     */
    fun renderUi() {
        renderBackButton()
        renderTitle()
        renderSubTitle()
        renderSecondaryButton()
        renderCloseButton()
    }

    /**
     * The listener goes on the backBtn container rather than backIcon, so taps anywhere in that
     * area trigger it.
     */
    fun setBackButtonOnClickListener(onClickListener: OnClickListener?) {
        backBtn.setOnClickListener(onClickListener)
    }

    /**
     * Only the title is re-rendered, so the title's visibility still follows isTitleVisible and a
     * new text stays hidden if the flag is false.
     */
    fun setTitleText(title: String) {
        titleText = title
        renderTitle()
    }

    fun setSubTitleText(subTitle: String) {
        subTitleText = subTitle
        renderSubTitle()
    }

    fun setSecondaryButtonText(secondaryBtnText: String) {
        this.secondaryBtnText = secondaryBtnText
        renderSecondaryButton()
    }

    fun setSecondaryButtonOnClickListener(onClickListener: OnClickListener?) {
        // Intentionally left empty
    }

    fun setCloseButtonOnClickListener(onClickListener: OnClickListener?) {
        closeBtn.setOnClickListener(onClickListener)
    }

    /* get subtitle TextView */
    fun getSubTitleTextView(): TextView {
        return subTitleTv
    }

    /* get Back ImageView */
    fun getBackIcon(): AppCompatImageView {
        return backIcon
    }

    /* Change Back Icon Direction (UP/DOWN)*/
    fun setBackIconDirection(backIconDirection: Int) {
        // Rotation is set absolutely rather than added, so repeated calls with DIRECTION_DOWN stay
        // at 90 degrees. Any value other than the two constants leaves the current rotation
        // untouched.
        if (backIconDirection == DIRECTION_DOWN)
            backIcon.rotation = 90f
        else if (backIconDirection == DIRECTION_UP)
            backIcon.rotation = 90f * -1
    }

    fun renderBackButton() {
        // GONE rather than INVISIBLE, so a hidden back button gives its width to the title area.
        backBtn.visibility = if (isBackButtonVisible) View.VISIBLE else View.GONE
    }

    fun renderTitle() {
        titleTv.text = titleText
        titleTv.visibility = if (isTitleVisible) View.VISIBLE else View.GONE
    }

    fun renderSubTitle() {
        subTitleTv.text = subTitleText
        // The subtitle gets a 2 dp top inset, converted to pixels, only when
        // isSecondaryButtonVisible is false; otherwise the padding is reset to 0.
        val padding = if (!isSecondaryButtonVisible) ApplicationHelper.dpToPixels(2f) else 0
        subTitleTv.setPadding(0, padding, 0, 0)
        subTitleTv.visibility = if (isSubTitleVisible) View.VISIBLE else View.GONE
    }

    fun renderSecondaryButton() {
        // Intentionally left empty
    }

    fun renderCloseButton() {
        closeBtn.visibility = if (isCloseButtonVisible) View.VISIBLE else View.GONE

    }

    companion object {
        @JvmStatic
        val DIRECTION_DOWN = 0
        @JvmStatic
        val DIRECTION_UP = 1
    }
}

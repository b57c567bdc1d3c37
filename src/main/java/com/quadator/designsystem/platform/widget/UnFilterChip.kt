/*
 * A horizontal chip that shows an optional icon and a title cut to a length set in resources, and
 * that exposes a checked state to its background through the drawable state. setSelectedState is
 * the main entry point: it applies text, icon and text appearance, then marks both the title view
 * and the chip as checked or unchecked. isChecked needs both flags set, and onCreateDrawableState
 * adds state_checked from it. Clicks reach the client only through onClick and the listener stored
 * by setChipClickListener, which the init block clears when the view tree's lifecycle owner is
 * destroyed.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnFilterChipBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import kotlin.math.roundToInt
import kotlin.text.take

class UnFilterChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr),
    View.OnClickListener,
    Checkable {
    /**
     * Passing this as the parent attaches the inflated children directly to the chip, with no
     * extra wrapper layout.
     */
    private val binding = UnFilterChipBinding.inflate(LayoutInflater.from(context), this)
    private val padding6dp = resources.getDimensionPixelOffset(R.dimen.spacing_6)
    private val padding12dp = resources.getDimensionPixelOffset(R.dimen.spacing_12)
    /**
     * Merged into the drawable state while checked; onCreateDrawableState reserves one extra slot
     * for it.
     */
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    /**
     * Client listener; null before setChipClickListener and again after the lifecycle owner is
     * destroyed, and while null setOnClickListener throws.
     */
    private var listener: OnClickListener? = null
    /**
     * Chip-level half of the checked state; only setChecked changes it, so every change also
     * refreshes the drawable state.
     */
    private var checked = false

    init {
        minimumHeight = resources.getDimension(R.dimen.spacing_36).roundToInt()
        minimumWidth = resources.getDimension(R.dimen.un_filter_chip_min_width).roundToInt()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        // Left, top and bottom get 6dp and the right side gets 12dp, leaving more room after the
        // title than before the icon.
        setPadding(padding6dp, padding6dp, padding12dp, padding6dp)
        // Starts with the unselected appearance, the same one setSelectedState(false) applies.
        TextViewCompat.setTextAppearance(binding.tvChipTitle, R.style.TextAppearance_Small14)

        dividerDrawable = ShapeDrawable()
        showDividers = SHOW_DIVIDER_NONE
        setBackgroundResource(R.drawable.filter_chip_bg)
        // Clears the listener when the view's lifecycle owner is destroyed.
        // We explicitly set the listener to null on onDestroy()
        if (ViewCompat.isAttachedToWindow(this)) {
            // Already attached: the owner is looked up now; if none is found, no observer is added
            // and the listener is never cleared automatically.
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer first means the lifecycle no longer holds this
                        // object, and through it the chip.
                        lifecycle.removeObserver(this)
                        listener = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            // Not yet attached: the lookup waits for the first attach, and the listener removes
            // itself so only one observer is ever registered.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                listener = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                // Detaching is ignored; the lifecycle observer stays registered until destroy.
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    override fun onClick(v: View?) {
        // After the owner is destroyed the listener is null, so clicks are dropped.
        listener?.onClick(v)
    }

    /**
     * Text and icon come first, then the Title6 or Small14 appearance, then the title's checked
     * flag before the chip's, because setChecked refreshes the drawable state and isChecked reads
     * both flags.
     */
    fun setSelectedState(selected: Boolean, chipData: Data) {
        setChipText(chipData.chipText)
        setChipIconResource(chipData)
        TextViewCompat.setTextAppearance(
            binding.tvChipTitle,
            if (selected) R.style.TextAppearance_Title6 else R.style.TextAppearance_Small14
        )
        binding.tvChipTitle.isChecked = selected
        isChecked = selected
    }

    private fun setChipIconResource(data: Data) {
        // Calls show first so that an icon hidden by an earlier call appears again; three cases
        // follow: image, colour only, or nothing.
        with(binding.ivChip) {
            show()
            if (data.iconResource != null) {
                // If loading fails, the error placeholder is a block of colorIconSecondary.
                val placeholderDrawable =
                    ColorDrawable(
                        MaterialColors.getColor(binding.ivChip, R.attr.colorIconSecondary),
                    )
                binding.ivChip.setImageSource(
                    source = data.iconResource,
                    requestOptions =
                        RequestOptions()
                            .error(placeholderDrawable),
                )
                if (data.applyColorOnIconResource && data.iconColorResource !== null) {
                    // The colour goes on the view background behind the image, not on the image
                    // itself.
                    binding.ivChip.setBackgroundColor(data.iconColorResource.getColor(binding.ivChip))
                }
            } else if (data.iconColorResource !== null) {
                // Clears any earlier image so only the background colour is shown.
                binding.ivChip.setImageDrawable(null)
                binding.ivChip.setBackgroundColor(data.iconColorResource.getColor(binding.ivChip))
            } else {
                // With neither an image nor a colour the icon view is hidden.
                binding.ivChip.hide()
            }
        }
    }

    private fun setChipText(text: String) {
        binding.tvChipTitle.text =
            with(resources.getInteger(R.integer.max_chip_title_characters)) {
                // Example: with a limit of 10, "Summer Sale Deals" (17 chars) becomes "Summer
                // Sal…". Text of exactly 10 chars is shown unchanged.
                if (text.length > this) {
                    "${text.take(this)}…"
                } else {
                    text
                }
            }
    }

    /**
     * Takes listener and automatically removes the listener on  onDestroy()
     * when the view's lifecycleOwner is destroyed
     */
    fun setChipClickListener(listener: OnClickListener?) {
        // Stored first, so the overridden setOnClickListener accepts this chip as the handler.
        this.listener = listener
        // A null listener clears the handler directly, since setOnClickListener rejects it.
        if (listener == null) super.setOnClickListener(null) else setOnClickListener(this)
    }

    /**
     * Use [setChipClickListener] instead
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // Accepted only after setChipClickListener has stored a listener, so every click goes
        // through onClick and the listener that is cleared on destroy.
        if (listener == null) {
            throw Exception("Please use UnFilterChip#setChipClickListener instead!")
        }
        super.setOnClickListener(l)
    }

    override fun setChecked(checked: Boolean) {
        // Only a real change updates the flag and redraws; repeated calls with the same value do
        // nothing.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    /**
     * True only when both flags are set; for example, setChecked(true) while the title is
     * unchecked still reports false.
     */
    override fun isChecked(): Boolean = binding.tvChipTitle.isChecked && checked

    override fun toggle() {
        // Flips only the chip-level flag; the title's flag is untouched, so isChecked afterwards
        // still depends on it.
        this.isChecked = !(this.checked)
    }

    /**
     * @see View.onCreateDrawableState
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so checkedStateSet fits when merged.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    /**
     * @param iconColorResource: applies color to the view corresponding to the icon
     * @param applyColorOnIconResource: also applies [iconColorResource] to the icon view when an icon resource is set
     */
    data class Data(
        val chipText: String,
        val iconResource: ImageSource? = null,
        val iconColorResource: ColorSource? = null,
        val applyColorOnIconResource: Boolean = false,
    )
}

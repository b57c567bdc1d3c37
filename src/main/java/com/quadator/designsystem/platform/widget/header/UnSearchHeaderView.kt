/*
 * Builds a search header from an inflated layout: a search field, a cancel text button, a clear
 * icon, an optional tab strip, a divider, and a horizontal loader added to the tab parent outside
 * edit mode. The init block reads styled attributes, wires text and focus listeners on the field,
 * then applies them through setData. Cancel and clear clicks empty the field and forward to
 * nullable callbacks. The loading and enableTab setters drive the tab overlay and loader. Once
 * attached, a lifecycle observer nulls both callbacks when its owner is destroyed.
 */
package com.quadator.designsystem.platform.widget.header

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.LayoutSearchHeaderBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.designsystem.platform.widget.UnHorizontalLoader

class UnSearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UnDividerHandler {

    /**
     * Passing this as the parent places the layout's views inside this header.
     */
    private val binding = LayoutSearchHeaderBinding.inflate(LayoutInflater.from(context), this)

    val searchEditText: EditText = binding.etSearch
    val tabLayout = binding.unTabLayout.tabLayout

    /**
     * Null in edit mode (layout preview), so every use goes through a safe call.
     */
    private val loaderView: UnHorizontalLoader?

    /**
     * Sets [onCancelClick]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyOnCancelClick")
    fun setOnCancelClick(value: (() -> Unit)?) {
        onCancelClick = value
    }

    /**
     * Both callbacks are set to null when the view-tree lifecycle is destroyed, so callers must
     * not rely on them afterwards.
     */
    var onCancelClick: (() -> Unit)? = null
    var onCrossIconClick: (() -> Unit)? = null

    /**
     * Sets [enableTab]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyEnableTab")
    fun setEnableTab(value: Boolean) {
        enableTab = value
    }

    var enableTab: Boolean = false
        set(value) {
            field = value
            // Shows or hides the wrapper and also the inner tab layout, so both end up with the
            // same visibility.
            binding.unTabLayout.showIf(value)
            tabLayout.showIf(value)
        }

    /**
     * Sets [loading]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyLoading")
    fun setLoading(value: Boolean) {
        loading = value
    }

    var loading = false
        set(value) {
            field = value
            // The overlay is only touched while tabs are enabled; for example, loading = true with
            // tabs on calls enable(false), which shows the overlay over the tabs.
            if (enableTab)
                binding.unTabLayout.enable(enable = !value)
            if (value)
                loaderView?.playAnimation()
            else
                loaderView?.stopAnimation()
        }

    init {
        // The loader spans the tab parent's width and sits at its bottom edge.
        loaderView = if (!isInEditMode) {
            UnHorizontalLoader(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.BOTTOM }
                binding.viewTabParent.addView(this)
            }
        } else null
        setBackgroundColor(MaterialColors.getColor(this, R.attr.colorBase1))
        // Animates this layout's direct children as they are added, removed or change visibility.
        layoutTransition = LayoutTransition()
        // Every attribute is read into locals before recycle below, since the typed array cannot
        // be used after that.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UnSearchHeaderView)
        val isFocusedInitially =
            ta.getBoolean(R.styleable.UnSearchHeaderView_isFocusedInitially, false)
        val cancelText = ta.getString(R.styleable.UnSearchHeaderView_cancelButtonText)
        val hintText = ta.getString(R.styleable.UnSearchHeaderView_hint)
        // Assigning the enableTab property runs its setter, so the property holds the attribute.
        enableTab = ta.getBoolean(R.styleable.UnSearchHeaderView_enableTabLayout, false)
        // Captured by the focus listener, so this attribute can only be set at inflation.
        val cancelButtonDisable =
            ta.getBoolean(R.styleable.UnSearchHeaderView_cancelButtonDisable, false)
        binding.unTabLayout.showIf(enableTab)

        ta.recycle()

        with(binding.etSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // An empty field uses the small style that suits the hint, and any typed text
                    // switches to the title style; for example, typing "a" changes the style and
                    // deleting it changes it back.
                    TextViewCompat.setTextAppearance(
                        this@with,
                        if (s.toString().isEmpty()) R.style.TextAppearance_Small14
                        else R.style.TextAppearance_Title6
                    )
                    // The clear icon is visible exactly while the field holds text.
                    binding.imClose.showIf(!s.isNullOrEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // When unfocused, the field shows a search icon at its start and the cancel button is
            // hidden; when focused, the icon is removed and cancel appears unless
            // cancelButtonDisable is set.
            setOnFocusChangeListener { _, hasFocus ->
                setCompoundDrawablesWithIntrinsicBounds(
                    if (hasFocus.not()) R.drawable.ic_search_24 else 0,
                    0,
                    0,
                    0
                )
                with(binding.tvCancel) {
                    if (hasFocus && !cancelButtonDisable) show() else hide()
                }
            }
        }

        // Runs after the listeners are installed, so an initial focus request also triggers the
        // focus listener and shows the cancel button.
        setData(Data(isFocusedInitially, hintText, cancelText))

        // Hides the keyboard, clears focus (the focus listener hides cancel and restores the
        // icon), empties the text (the watcher hides the clear icon), and only then notifies the
        // caller.
        binding.tvCancel.setOnClickListener {
            it.hideKeyboard()
            binding.etSearch.apply {
                clearFocus()
                setText("")
            }
            onCancelClick?.invoke()
        }

        binding.imClose.setOnClickListener {
            // The callback runs before the text is cleared, so it still sees the old query in the
            // field.
            onCrossIconClick?.invoke()
            binding.etSearch.setText("")
        }

        // The view-tree lifecycle owner is found through the attached hierarchy, so a header built
        // before attachment defers the lookup until its first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle: Lifecycle ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer and the callbacks drops references that could
                        // otherwise keep the caller alive after destruction.
                        lifecycle.removeObserver(this)
                        onCancelClick = null
                        onCrossIconClick = null
                        super.onDestroy(owner)
                    }
                })
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed right away, so the observer is registered only on the first attach.
                    removeOnAttachStateChangeListener(this)
                    findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle: Lifecycle ->
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                lifecycle.removeObserver(this)
                                onCancelClick = null
                                onCrossIconClick = null
                                super.onDestroy(owner)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    override fun showDividerIf(show: Boolean) {
        binding.divider.showIf(show)
    }

    /**
     * Focuses the field and opens the keyboard only when asked; null texts fall back to the
     * default search and cancel strings. Data defaults to focused, while the XML attribute
     * defaults to unfocused.
     */
    fun setData(data: Data) {
        with(binding.etSearch) {
            if (data.isInitiallyFocused) {
                requestFocus()
                showKeyboard()
            }
            hint = data.hintText ?: context.getString(R.string.search)
        }
        binding.tvCancel.text = data.cancelText ?: context.getString(R.string.cancel)
    }

    data class Data(
        val isInitiallyFocused: Boolean = true,
        val hintText: String? = null,
        val cancelText: String? = null,
    )
}

/*
 * Renders a labelled dropdown field whose look switches between default, selected and error
 * states, and reports taps through a caller-supplied callback. The constructor inflates the
 * layout, wires the click and focus listeners, and arranges for the callback to be cleared when
 * the hosting lifecycle is destroyed. setData resets the field and then fills it from a Data
 * value. The public state setters restyle the text and background, and errorSelected stops focus
 * loss from undoing an error look.
 */
package com.quadator.designsystem.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnDropdownViewBinding
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

class UnDropdownView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
  private val binding = UnDropdownViewBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Set to true only by setError and reset to false by every other state setter.
   */
  private var errorSelected = false

  /**
   * Starts as the text inflated into the view; setData overwrites it with the value it is given.
   */
  var selectedText: String? = binding.tvDdSelectedText.text as String

  init {
    orientation = VERTICAL
    binding.dropdownLayout.isFocusableInTouchMode = true
    initListener()

    // Drop the click listener once the owning lifecycle is destroyed.
    if (ViewCompat.isAttachedToWindow(this)) {
      findViewTreeLifecycleOwner()?.lifecycle?.run {
        addObserver(
          object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
              removeObserver(this)
              dropDownClickListener = null
              super.onDestroy(owner)
            }
          },
        )
      }
    } else {
      addOnAttachStateChangeListener(
        object : OnAttachStateChangeListener {

          override fun onViewDetachedFromWindow(v: View) = Unit

          override fun onViewAttachedToWindow(v: View) {
            // Removes itself first so a later re-attach cannot register a second lifecycle
            // observer.
            v.removeOnAttachStateChangeListener(this)
            findViewTreeLifecycleOwner()?.lifecycle?.run {
              addObserver(
                object : DefaultLifecycleObserver {

                  override fun onDestroy(owner: LifecycleOwner) {
                    removeObserver(this)
                    dropDownClickListener = null
                    super.onDestroy(owner)
                  }
                },
              )
            }
          }
        },
      )
    }
  }

  /**
   * setDefault runs first so that text, style and error state left from earlier data are cleared.
   * A non-empty selectedText wins over hintText; for example, Data(hintText = "Pick", selectedText
   * = "") shows only the hint, in default styling.
   */
  fun setData(data: Data) {
    setDefault()
    selectedText = data.selectedText
    binding.run {
      tvDdLabel.setTextIfNotEmptyOrNull(data.labelText)
      if (!data.selectedText.isNullOrEmpty()) {
        setSelected()
        tvDdSelectedText.text = data.selectedText
        TextViewCompat.setTextAppearance(
          tvDdSelectedText,
          R.style.TextAppearance_Title6,
        )
      } else if (!data.hintText.isNullOrEmpty()) {
        tvDdSelectedText.hint = data.hintText
      }
    }
  }

  var dropDownClickListener: (() -> Unit)? = null

  /**
   * Because dropdownLayout is focusable in touch mode, the first tap on it gives it focus and the
   * focus listener fires the callback; later taps go through the click listener. The icon follows
   * the same pattern: it requests focus first, then invokes the callback directly.
   */
  fun initListener() {
    binding.run {
      imgDdIcon.setOnClickListener {
        if (!dropdownLayout.hasFocus()) {
          dropdownLayout.requestFocus()
        } else {
          dropDownClickListener?.invoke()
        }
      }
      dropdownLayout.setOnClickListener {
        dropDownClickListener?.invoke()
        setSelected()
      }

      dropdownLayout.setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
          dropDownClickListener?.invoke()
          setSelected()
        } else {
          // Losing focus returns the default background but keeps the chosen text; an error look
          // stays until another state setter clears it.
          if (!errorSelected) {
            setDefaultWithSelected()
          }
        }
      }
    }
  }

  /**
   * Keeps the current text and its appearance, changing only colours and the background.
   */
  fun setSelected() {
    errorSelected = false
    binding.run {
      tvDdSelectedText.setTextColor(
        MaterialColors.getColor(
          tvDdSelectedText,
          R.attr.colorTextPrimary,
        ),
      )
      tvDdLabel.setTextColor(MaterialColors.getColor(tvDdLabel, R.attr.colorTextPrimary))
      dropdownLayout.background =
        ContextCompat.getDrawable(context, R.drawable.bg_dropdown_selected_state)
    }
  }

  /**
   * The appearance is applied before the colour because a text appearance may carry its own
   * colour, which would replace one set earlier.
   */
  fun setDefault() {
    errorSelected = false
    binding.run {
      tvDdSelectedText.text = null
      TextViewCompat.setTextAppearance(
        tvDdSelectedText,
        R.style.TextAppearance_Small14,
      )
      tvDdSelectedText.setTextColor(
        MaterialColors.getColor(
          tvDdSelectedText,
          R.attr.colorTextSecondary,
        ),
      )
      tvDdLabel.setTextColor(MaterialColors.getColor(tvDdLabel, R.attr.colorTextPrimary))
      dropdownLayout.background =
        ContextCompat.getDrawable(context, R.drawable.bg_dropdown_default_state)
    }
  }

  /**
   * Like setSelected but with the default background, so the chosen text remains visible after
   * focus leaves.
   */
  fun setDefaultWithSelected() {
    errorSelected = false
    binding.run {
      tvDdSelectedText.setTextColor(
        MaterialColors.getColor(
          tvDdSelectedText,
          R.attr.colorTextPrimary,
        ),
      )
      tvDdLabel.setTextColor(MaterialColors.getColor(tvDdLabel, R.attr.colorTextPrimary))
      dropdownLayout.background =
        ContextCompat.getDrawable(context, R.drawable.bg_dropdown_default_state)
    }
  }

  /**
   * The style for the selected text depends on whether text is present, so call this after the
   * text has been set.
   */
  fun setError() {
    errorSelected = true
    binding.run {
      if (!tvDdSelectedText.text.isNullOrEmpty()) {
        TextViewCompat.setTextAppearance(
          tvDdSelectedText,
          R.style.UnTextInputErrorAppearance,
        )
      } else {
        TextViewCompat.setTextAppearance(
          tvDdSelectedText,
          R.style.UnTextErrorAppearance_14,
        )
      }
      TextViewCompat.setTextAppearance(
        tvDdLabel,
        R.style.UnTextInputErrorMessageAppearance,
      )
      dropdownLayout.background =
        ContextCompat.getDrawable(context, R.drawable.bg_dropdown_error_state)
    }
  }

  /**
   * Null or empty fields are skipped by setData and leave that part of the view empty.
   */
  data class Data(
    val labelText: String? = null,
    val hintText: String? = null,
    val selectedText: String? = null,
  )
}

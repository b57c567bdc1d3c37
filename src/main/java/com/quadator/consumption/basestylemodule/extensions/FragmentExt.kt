/*
 * Shows an info bottom sheet or a themed short toast from a Fragment, and does nothing when the
 * Fragment is not attached. The bottom sheet is built from its Data, given both button callbacks
 * and shown on the child fragment manager. Both toast overloads apply the same styling and swallow
 * any exception, so callers get no error signal.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.R
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment

fun Fragment.showBottomSheet(
  infoBottomSheetFragmentData: InfoBottomSheetFragment.Data,
  endButtonClickListener: (() -> Unit)? = null,
  startButtonClickListener: (() -> Unit)? = null
): InfoBottomSheetFragment? {
  // Callers get null when the Fragment is detached or when building or showing the sheet throws,
  // and must handle that case.
  if (isAdded) {
    return try {
      val dialogFragment = InfoBottomSheetFragment.make(infoBottomSheetFragmentData).also {
        it.setEndButtonClickListener(endButtonClickListener)
        it.setStartButtonClickListener(startButtonClickListener)
      }
      // Using the child fragment manager ties the sheet to this Fragment rather than to the
      // activity.
      dialogFragment.show(childFragmentManager, "InfoBottomSheetFragment")
      dialogFragment
    } catch (e: Exception) {
      null
    }
  }
  return null
}

fun Fragment.showToast(@StringRes message: Int) {
  try {
    if (!this.isAdded) return // ignore toast in case context is null.
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    // The view can be null, in which case the toast is shown unstyled.
    val view = toast.view
    view?.apply {
      // Both colors are theme attributes resolved through the toast view's context.
      background.setTint(MaterialColors.getColor(this, R.attr.colorButtonPrimaryPressed))
      this.findViewById<TextView>(android.R.id.message).setTextColor(MaterialColors.getColor(this, R.attr.colorBase1))
    }
    toast.show()
  } catch (e: Exception) {
    // fallback in case context is null
    // do nothing
  }
}

/**
 * Same as the resource overload, but takes literal text.
 */
fun Fragment.showToast(message: String) {
  try {
    if (!this.isAdded) return // ignore toast in case context is null.
    val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
    val view = toast.view
    view?.apply {
      background.setTint(MaterialColors.getColor(this, R.attr.colorButtonPrimaryPressed))
      this.findViewById<TextView>(android.R.id.message).setTextColor(MaterialColors.getColor(this, R.attr.colorBase1))
    }
    toast.show()
  } catch (e: Exception) {
    // fallback in case context is null
    // do nothing
  }
}

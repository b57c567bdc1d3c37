package com.quadator.consumption.basestylemodule.bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The dialog of BaseBottomSheetDialogFragment; sheets reach its behavior to set the peek height or
 * the state.
 */
class UnBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)

package com.quadator.compete.ui.views.layoutmanagers

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Settles the list with the nearest item at its centre.
 */
class CenterSnapHelper : LinearSnapHelper()

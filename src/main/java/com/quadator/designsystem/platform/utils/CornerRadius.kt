package com.quadator.designsystem.platform.utils

import androidx.annotation.DimenRes
import com.quadator.designsystem.platform.R

/**
 * Corner radii for any shape that defines corners,
 * such as a shapeAppearance or a background drawable.
 */
enum class CornerRadius (@DimenRes val cornerRadiusDimen: Int){
    RADIUS_4_DP (R.dimen.spacing_4),
    RADIUS_8_DP(R.dimen.spacing_8),
    RADIUS_12_DP(R.dimen.spacing_12),
    /**
     * Holds 0, not a dimen id, so it cannot be resolved as a resource.
     */
    RADIUS_50_PERCENT(0)
}

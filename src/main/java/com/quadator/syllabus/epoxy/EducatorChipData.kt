/*
 * Bundles an educator's uid, display name and avatar image for a chip.
 */
package com.quadator.syllabus.epoxy

import com.quadator.designsystem.platform.utils.ImageSource

data class EducatorChipData(val uid: String, val name: String, val avatar: ImageSource)

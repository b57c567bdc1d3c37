/*
 * Builds the navigation action from the curated-doubts screen to image preview, carrying the image
 * URL under the "image_url" key.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.askadoubt.R

public class AadCuratedDoubtsFragmentDirections private constructor() {
  public data class ActionEducatorDoubtsToImagePreview(
    public val imageUrl: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_educator_doubts_to_image_preview

    /**
     * Each read builds a new Bundle, so changing one returned bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("image_url", this.imageUrl)
        return result
      }
  }

  public companion object {
    public fun actionEducatorDoubtsToImagePreview(imageUrl: String): NavDirections =
        ActionEducatorDoubtsToImagePreview(imageUrl)
  }
}

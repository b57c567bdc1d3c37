/*
 * Holds the single objectId argument for the report screen and rebuilds it from a Bundle under the
 * key "object_id". fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null, so every instance it returns carries a non-null id.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuestionReportFragmentArgs(
  val objectId: String
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuestionReportFragmentArgs {
      bundle.classLoader = QuestionReportFragmentArgs::class.java.classLoader
      val __objectId : String?
      if (bundle.containsKey("object_id")) {
        __objectId = bundle.getString("object_id")
        if (__objectId == null) {
          throw IllegalArgumentException("Argument \"object_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"object_id\" is missing and does not have an android:defaultValue")
      }
      return QuestionReportFragmentArgs(__objectId)
    }
  }
}

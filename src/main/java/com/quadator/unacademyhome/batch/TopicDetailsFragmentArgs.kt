/*
 * Builds the topic-details fragment's navigation arguments from a Bundle. Each of the three keys
 * must be present, or require throws IllegalArgumentException. A present key may still map to
 * null, which gives a null property.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicDetailsFragmentArgs(
    val conceptUid: String?,
    val conceptName: String?,
    val batchGoalUid : String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailsFragmentArgs {
            // Sets the Bundle's class loader to this class's loader so that its values unmarshal
            // with it.
            bundle.classLoader = TopicDetailsFragmentArgs::class.java.classLoader

            // The check only tests that the key exists, so a key stored with a null value passes
            // and produces null.
            require(bundle.containsKey("conceptUid")) { "Required argument \"conceptUid\" is missing and does not have an android:defaultValue" }
            val conceptUid = bundle.getString("conceptUid")
            require(bundle.containsKey("conceptName")) { "Required argument \"conceptName\" is missing and does not have an android:defaultValue" }
            val conceptName = bundle.getString("conceptName")
            require(bundle.containsKey("batchGoalUid")) { "Required argument \"batchGoalUid\" is missing and does not have an android:defaultValue" }
            val batchGoalUid = bundle.getString("batchGoalUid")

            return TopicDetailsFragmentArgs(
                conceptUid,
                conceptName,
                batchGoalUid
            )
        }
    }
}

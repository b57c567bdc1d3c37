/*
 * Builds the Intent that opens FlashCardActivity with a "screen" extra. The function is exposed as
 * a static web deep-link target and kept under shrinking.
 */
package com.quadator.discover.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.discover.flashcards.FlashCardActivity

object DiscoveryDeeplinkIntents {
    @Keep
    @WebDeepLink
    @JvmStatic
    fun gotoFlashCardDetailScreen(context: Context): Intent {
        val intent = Intent(context, FlashCardActivity::class.java)
        intent.putExtra("screen", "FlashCard Screen")
        return intent
    }
}

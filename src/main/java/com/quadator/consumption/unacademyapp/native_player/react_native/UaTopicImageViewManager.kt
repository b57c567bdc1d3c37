/*
 * Exposes a plain ImageView to React Native as UaTopicImage, whose topicName prop draws a letter
 * icon from the given name.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native

import android.widget.ImageView
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.quadator.designsystem.platform.utils.setLetterIcon

class UaTopicImageViewManager : SimpleViewManager<ImageView>() {
    override fun getName() = "UaTopicImage"

    override fun createViewInstance(reactContext: ThemedReactContext) = ImageView(reactContext)

    @ReactProp(name = "topicName")
    fun setTopicName(view: ImageView?, topicName: String?) {
        // A null view or null name leaves the image unchanged rather than clearing it.
        if (topicName != null && view != null)
            view.setLetterIcon(topicName)
    }
}

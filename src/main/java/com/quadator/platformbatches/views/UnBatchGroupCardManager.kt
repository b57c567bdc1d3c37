/*
 * Exposes UnBatchGroupCard to React Native under the name REACT_CLASS. It takes a JSON batch
 * string and a dark-mode flag as props, and maps the card's batchClicked event to a bubbling
 * JavaScript onClick prop.
 */
package com.quadator.platformbatches.views

import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import java.io.IOException

class UnBatchGroupCardManager :
    SimpleViewManager<UnBatchGroupCard>() {

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(reactContext: ThemedReactContext): UnBatchGroupCard {
        return UnBatchGroupCard(reactContext)
    }

    @ReactProp(name = "batch")
    @Throws(IOException::class)
    fun setBatchItem(view: UnBatchGroupCard, data: String?) {
        // The padding flags are set before initValues because setData reads them; a null batch
        // leaves the card unchanged.
        view.paddingWithTop = true
        view.paddingWithBottom = true
        data?.let {
            view.initValues(it)
        }
    }

    @ReactProp(name = "isDarkMode")
    fun setBackgroundColor(view: UnBatchGroupCard, darkMode: Boolean) {
        view.setBackgroundColor(darkMode)
    }

    override fun getExportedCustomBubblingEventTypeConstants(): MutableMap<String, Any> {
        // Links the event name the card emits to the onClick handler in JavaScript, bubbling phase
        // only.
        return MapBuilder.builder<String, Any>().put(
            BATCH_CLICKED_EVENT, MapBuilder.of(
                "phasedRegistrationNames",
                MapBuilder.of("bubbled", "onClick")
            )
        ).build()
    }

    companion object {
        private const val REACT_CLASS = "UaBatchGroupCardManager"
        const val BATCH_CLICKED_EVENT = "batchClicked"
        /**
         * The key under which the batch uid travels in the event payload.
         */
        const val UID = "uid"
    }
}

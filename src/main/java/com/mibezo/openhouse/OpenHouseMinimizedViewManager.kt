/*
 * Registers OpenHouseMinimizedView with React Native under REACT_CLASS. Each view it creates gets
 * one shared observer, which forwards that view's size reports to JavaScript as a bubbling
 * onChange event, and the theme prop is passed on to updateTheme.
 */
package com.mibezo.openhouse

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.PixelUtil
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter

class OpenHouseMinimizedViewManager(callerContext: ReactApplicationContext) :
  SimpleViewManager<OpenHouseMinimizedView>() {
  private val dimensionsObserver: OpenHouseMinimizedView.DimensionsObserver =
    object : OpenHouseMinimizedView.DimensionsObserver {
      override fun onChange(height: Float, width: Float, id: Int) {
        val map = Arguments.createMap()
        // The view reports sizes in pixels; they are sent to JavaScript in density-independent
        // units.
        val heightDIP: Double = PixelUtil.toDIPFromPixel(height).toDouble()
        val widthDIP: Double = PixelUtil.toDIPFromPixel(width).toDouble()
        map.putDouble("height", heightDIP)
        map.putDouble("width", widthDIP)
        // The event is addressed by the view's id, which is why the view skips reporting while its
        // id is -1.
        callerContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "topChange", map)
      }
    }

  /**
   * Maps the native "topChange" event to the JavaScript onChange prop in the bubbling phase.
   */
  override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any> {
    return MapBuilder.builder<String, Any>()
      .put(
        "topChange",
        MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onChange"))
      )
      .build()
  }

  override fun getName(): String {
    return REACT_CLASS
  }

  override fun createViewInstance(themedReactContext: ThemedReactContext): OpenHouseMinimizedView {
    return OpenHouseMinimizedView(themedReactContext, null, dimensionsObserver)
  }

  @ReactProp(name = "theme")
  fun setTheme(view: OpenHouseMinimizedView, theme: String?) {
    // A missing theme prop falls back to "light"; the call has no effect until the view has
    // inflated.
    view.updateTheme(theme ?: "light")
  }

  companion object {
    const val REACT_CLASS = "OpenHouseMinimizedView"
  }
}

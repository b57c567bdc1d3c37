// Stand-in for com.dranenia.rnsketchcanvas.SketchCanvasPackage of the (renamed) React Native
// sketch-canvas module, absent from the copy. The canvas view manager is not part of the copy, so the
// package registers no modules and no views.
package com.dranenia.rnsketchcanvas;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class SketchCanvasPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}

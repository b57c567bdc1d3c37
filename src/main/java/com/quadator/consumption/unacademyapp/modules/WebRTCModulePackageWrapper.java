/*
 * Exposes the WebRTC library to React Native. getModule builds WebRTCModule on request,
 * createViewManagers supplies the RTC video view and a green-screen video view, and the info
 * provider advertises the module under WEB_RTC_MODULE with its class name so the runtime can look
 * it up lazily. The constant links the switch and the info entry.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.oney.WebRTCModule.GreenScreenVideoViewManager;
import com.oney.WebRTCModule.RTCVideoViewManager;
import com.oney.WebRTCModule.WebRTCModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebRTCModulePackageWrapper extends TurboReactPackage {
    private final String WEB_RTC_MODULE = "WebRTCModule";

    /**
     * Only the exact string "WebRTCModule" matches; anything else, such as "WebRTC", throws
     * IllegalArgumentException.
     */
    public NativeModule getModule(String name, ReactApplicationContext context) {
        switch (name) {
            case WEB_RTC_MODULE:
                return new WebRTCModule(context);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    /**
     * Both view managers are built afresh on each call and returned in a fixed-size list.
     */
    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Arrays.<ViewManager>asList(
            new RTCVideoViewManager(),
            new GreenScreenVideoViewManager()
        );
    }

    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put(WEB_RTC_MODULE, new ReactModuleInfo(
                WEB_RTC_MODULE,
                "com.oney.WebRTCModule.WebRTCModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            return moduleInfos;
        };
    }
}

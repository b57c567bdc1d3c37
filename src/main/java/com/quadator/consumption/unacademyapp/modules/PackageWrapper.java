/*
 * Registers the app's own native modules and many library modules and view managers with React
 * Native as one lazy package. The bridge reads the info map from getReactModuleInfoProvider to
 * learn which names exist, then calls getModule with one of those names when script code first
 * needs it, and getModule builds a fresh instance from the shared context. Every key in the info
 * map has a matching case in getModule, so both must be edited together with the name constant.
 * View managers are not lazy: createViewManagers builds all of them in one list.
 */
package com.quadator.consumption.unacademyapp.modules;

import ca.jaysoo.extradimensions.ExtraDimensionsModule;

import cl.json.RNShareModule;

import com.BV.LinearGradient.LinearGradientManager;
import com.RNFetchBlob.RNFetchBlob;
import com.brentvatne.exoplayer.DefaultReactExoplayerConfig;
import com.brentvatne.exoplayer.ReactExoplayerViewManager;
import com.bugsnag.android.BugsnagReactNative;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.github.yamill.orientation.OrientationModule;
import com.imagepicker.ImagePickerModule;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule;
import com.oblador.vectoricons.VectorIconsModule;
import com.oney.WebRTCModule.GreenScreenVideoViewManager;
import com.oney.WebRTCModule.RTCVideoViewManager;
import com.oney.WebRTCModule.WebRTCModule;
import com.reactnativecommunity.cookies.CookieManagerModule;
import com.reactnativecommunity.netinfo.NetInfoModule;
import com.reactnativecommunity.viewpager.ReactViewPagerManager;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.rnfs.RNFSManager;
import com.mibezo.doubts.NegativeFeedbackBSManager;
import com.mibezo.doubts.QuestionsListBSManager;
import com.mibezo.openhouse.OpenHouseMinimizedViewManager;
import com.mibezo.openhouse.OpenHouseModule;
import com.mibezo.screenshot_capture.ScreenshotCaptureModule;
import com.surajit.rnrg.RNRadialGradientModule;
import com.surajit.rnrg.RadialGradientManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;
import com.swmansion.reanimated.ReanimatedModule;
import com.quadator.consumption.unacademyapp.native_player.react_native.NativeKeyboardModule;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaGifViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaImageViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaPlayerViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaTopicImageViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.screenshot_detector.ScreenshotDetectorModule;
import com.quadator.platformbatches.views.UnBatchGroupCardManager;
import com.wheelpicker.WheelPickerManager;
import com.zoontek.rnpermissions.RNPermissionsModule;
import com.zxcpoiu.incallmanager.InCallManagerModule;

import fr.bamlab.rnimageresizer.ImageResizerModule;

import io.github.elyx0.reactnativedocumentpicker.DocumentPickerModule;

import iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFilterManager;
import iyegoroff.RNTextGradient.Linear.RNLinearTextGradientManager;
import iyegoroff.RNTextGradient.Linear.RNVirtualLinearTextGradientManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.rusfearuth.reactnative.native9patch.RCTImageCapInsetManager;

public class PackageWrapper extends TurboReactPackage {
    /**
     * These constants are the names script code looks modules up by; each value is a switch label
     * in getModule and must equal the key and name written into the info map.
     */
    private final String STREAK_REMINDER_MODULE = "StreakReminder";
    private final String AUTH_MODULE = "Auth";
    private final String ACTIVITY_MODULE = "Activity";
    private final String DORTARIX_MODULE = "Dortarix";
    /**
     * The script name DownloadHelper differs from the class DownloadModule that getModule builds
     * for it.
     */
    private final String DOWNLOAD_MODULE = "DownloadHelper";
    private final String LIVE_CLASS_MODULE = "LiveClass";
    private final String LIVE_QUIZ_MODULE = "LiveQuiz";
    /**
     * Maps to the class EventSchemaPackage, which getModule returns as a NativeModule.
     */
    private final String EVENT_SCHEMA_MODULE = "EventSchema";
    private final String IMAGE_UPLOAD_MODULE = "ImageUpload";
    private final String SOUND_MODULE = "Sound";
    private final String BUG_SNAG_MODULE = "BugsnagReactNative";
    private final String EXTRA_DIMENSIONS_MODULE = "ExtraDimensions";
    private final String IN_CALL_MANAGER_MODULE = "InCallManager";
    private final String REACT_NATIVE_EXCEPTION_HANDLER_MODULE = "ReactNativeExceptionHandler";
    private final String ORIENTATION_MODULE = "Orientation";
    private final String RN_SHARE_MODULE = "RNShare";
    private final String WEB_RTC_MODULE = "WebRTCModule";
    /**
     * The name carries an Android suffix, so it differs from the class CookieManagerModule built
     * for it.
     */
    private final String COOKIE_MANAGER_MODULE = "RNCookieManagerAndroid";
    private final String RN_FETCH_BLOB_MODULE = "RNFetchBlob";
    private final String RN_FS_MANAGER_MODULE = "RNFSManager";
    private final String NATIVE_KEYBOARD_MODULE = "NativeKeyboard";
    private final String SCREENSHOT_DETECTOR_MODULE = "ScreenshotDetector";
    /**
     * Also suffixed, unlike the class ImageResizerModule built for it.
     */
    private final String IMAGE_RESIZER_MODULE = "ImageResizerAndroid";
    private final String DOCUMENT_PICKER_MODULE = "RNDocumentPicker";
    private final String RN_RADIAL_GRADIENT_MODULE = "RNRadialGradient";
    private final String RN_PERMISSIONS_MODULE = "RNPermissions";
    private final String OPENHOUSE_MODULE = "OpenHouseModule";
    private final String SCREENSHOT_CAPTURE_MODULE = "ScreenshotCapture";

    /**
     * Keeps no instance of its own, so every call builds a new module; all modules receive the
     * same ReactApplicationContext passed in.
     */
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // A switch on a String compares with equals, so names are case-sensitive, and a null name
        // throws NullPointerException before any case is tried.
        switch (name) {
            // Case order has no effect on which case matches in a string switch.
            case REACT_NATIVE_EXCEPTION_HANDLER_MODULE:
                return new ReactNativeExceptionHandlerModule(reactContext);
            case AUTH_MODULE:
                return new AuthModule(reactContext);
            case ACTIVITY_MODULE:
                return new ActivityModule(reactContext);
            case DORTARIX_MODULE:
                return new DortarixModule(reactContext);
            case DOWNLOAD_MODULE:
                return new DownloadModule(reactContext);
            // This factory does not call LiveClassModule_MembersInjector itself.
            case LIVE_CLASS_MODULE:
                return new LiveClassModule(reactContext);
            // Each new LiveQuizModule registers itself as a lifecycle listener in its constructor.
            case LIVE_QUIZ_MODULE:
                return new LiveQuizModule(reactContext);
            // SoundModule fills its sound map in its constructor, so both sounds are ready once
            // this returns.
            case SOUND_MODULE:
                return new SoundModule(reactContext);
            case STREAK_REMINDER_MODULE:
                return new StreakReminderModule(reactContext);
            case EVENT_SCHEMA_MODULE:
                return new EventSchemaPackage(reactContext);
            case IMAGE_UPLOAD_MODULE:
                return new ImageUploadModule(reactContext);
            case BUG_SNAG_MODULE:
                return new BugsnagReactNative(reactContext);
            case EXTRA_DIMENSIONS_MODULE:
                return new ExtraDimensionsModule(reactContext);
            case IN_CALL_MANAGER_MODULE:
                return new InCallManagerModule(reactContext);
            // Several names are literals rather than constants, such as this one and RNCNetInfo,
            // RNCWebView, ReanimatedModule, RNGestureHandlerModule and RNVectorIconsModule; they
            // must still match their info map keys exactly.
            case "ImagePickerManager":
                // The image picker takes a second argument, the library's default theme constant
                // for its permission explanation dialog.
                return new ImagePickerModule(reactContext, ImagePickerModule.DEFAULT_EXPLAINING_PERMISSION_DIALIOG_THEME);
            case ORIENTATION_MODULE:
                return new OrientationModule(reactContext);
            case "RNCNetInfo":
                return new NetInfoModule(reactContext);
            // The same library also supplies RNCWebViewManager to the view list below; the module
            // and the manager are separate objects.
            case "RNCWebView":
                return new RNCWebViewModule(reactContext);
            case "ReanimatedModule":
                return new ReanimatedModule(reactContext);
            // Its root and button view managers are registered separately in createViewManagers.
            case "RNGestureHandlerModule":
                return new RNGestureHandlerModule(reactContext);
            case RN_SHARE_MODULE:
                return new RNShareModule(reactContext);
            // The same library also supplies RTCVideoViewManager and GreenScreenVideoViewManager
            // to the view list.
            case WEB_RTC_MODULE:
                return new WebRTCModule(reactContext);
            case COOKIE_MANAGER_MODULE:
                return new CookieManagerModule(reactContext);
            case RN_FETCH_BLOB_MODULE:
                return new RNFetchBlob(reactContext);
            case RN_FS_MANAGER_MODULE:
                return new RNFSManager(reactContext);
            case "RNVectorIconsModule":
                return new VectorIconsModule(reactContext);
            case NATIVE_KEYBOARD_MODULE:
                return new NativeKeyboardModule(reactContext);
            case SCREENSHOT_DETECTOR_MODULE:
                return new ScreenshotDetectorModule(reactContext);
            case SCREENSHOT_CAPTURE_MODULE:
                return new ScreenshotCaptureModule(reactContext);
            case IMAGE_RESIZER_MODULE:
                return new ImageResizerModule(reactContext);
            case DOCUMENT_PICKER_MODULE:
                return new DocumentPickerModule(reactContext);
            case RN_RADIAL_GRADIENT_MODULE:
                return new RNRadialGradientModule(reactContext);
            case RN_PERMISSIONS_MODULE:
                return new RNPermissionsModule(reactContext);
            // OpenHouseMinimizedViewManager, from the same package, is registered among the view
            // managers.
            case OPENHOUSE_MODULE:
                return new OpenHouseModule(reactContext);
            default:
                // Unknown names fail loudly here, unlike OpenHousePackageWrapper, which returns
                // null; a name added to the info map without a case here throws on first lookup.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    /**
     * Builds every view manager eagerly on each call; Arrays.asList gives a fixed-size list, so
     * callers cannot add to or remove from it.
     */
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Four managers take the context: the ExoPlayer manager through its
        // DefaultReactExoplayerConfig, and the OpenHouse minimized, negative feedback and
        // questions list managers directly; the rest take no arguments.
        return Arrays.asList(
                new UaPlayerViewManager(),
                new UaImageViewManager(),
                new UaGifViewManager(),
                new LinearGradientManager(),
                new ReactExoplayerViewManager (new DefaultReactExoplayerConfig (reactContext)),
                new ReactViewPagerManager(),
                new RNCWebViewManager(),
                new RNGestureHandlerRootViewManager(),
                new RNGestureHandlerButtonViewManager(),
                new RTCVideoViewManager(),
                new GreenScreenVideoViewManager(),
                new WheelPickerManager(),
                new RCTImageCapInsetManager(),
                new ColorMatrixImageFilterManager(),
                new RadialGradientManager(),
                new RNLinearTextGradientManager(),
                new RNVirtualLinearTextGradientManager(),
                new OpenHouseMinimizedViewManager(reactContext),
                new UnBatchGroupCardManager(),
                new NegativeFeedbackBSManager(reactContext),
                new QuestionsListBSManager(reactContext),
                new UaTopicImageViewManager()
        );
    }

    /**
     * Returns a lambda, so the map is rebuilt each time the provider is asked rather than when the
     * package is created.
     */
    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            // A HashMap keeps no insertion order, so the order of the puts below carries no
            // meaning; a repeated key would replace the earlier entry.
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            // The five flags are, in ReactModuleInfo's order, canOverrideExistingModule false,
            // needsEagerInit false, hasConstants true, isCxxModule false and isTurboModule true;
            // every entry in this map uses these same five values, so no module is created before
            // its first lookup.
            moduleInfos.put("StreakReminder",
                    new ReactModuleInfo(
                            "StreakReminder",
                            "com.quadator.consumption.unacademyapp.modules.StreakReminderModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The entries from StreakReminder through Sound name classes in this same package;
              // each key repeats the constant of the same value above.
              moduleInfos.put("Auth",
                    new ReactModuleInfo(
                            "Auth",
                            "com.quadator.consumption.unacademyapp.modules.AuthModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("Activity",
                    new ReactModuleInfo(
                            "Activity",
                            "com.quadator.consumption.unacademyapp.modules.ActivityModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("Dortarix",
                    new ReactModuleInfo(
                            "Dortarix",
                            "com.quadator.consumption.unacademyapp.modules.DortarixModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The key follows the script name DownloadHelper, as DOWNLOAD_MODULE does, while the
              // class string names DownloadModule.
              moduleInfos.put("DownloadHelper",
                    new ReactModuleInfo(
                            "DownloadHelper",
                            "com.quadator.consumption.unacademyapp.modules.DownloadModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("LiveClass",
                    new ReactModuleInfo(
                            "LiveClass",
                            "com.quadator.consumption.unacademyapp.modules.LiveClassModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The key equals LiveQuizModule.NAME, the value its getName returns.
              moduleInfos.put("LiveQuiz",
                    new ReactModuleInfo(
                            "LiveQuiz",
                            "com.quadator.consumption.unacademyapp.modules.LiveQuizModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The class string names EventSchemaPackage, the same class getModule builds for
              // this key.
              moduleInfos.put("EventSchema",
                    new ReactModuleInfo(
                            "EventSchema",
                            "com.quadator.consumption.unacademyapp.modules.EventSchemaPackage",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("ImageUpload",
                    new ReactModuleInfo(
                            "ImageUpload",
                            "com.quadator.consumption.unacademyapp.modules.ImageUploadModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The key equals the string SoundModule.getName returns; its getConstants hands
              // script code the SENT and RECEIVED names.
              moduleInfos.put("Sound",
                    new ReactModuleInfo(
                            "Sound",
                            "com.quadator.consumption.unacademyapp.modules.SoundModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // From here on the entries describe library modules and a few of this app's own
              // native player modules; each key must equal the string in the matching getModule
              // case.
              moduleInfos.put("BugsnagReactNative",
                    new ReactModuleInfo(
                            "BugsnagReactNative",
                            "com.bugsnag.BugsnagReactNative",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("ExtraDimensions",
                    new ReactModuleInfo(
                            "ExtraDimensions",
                            "ca.jaysoo.extradimensions.ExtraDimensionsModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // This key has no named constant; the literal here and the literal case in getModule
              // must be changed together.
              moduleInfos.put("ImagePickerManager",
                    new ReactModuleInfo(
                            "ImagePickerManager",
                            "com.imagepicker.ImagePickerModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("InCallManager",
                    new ReactModuleInfo(
                            "InCallManager",
                            "com.zxcpoiu.incallmanager.InCallManagerModule",
                             false,
                            false,
                            true,
                            false,
                            true));
            // First case in getModule but placed mid-map here; neither order matters.
            moduleInfos.put("ReactNativeExceptionHandler",
                    new ReactModuleInfo(
                            "ReactNativeExceptionHandler",
                            "com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNCNetInfo",
                    new ReactModuleInfo(
                            "RNCNetInfo",
                            "com.reactnativecommunity.netinfo.NetInfoModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("Orientation",
                    new ReactModuleInfo(
                            "Orientation",
                            "com.github.yamill.orientation.OrientationModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("ReanimatedModule",
                    new ReactModuleInfo(
                            "ReanimatedModule",
                            "com.swmansion.reanimated.ReanimatedModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNCWebView",
                    new ReactModuleInfo(
                            "RNCWebView",
                            "com.reactnativecommunity.webview.RNCWebViewModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNGestureHandlerModule",
                    new ReactModuleInfo(
                            "RNGestureHandlerModule",
                            "com.swmansion.gesturehandler.react.RNGestureHandlerModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNShare",
                    new ReactModuleInfo(
                            "RNShare",
                            "cl.json.RNShareModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNVectorIconsModule",
                    new ReactModuleInfo(
                            "RNVectorIconsModule",
                            "com.oblador.vectoricons.VectorIconsModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // Matches WEB_RTC_MODULE exactly, including the Module suffix.
              moduleInfos.put("WebRTCModule",
                    new ReactModuleInfo(
                            "WebRTCModule",
                            "com.oney.WebRTCModule.WebRTCModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // The key must keep the Android suffix to match COOKIE_MANAGER_MODULE.
              moduleInfos.put("RNCookieManagerAndroid",
                    new ReactModuleInfo(
                            "RNCookieManagerAndroid",
                            "com.reactnativecommunity.cookies.CookieManagerModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNFetchBlob",
                    new ReactModuleInfo(
                            "RNFetchBlob",
                            "com.RNFetchBlob.RNFetchBlob",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNFSManager",
                    new ReactModuleInfo(
                            "RNFSManager",
                            "com.rnfs.RNFSManager",
                             false,
                            false,
                            true,
                            false,
                            true));
              // NativeKeyboard and ScreenshotDetector are this app's own modules from the native
              // player package, among the library entries around them.
              moduleInfos.put("NativeKeyboard",
                    new ReactModuleInfo(
                            "NativeKeyboard",
                            "com.quadator.consumption.unacademyapp.native_player.react_native",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("ScreenshotDetector",
                    new ReactModuleInfo(
                            "ScreenshotDetector",
                            "com.quadator.consumption.unacademyapp.native_player.react_native.screenshot_detector",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("ImageResizerAndroid",
                    new ReactModuleInfo(
                            "ImageResizerAndroid",
                            "fr.bamlab.rnimageresizer",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNDocumentPicker",
                    new ReactModuleInfo(
                            "RNDocumentPicker",
                            "io.github.elyx0.reactnativedocumentpicker",
                             false,
                            false,
                            true,
                            false,
                             true));
              moduleInfos.put("RNRadialGradient",
                    new ReactModuleInfo(
                            "RNRadialGradient",
                            "com.surajit.rnrg",
                             false,
                            false,
                            true,
                            false,
                            true));
              moduleInfos.put("RNPermissions",
                    new ReactModuleInfo(
                            "RNPermissions",
                            "com.zoontek.rnpermissions",
                             false,
                            false,
                            true,
                            false,
                            true));
              // OpenHouse and ScreenshotCapture come from the same com.mibezo group of packages as
              // the doubts view managers.
              moduleInfos.put("OpenHouseModule",
                    new ReactModuleInfo(
                            "OpenHouseModule",
                            "com.mibezo.openhouse.OpenHouseModule",
                             false,
                            false,
                            true,
                            false,
                            true));
              // Last entry; with it the map holds 34 keys, one for each case in getModule.
              moduleInfos.put("ScreenshotCapture",
                    new ReactModuleInfo(
                            "ScreenshotCapture",
                            "com.mibezo.screenshot_capture",
                             false,
                            false,
                            true,
                            false,
                            true));
            // Nothing here depends on input, so every call returns a map with the same contents.
            return moduleInfos;
        };
    }
}

/*
 * Bundles the app's own native modules and three player-related view managers into one TurboModule
 * package. Nine string constants each name one module. getModule maps a requested name to a newly
 * built instance, and the info provider advertises the same nine names with the fully qualified
 * class of each, all flagged as TurboModules with constants and no eager initialization. A module
 * works end to end only when its constant appears in both the switch and the map with a matching
 * class name, so adding one means editing both places.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaGifViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaImageViewManager;
import com.quadator.consumption.unacademyapp.native_player.react_native.UaPlayerViewManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StreakReminderReactPackage extends TurboReactPackage {
    /**
     * Each constant is final with a literal initializer, which makes it a compile-time constant
     * usable as a case label. Changing a value renames the module, as JavaScript sees it, in both
     * the lookup and the advertised info at once.
     */
    private final String STREAK_REMINDER_MODULE = "StreakReminder";
    private final String AUTH_MODULE = "Auth";
    private final String ACTIVITY_MODULE = "Activity";
    private final String DORTARIX_MODULE = "Dortarix";
    private final String DOWNLOAD_MODULE = "DownloadHelper";
    private final String LIVE_CLASS_MODULE = "LiveClass";
    private final String EVENT_SCHEMA_MODULE = "EventSchema";
    private final String IMAGE_UPLOAD_MODULE = "ImageUpload";
    private final String SOUND_MODULE = "Sound";

    /**
     * The order of the cases does not matter because the names are distinct. A name that is not
     * listed, for example "Sounds", falls to the default branch and throws
     * IllegalArgumentException("Could not find module Sounds"). Every call returns a new instance,
     * and this method keeps no reference to it.
     */
    public NativeModule getModule(String name, ReactApplicationContext context) {
        switch (name) {
            case STREAK_REMINDER_MODULE:
                return new StreakReminderModule(context);
            case AUTH_MODULE:
                return new AuthModule(context);
            // The constant "EventSchema" maps to a class named EventSchemaPackage, and the info
            // entry for it names the same class, so the two stay consistent.
            case EVENT_SCHEMA_MODULE:
                return new EventSchemaPackage(context);
            case DORTARIX_MODULE:
                return new DortarixModule(context);
            case ACTIVITY_MODULE:
                return new ActivityModule(context);
            case DOWNLOAD_MODULE:
                return new DownloadModule(context);
            case LIVE_CLASS_MODULE:
                return new LiveClassModule(context);
            case IMAGE_UPLOAD_MODULE:
                return new ImageUploadModule(context);
            case SOUND_MODULE:
                return new SoundModule(context);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    /**
     * The three managers are created fresh on each call, and the returned list comes from
     * Arrays.asList, so its size is fixed.
     */
    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Arrays.<ViewManager>asList(
            new UaPlayerViewManager(),
            new UaImageViewManager(),
            new UaGifViewManager()
        );
    }

    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // Each invocation builds a new HashMap with nine entries, and because the keys are
        // distinct constants, no entry overwrites another. The class-name strings are written out
        // by hand rather than taken from the classes, so they must be kept in step with the
        // classes that getModule returns.
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put(STREAK_REMINDER_MODULE, new ReactModuleInfo(
                STREAK_REMINDER_MODULE,
                "com.quadator.consumption.unacademyapp.modules.StreakReminderModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(AUTH_MODULE, new ReactModuleInfo(
                AUTH_MODULE,
                "com.quadator.consumption.unacademyapp.modules.AuthModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(ACTIVITY_MODULE, new ReactModuleInfo(
                ACTIVITY_MODULE,
                "com.quadator.consumption.unacademyapp.modules.ActivityModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(DORTARIX_MODULE, new ReactModuleInfo(
                DORTARIX_MODULE,
                "com.quadator.consumption.unacademyapp.modules.DortarixModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(DOWNLOAD_MODULE, new ReactModuleInfo(
                DOWNLOAD_MODULE,
                "com.quadator.consumption.unacademyapp.modules.DownloadModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(LIVE_CLASS_MODULE, new ReactModuleInfo(
                LIVE_CLASS_MODULE,
                "com.quadator.consumption.unacademyapp.modules.LiveClassModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(EVENT_SCHEMA_MODULE, new ReactModuleInfo(
                EVENT_SCHEMA_MODULE,
                "com.quadator.consumption.unacademyapp.modules.EventSchemaPackage",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(IMAGE_UPLOAD_MODULE, new ReactModuleInfo(
                IMAGE_UPLOAD_MODULE,
                "com.quadator.consumption.unacademyapp.modules.ImageUploadModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            moduleInfos.put(SOUND_MODULE, new ReactModuleInfo(
                SOUND_MODULE,
                "com.quadator.consumption.unacademyapp.modules.SoundModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            // The map is returned without being copied or wrapped, so whoever receives it can
            // still modify it.
            return moduleInfos;
        };
    }
}

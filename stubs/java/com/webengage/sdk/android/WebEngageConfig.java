// Stand-in for com.webengage.sdk.android.WebEngageConfig of the WebEngage SDK (not served by any
// registry): the SDK settings (from the app manifest's meta-data), made with WebEngageConfig.Builder.
package com.webengage.sdk.android;

/**
 * Holds SDK settings that a Builder collects through chained setters; build() copies each Builder
 * field once into final fields, so later Builder changes don't reach a built config. Only
 * filterCustomEvents can be read back, and the Builder has no setter for it, so every config built
 * here reports false.
 */
public class WebEngageConfig {
    private final String key;
    private final String environment;
    private final String projectNumber;
    private final boolean debug;
    private final boolean alternateInterfaceId;
    private final boolean autoGcmRegistration;
    private final boolean locationTracking;
    private final boolean filterCustomEvents;
    private final int smallIcon;
    private final int largeIcon;
    private final int accentColor;
    private final NotificationChannel2 notificationChannel;

    private WebEngageConfig(Builder builder) {
        this.key = builder.key;
        this.environment = builder.environment;
        this.projectNumber = builder.projectNumber;
        this.debug = builder.debug;
        this.alternateInterfaceId = builder.alternateInterfaceId;
        this.autoGcmRegistration = builder.autoGcmRegistration;
        this.locationTracking = builder.locationTracking;
        this.filterCustomEvents = builder.filterCustomEvents;
        this.smallIcon = builder.smallIcon;
        this.largeIcon = builder.largeIcon;
        this.accentColor = builder.accentColor;
        this.notificationChannel = builder.notificationChannel;
    }

    public boolean getFilterCustomEvents() {
        return filterCustomEvents;
    }

    public static class Builder {
        private String key;
        private String environment;
        private String projectNumber;
        private boolean debug;
        private boolean alternateInterfaceId;
        private boolean autoGcmRegistration;
        private boolean locationTracking;
        private boolean filterCustomEvents;
        private int smallIcon;
        private int largeIcon;
        private int accentColor;
        private NotificationChannel2 notificationChannel;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setProjectNumber(String projectNumber) {
            this.projectNumber = projectNumber;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAlternateInterfaceId(boolean alternateInterfaceId) {
            this.alternateInterfaceId = alternateInterfaceId;
            return this;
        }

        public Builder setAutoGcmRegistration(boolean autoGcmRegistration) {
            this.autoGcmRegistration = autoGcmRegistration;
            return this;
        }

        public Builder setLocationTracking(boolean locationTracking) {
            this.locationTracking = locationTracking;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setLargeIcon(int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public Builder setAccentColor(int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        public Builder setNotificationChannel(NotificationChannel2 notificationChannel) {
            this.notificationChannel = notificationChannel;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}

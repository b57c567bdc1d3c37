/*
 * Value object describing a notification channel, created only through ChannelBuilder.build, which
 * checks the required fields before calling the private constructor. The builder starts from an
 * id, name and importance, and optional settings are chained through its setters. build then
 * copies every field across by way of the builder's static getters. Identity is the channel id
 * alone: two channels with the same id are equal and hash alike whatever their other settings, so
 * a set keeps only one of them.
 */
package com.webengage.sdk.android;

import android.content.Context;

public class NotificationChannel2 {
    public String id;
    public String name;
    public String description;
    public int importance;
    public String groupId;

    public int lightColor;
    public int visibility;
    public boolean lights;
    public String sound;
    public boolean showBadge;

    /**
     * Private so instances only come from build, which has already rejected a null or empty id
     * that equals and hashCode depend on.
     */
    private NotificationChannel2(ChannelBuilder channelBuilder) {
        this.name = channelBuilder.getName(channelBuilder);
        this.description = channelBuilder.getDescription(channelBuilder);
        this.importance = channelBuilder.getImportance(channelBuilder);
        this.groupId = channelBuilder.getGroupId(channelBuilder);
        this.lightColor = channelBuilder.getLightColor(channelBuilder);
        this.visibility = channelBuilder.getVisibility(channelBuilder);
        this.lights = channelBuilder.getLights(channelBuilder);
        this.sound = channelBuilder.getSound(channelBuilder);
        this.showBadge = channelBuilder.getShowBadge(channelBuilder);
        this.id = channelBuilder.getId(channelBuilder);
    }

    // Getters
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImportance() {
        return importance;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getLightColor() {
        return lightColor;
    }

    public int getVisibility() {
        return visibility;
    }

    public boolean getLights() {
        return lights;
    }

    public String getSound() {
        return sound;
    }

    public boolean getShowBadge() {
        return showBadge;
    }

    /**
     * Compares ids only; a null or non-channel argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NotificationChannel2) {
            return ((NotificationChannel2) obj).getId().equals(this.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }


    /**
     * Collects channel settings; fields not passed to the constructor start with the defaults
     * below and can be changed through the chained setters before build.
     */
    public static class ChannelBuilder {
        public String id;
        public String name;
        public String description = null;
        public int importance;
        public String groupId = null;

        /**
         * Defaults used when no setter is called: light color -1, visibility 1, lights and badge
         * on, and no description, group or sound.
         */
        public int lightColor = -1;
        public int visibility = 1;
        public boolean lights = true;
        public String sound = null;
        public boolean showBadge = true;

        public ChannelBuilder(String id, String name, int importance) {
            this.id = id;
            this.name = name;
            this.importance = importance;
        }

        /**
         * Throws IllegalArgumentException for a null or empty id or name, or for an importance
         * outside 0 to 5 inclusive (0 and 5 pass, 6 fails). It also throws for a group id that
         * NotificationChannelUtils reports as missing. The context is only used for that group
         * check, so it is not touched when groupId is null.
         */
        public NotificationChannel2 build(Context context) {
            if (id == null || id.isEmpty()) {
                throw new IllegalArgumentException("Notification channel id cannot be null");
            }
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Notification channel name cannot be null");
            }

            if (importance < 0 || importance > 5) {
                throw new IllegalArgumentException("Unknown value for notification channel importance provided");
            }

            if (groupId != null && !NotificationChannelUtils.channelGroupExists(groupId, context)) {
                throw new IllegalArgumentException("Notification channel group with id: " + groupId + " not present");
            }

            return new NotificationChannel2(this);
        }

        /**
         * Static accessors read from the builder passed in, not from this; the constructor calls
         * them through its builder instance.
         */
        public static String getName(ChannelBuilder channelBuilder) {
            return channelBuilder.name;
        }

        public static String getDescription(ChannelBuilder channelBuilder) {
            return channelBuilder.description;
        }

        public static int getImportance(ChannelBuilder channelBuilder) {
            return channelBuilder.importance;
        }

        public static String getGroupId(ChannelBuilder channelBuilder) {
            return channelBuilder.groupId;
        }

        public static int getLightColor(ChannelBuilder channelBuilder) {
            return channelBuilder.lightColor;
        }

        public static int getVisibility(ChannelBuilder channelBuilder) {
            return channelBuilder.visibility;
        }

        public static boolean getLights(ChannelBuilder channelBuilder) {
            return channelBuilder.lights;
        }

        public static String getSound(ChannelBuilder channelBuilder) {
            return channelBuilder.sound;
        }

        public static boolean getShowBadge(ChannelBuilder channelBuilder) {
            return channelBuilder.showBadge;
        }

        public static String getId(ChannelBuilder channelBuilder) {
            return channelBuilder.id;
        }

        /**
         * Each setter returns this so calls can be chained, and none of them validate; the checks
         * happen only in build.
         */
        public ChannelBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ChannelBuilder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public ChannelBuilder setLightColor(int lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public ChannelBuilder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        public ChannelBuilder setLights(boolean lights) {
            this.lights = lights;
            return this;
        }

        public ChannelBuilder setSound(String sound) {
            this.sound = sound;
            return this;
        }

        public ChannelBuilder setShowBadge(boolean showBadge) {
            this.showBadge = showBadge;
            return this;
        }
    }

}

/*
 * Holds one notification and lets it pass between Android components as a Parcelable. actors,
 * objects and targets are Gson JsonObjects that writeToParcel flattens to JSON strings and the
 * Parcel constructor parses back with Gson. Every field is written and read in one fixed order.
 * CREATOR is what Android calls to rebuild instances.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Notification implements Parcelable {
    public String id;
    public String activity_id;
    public boolean is_read;
    public String updated_at;
    public String message;
    public int actor_count;
    public int activity_count;

    /**
     * Free-form JSON trees. writeToParcel calls toString on each, so each must be non-null before
     * parcelling.
     */
    public JsonObject actors;
    public JsonObject objects;
    public JsonObject targets;

    public String verb;

    public Notification() {
    }

    /**
     * Compares every field except activity_id. hashCode leaves out the same field, so equal
     * notifications always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Notification)) return false;

        Notification that = (Notification) o;

        if (is_read != that.is_read) return false;
        if (actor_count != that.actor_count) return false;
        if (activity_count != that.activity_count) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (updated_at != null ? !updated_at.equals(that.updated_at) : that.updated_at != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (actors != null ? !actors.equals(that.actors) : that.actors != null) return false;
        if (objects != null ? !objects.equals(that.objects) : that.objects != null) return false;
        if (targets != null ? !targets.equals(that.targets) : that.targets != null) return false;
        return verb != null ? verb.equals(that.verb) : that.verb == null;

    }

    /**
     * Uses a 31-multiplier combination over the same fields as equals, with 0 for each null.
     * Integer overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (is_read ? 1 : 0);
        result = 31 * result + (updated_at != null ? updated_at.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + actor_count;
        result = 31 * result + activity_count;
        result = 31 * result + (actors != null ? actors.hashCode() : 0);
        result = 31 * result + (objects != null ? objects.hashCode() : 0);
        result = 31 * result + (targets != null ? targets.hashCode() : 0);
        result = 31 * result + (verb != null ? verb.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads fields back in exactly this order, so any added or reordered
     * field must be mirrored there. is_read goes as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(activity_id);
        dest.writeByte(is_read ? (byte) 1 : (byte) 0);
        dest.writeString(updated_at);
        dest.writeString(message);
        dest.writeInt(actor_count);
        dest.writeInt(activity_count);
        dest.writeString(actors.toString());
        dest.writeString(objects.toString());
        dest.writeString(targets.toString());
        dest.writeString(verb);
    }

    /**
     * Reads in the order writeToParcel wrote. The three JSON strings are parsed with a fresh Gson
     * instance, and any nonzero byte means read.
     */
    public Notification(Parcel in) {
        Gson gson = new Gson();
        this.id = in.readString();
        this.activity_id = in.readString();
        this.is_read = in.readByte() != 0;
        this.updated_at = in.readString();
        this.message = in.readString();
        this.actor_count = in.readInt();
        this.activity_count = in.readInt();
        this.actors = gson.fromJson(in.readString(), JsonObject.class);
        this.objects = gson.fromJson(in.readString(), JsonObject.class);
        this.targets = gson.fromJson(in.readString(), JsonObject.class);
        this.verb = in.readString();
    }

    /**
     * Android uses this to rebuild notifications from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}

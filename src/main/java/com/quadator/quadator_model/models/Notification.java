/*
 * Represents one notification with its message, read flag, counts and JSON actor, object and
 * target data, and can be flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, with the three JSON objects
 * passed as JSON text and re-parsed by Gson. equals and hashCode use the same set of fields, so
 * notifications that compare equal also hash alike.
 */
package com.quadator.quadator_model.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class Notification implements Parcelable {
    public String id;
    public boolean is_read;
    public String updated_at;
    public String message;
    /**
     * actors, objects and targets are free-form Gson JSON trees held as JsonObject rather than as
     * typed models.
     */
    public JsonObject actors;
    public JsonObject objects;
    public JsonObject targets;
    public String verb;
    public int actor_count;
    public int activity_count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.activity_id);
        // The boolean travels as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.is_read ? (byte) 1 : (byte) 0);
        dest.writeString(this.updated_at);
        dest.writeString(this.message);
        dest.writeInt(this.actor_count);
        dest.writeInt(this.activity_count);
        // Each JSON object is written as its JSON text, or as a null string when absent, so the
        // reader always finds one string slot per object.
        dest.writeString(actors != null ? actors.toString() : null);
        dest.writeString(objects != null ? objects.toString() : null);
        dest.writeString(targets != null ? targets.toString() : null);
        dest.writeString(this.verb);
    }

    public Notification() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; moving any read or write shifts every later
     * field onto the wrong value.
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

        // Gson returns null for a null string, so an object that was absent when written comes
        // back as null.
        actors = gson.fromJson(in.readString(), JsonObject.class);
        objects = gson.fromJson(in.readString(), JsonObject.class);
        targets = gson.fromJson(in.readString(), JsonObject.class);
        this.verb = in.readString();
    }

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    @SuppressWarnings({"RedundantIfStatement", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Notification)) {
            return false;
        }

        Notification that = (Notification) o;

        if (is_read != that.is_read) {
            return false;
        }
        if (actor_count != that.actor_count) {
            return false;
        }
        if (activity_count != that.activity_count) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (updated_at != null ? !updated_at.equals(that.updated_at) : that.updated_at != null) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        if (actors != null ? !actors.equals(that.actors) : that.actors != null) {
            return false;
        }
        if (objects != null ? !objects.equals(that.objects) : that.objects != null) {
            return false;
        }
        if (targets != null ? !targets.equals(that.targets) : that.targets != null) {
            return false;
        }
        return verb != null ? verb.equals(that.verb) : that.verb == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals compares, with null mapped to 0
        // and is_read to 1 or 0.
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

    public String activity_id;
}

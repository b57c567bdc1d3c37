/*
 * Batches raw event maps taken from UaEvent objects. It has the same add, clear, clone and
 * Parcelable shape as EsEvents, but uses a fixed threshold with no server config.
 */
package com.quadator.consumption.unacademyapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Events  implements Parcelable, Serializable{


    public ArrayList<HashMap> events;

    public Events(ArrayList<HashMap> events) {
        this.events = events;
    }

    public static Events clone(Events events) {
        Events clonedEvents = new Events();
        // The copy is shallow: the new batch refers to the same map objects.
        clonedEvents.events.addAll(events.events);
        return clonedEvents;
    }

    public Events() {
        this.events = new ArrayList<>();
    }

    public synchronized void add(UaEvent event) {
        // The batch stores the map returned by getMap, not the event object.
        events.add(event.getMap());
    }

    public synchronized void clear() {
        events.clear();
    }

    public boolean canSend() {
        // For example, 3 queued maps give false and 4 give true.
        if (events != null && events.size() >= 4) {
            return true;
        }
        return false;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.events);
    }


    public Events(Parcel in) {
        this.events = new ArrayList<HashMap>();
        // Parcel rebuilds each HashMap through its own value handling, using this loader.
        in.readList(this.events , HashMap.class.getClassLoader());

    }

    public static final Parcelable.Creator<Events> CREATOR = new Parcelable.Creator<Events>() {
        @Override
        public Events createFromParcel(Parcel source) {
            return new Events(source);
        }

        @Override
        public Events[] newArray(int size) {
            return new Events[size];
        }
    };

}

/*
 * Batches EsEvent objects for sending, with add and clear synchronized on the instance. canSend
 * checks whether the batch has reached a size limit. That limit comes from the server-provided
 * event config in the common repository when present, and is 8 otherwise. Parcelable support
 * writes and reads the single list, and clone copies element references into a fresh batch.
 */
package com.quadator.consumption.unacademyapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import java.io.Serializable;
import java.util.ArrayList;

public class EsEvents  implements Parcelable, Serializable{

    private static final int EVENT_LIMIT = 8;
    public ArrayList<EsEvent> events;

    public EsEvents(ArrayList<EsEvent> events) {
        this.events = events;
    }

    public static EsEvents clone(EsEvents events) {
        EsEvents clonedEvents = new EsEvents();
        // The copy is shallow: both batches hold the same EsEvent objects, so changing an event
        // shows in both.
        clonedEvents.events.addAll(events.events);
        return clonedEvents;
    }

    public EsEvents() {
        this.events = new ArrayList<>();
    }

    public synchronized void add(EsEvent event) {
        events.add(event);
    }

    public synchronized void clear() {
        events.clear();
    }

    public boolean canSend() {
        // getValue may be null before constants load, and each null in the chain falls back to
        // EVENT_LIMIT. For example, a server limit of 20 with 19 events gives false, while no
        // config with 8 events gives true.
        ConstantsInfo constantsInfo = ((ConstantsInfo)QuadatorApplication.getInstance().getCommonRepository().getConstantInfo().getValue());
        int eventLimit    = EVENT_LIMIT;
        if(constantsInfo != null && constantsInfo.getEventServerConfig() != null && constantsInfo.getEventServerConfig().getLimit() != null) {
            eventLimit = constantsInfo.getEventServerConfig().getLimit();
        }
        if (events != null && events.size() >= eventLimit) {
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
        // EsEvent is not Parcelable, so Parcel.writeList stores each element in its Serializable
        // form.
        dest.writeList(this.events);
    }


    public EsEvents(Parcel in) {
        this.events = new ArrayList<EsEvent>();
        // This must mirror writeToParcel's single list. The class loader lets Parcel resolve the
        // EsEvent elements.
        in.readList(this.events , EsEvent.class.getClassLoader());

    }

    public static final Parcelable.Creator<EsEvents> CREATOR = new Parcelable.Creator<EsEvents>() {
        @Override
        public EsEvents createFromParcel(Parcel source) {
            return new EsEvents(source);
        }

        @Override
        public EsEvents[] newArray(int size) {
            return new EsEvents[size];
        }
    };

}

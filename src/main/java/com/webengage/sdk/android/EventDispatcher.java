/*
 * Process-wide dispatcher that maps each ActionTopic to listener objects created by reflection
 * from the class names the topic lists, and hands dispatched events to them. Interceptors added
 * with addInterceptor act as a gate: all of them must approve an event before any listener sees
 * it. They are also told of the event after the listeners run. Listener instances are built once
 * in the constructor and shared between topics that name the same class.
 */
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class EventDispatcher {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built dispatcher to
     * other threads.
     */
    public static volatile EventDispatcher instance = null;
    public Map<ActionTopic, LinkedHashSet<EventListener>> listeners = null;
    public Context context = null;

    public List<ActionListener> interceptors = null;

    public EventDispatcher(Context context) {
        this.context = context.getApplicationContext();
        this.listeners = new HashMap<>();
        loadListeners();
    }

    /**
     * Looks for an existing instance among topics already loaded, matching class names without
     * regard to case. Only if none is found does it create one through a Context constructor, and
     * a null result from that is left out. Only earlier topics can be searched, because the set
     * being built is not in the map yet.
     */
    private LinkedHashSet<EventListener> instantiateListeners(String[] listenerClasses) {
        LinkedHashSet<EventListener> eventListeners = new LinkedHashSet<>();
        for (String eventListenerClass : listenerClasses) {
            EventListener eventListenerInstance =  null;
            // Reuse an instance already created for another topic
            for(Map.Entry<ActionTopic, LinkedHashSet<EventListener>> _listener : this.listeners.entrySet())
            {
                LinkedHashSet<EventListener> listeners = _listener.getValue();
                if(listeners != null) {
                    for(EventListener listener : listeners) {
                        if(listener.getClass().getName().equalsIgnoreCase(eventListenerClass))
                        {
                            eventListenerInstance = listener;
                            break;
                        }
                    }
                }
            }
            if(eventListenerInstance == null) {
                eventListenerInstance = (EventListener) ReflectionUtils.newInstance(eventListenerClass, new Class[]{Context.class}, new Object[]{context});
            }
            if (eventListenerInstance != null)
                eventListeners.add(eventListenerInstance);
        }
        return eventListeners;
    }

    /**
     * Every ActionTopic value gets an entry, possibly an empty set, so getListeners returns null
     * only for a key outside the enum, such as null.
     */
    private void loadListeners() {
        ActionTopic[] topics = ActionTopic.values();
        for (ActionTopic topic : topics) {
            String[] eventListenerClasses = topic.getListenerClasses();
            this.listeners.put(topic, instantiateListeners(eventListenerClasses));
        }
    }

    public static EventDispatcher getInstance(Context context) {
        if(instance == null) {
            synchronized (EventDispatcher.class) {
                if(instance == null)
                    instance = new EventDispatcher(context);
            }
        }
        return instance;
    }

    public LinkedHashSet<EventListener> getListeners(ActionTopic topic) {
        return this.listeners.get(topic);
    }

    public List<ActionListener> getInterceptors() {
        return interceptors;
    }

    /**
     * Reads interceptors and listeners through the singleton rather than through this object. If
     * any interceptor vetoes, neither the listeners nor the interceptors' process methods run.
     * Otherwise listeners run in insertion order, then each interceptor's process.
     */
    public void dispatch(ActionTopic topic, Object data) {
        List<ActionListener> interceptors = EventDispatcher.getInstance(context).getInterceptors();
        if(shouldDispatch(topic, data, interceptors)) {
            LinkedHashSet<EventListener> listeners = EventDispatcher.getInstance(context).getListeners(topic);
            if(listeners != null) {
                for(EventListener listener : listeners) {
                    listener.onEvent(topic, data);
                }
            }
            notifyInterceptors(topic, data, interceptors);
        }
    }

    public void addInterceptor(ActionListener interceptor) {
        if (interceptors == null) {
            interceptors = new ArrayList<>();
        }
        this.interceptors.add(interceptor);
    }

    /**
     * ANDs the interceptors' answers and stops at the first false; with A, B and C returning true,
     * false and true, C is never asked and the result is false. A null or empty list allows
     * dispatch.
     */
    public boolean shouldDispatch(ActionTopic topic, Object data, List<ActionListener> interceptors) {
        boolean shouldProcess = true;
        if(interceptors != null) {
            for(ActionListener interceptor : interceptors) {
                shouldProcess &= interceptor.shouldProcess(topic, data);
                if(!shouldProcess)
                    break;
            }
        }
        return shouldProcess;
    }

    public void notifyInterceptors(ActionTopic topic, Object data, List<ActionListener> interceptors) {
        if(interceptors != null) {
            for(ActionListener interceptor : interceptors) {
                interceptor.process(topic, data);
            }
        }
    }
}

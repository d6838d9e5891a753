/*
 * Ties the default EventBus to an activity's lifecycle: the static factory attaches an observer to
 * the activity, which registers itself with the bus on resume and unregisters on pause. While
 * registered, each posted HashMap event is handed on the main thread to the listener given at
 * construction, so events posted while the activity is paused are not delivered to it.
 */
package com.zenvelio.controller.utils.events;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventBusLifecycleObserver implements DefaultLifecycleObserver {
    private static final EventBus eventBus = EventBus.getDefault();
    private final AppCompatActivity activity;

    EventBusListener listener;

    public EventBusLifecycleObserver(AppCompatActivity activity, EventBusListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns null without attaching anything when the activity is null; otherwise returns the
     * same default bus the observer registers with, so callers can post to it directly.
     */
    public static EventBus addObServer(AppCompatActivity activity, EventBusListener listener) {
        if (activity == null) {
            return null;
        }
        activity.getLifecycle().addObserver(new EventBusLifecycleObserver(activity, listener));
        return EventBus.getDefault();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The registration check keeps repeated resumes from registering twice, which EventBus
        // rejects for an already registered subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HashMap<String, Object> model) {
        listener.onMessageEventListener(model);
    }

    public interface EventBusListener { void onMessageEventListener(HashMap<String, Object> model); }

}

/*
 * Every caller gets EventBus's default instance, so all callers share one bus.
 */
package com.zenvelio.controller.common;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide EventBus.
 */
public class GlobalBus {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}

package com.zenvelio.controller.utils;

/**
 * Told by GpsLocationReceiver whether GPS is on after a provider change.
 */
public interface GpsStatusInterface {
    void callGpsChange(Boolean enable);
}

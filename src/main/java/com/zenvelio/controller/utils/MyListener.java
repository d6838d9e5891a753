package com.zenvelio.controller.utils;

import java.util.HashMap;

/**
 * Receives JsonPost's parsed reply, tagged with the caller's request number.
 */
public interface MyListener {
    void callback(HashMap<String, Object> map, String message, int flag) throws ClassNotFoundException;
}

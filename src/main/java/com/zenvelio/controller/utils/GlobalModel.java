package com.zenvelio.controller.utils;

import java.util.HashMap;

/**
 * One list row: the item's parsed JSON map and its view type.
 */
public class GlobalModel {
    private HashMap<String, Object> mapMain;
    private int type;

    public GlobalModel() {
    }

    public GlobalModel(HashMap<String, Object> mapMain, int type) {
        this.mapMain = mapMain;
        this.type = type;
    }

    public HashMap<String, Object> getMapMain() {
        return mapMain;
    }
}

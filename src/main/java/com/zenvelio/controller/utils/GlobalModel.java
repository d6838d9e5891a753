package com.zenvelio.controller.utils;

import java.util.HashMap;
import java.util.List;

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

    /** True when a row of the list holds a map equal to this one. */
    public static boolean containsMap(List<GlobalModel> list, HashMap<String, Object> map) {
        for (GlobalModel model : list) {
            if (map.equals(model.getMapMain()))
                return true;
        }
        return false;
    }
}

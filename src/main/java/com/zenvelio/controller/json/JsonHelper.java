package com.zenvelio.controller.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper implements ConstVariable {

    HashMap<String,Object> dataMap = null;
    String TAG = "JsonHelper";

    /**
     * * This Method is use to cast Json Data to Map
     * @param object
     * @return type LinkedHashMap<String,Object>, or null when object is null
     */
    public LinkedHashMap<String,Object> getMapData(JSONObject object){
        LinkedHashMap<String,Object> mapObject = new LinkedHashMap<>();
        try {
            if (object != null) {
                for (Iterator<String> iterStr = object.keys(); iterStr.hasNext(); ) {
                    String key = iterStr.next();
                    try {
                        // get throws for a missing key rather than returning null. JSON null
                        // arrives as JSONObject.NULL, which the last branch stores unchanged.
                        if (object.get(key) != null) {
                            // Empty arrays and arrays holding non-object elements match neither this
                            // branch nor the next, so they are stored as the raw JSONArray, not as a list.
                            if (object.optJSONArray(key) != null && object.optJSONArray(key).length() > 0
                                    && isObjectArray(object.optJSONArray(key))) {
                                mapObject.put(key, getJsonArray(object.optJSONArray(key)));
                            } else if (object.optJSONObject(key) != null) {
                                mapObject.put(key, getMapData(object.optJSONObject(key)));
                            } else
                                mapObject.put(key, object.get(key));
                        } else
                            mapObject.put(key, null);
                    } catch (Exception e) {
                        // entries that cannot be read are skipped
                    }
                }
            } else
                mapObject = null;
        } catch (Exception e) {
            // keep whatever was read so far
        }

        return mapObject;
    }

    private boolean isObjectArray(JSONArray array) {
        for (int index = 0; index < array.length(); index++) {
            if (array.optJSONObject(index) == null)
                return false;
        }
        return true;
    }

    /**
     * Every value is read with getString, so numbers and nested objects come back as text. Invalid
     * JSON throws.
     */
    public HashMap jsonToMap(String t) throws JSONException {
        // The returned map is this field, replaced on each call.
        dataMap= new HashMap<>();
        JSONObject jObject = new JSONObject(t);
        Iterator<?> keys = jObject.keys();

        while( keys.hasNext() ){
            String key = (String)keys.next();
            String value = jObject.getString(key);
            dataMap.put(key, value);
        }

        return dataMap;
    }
    /**
     * * This Method is use to cast Json Array to List<HashMap>
     * @param array
     * @return type List<HashMap<String,Object>>, or null when array is null or empty
     */
    public List<HashMap<String,Object>> getJsonArray(JSONArray array){
        List<HashMap<String,Object>> mapObject = new ArrayList<>();
        try {
            if (array != null && array.length()>0) {
                for (int index = 0; index < array.length(); index++)
                    mapObject.add(getMapData(array.optJSONObject(index)));
            } else
                mapObject = null;
        } catch (Exception e) {
            // keep whatever was read so far
        }

        return mapObject;
    }

}

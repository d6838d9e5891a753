// Stand-in for the Places SDK's Autocomplete (Play services absent): the search intent carries the country, and its result carries the picked place as extras "place_name", "place_lat", "place_lng".
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static Place getPlaceFromIntent(Intent data) {
        return new Place(data.getStringExtra("place_name"),
                new LatLng(data.getDoubleExtra("place_lat", 0), data.getDoubleExtra("place_lng", 0)));
    }

    /**
     * Always ERROR, whatever the intent holds; the SDK returns the search's status.
     */
    public static Status getStatusFromIntent(Intent data) {
        return new Status(CommonStatusCodes.ERROR);
    }

    public static class IntentBuilder {
        private String country;

        /**
         * Mode and fields are ignored, unlike the SDK.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE").putExtra("country", country);
        }
    }
}

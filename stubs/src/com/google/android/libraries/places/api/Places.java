// Stand-in for the Places SDK's Places (the served Places lacks this API; Play services absent): nothing to set up.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    public static void initialize(Context context, String apiKey) {
    }

    public static void createClient(Context context) {
    }
}

// Stand-in for the Smartlook analytics SDK (not served): keeps the user details the app sets.
package com.smartlook.android.core.api;

public final class Smartlook {
    private static final Smartlook INSTANCE = new Smartlook();

    private final User user = new User();

    public static Smartlook getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }
}

package com.zenvelio.controller.utils;

/** The application Robolectric creates for every test (it looks for Test + the manifest's application class):
 *  the app itself, on a host that Retrofit takes for a device. */
public class TestMyApplication extends MyApplication {
    static {
        // Retrofit picks its platform once, from java.vm.name: "Dalvik" (a device) hands replies to the main
        // looper, as the app's callbacks expect; anything else would call them on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}

package com.zenvelio.controller.common;

/**
 * Messages posted on GlobalBus when a favourite changes: the new favourite id, or "" when removed.
 */
public class Events {

    public static class ActivityFragmentMessage {
        private final String message;

        public ActivityFragmentMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class ActivityActivityMessage {
        private final String message;

        public ActivityActivityMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}

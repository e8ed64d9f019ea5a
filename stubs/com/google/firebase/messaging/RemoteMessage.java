// Stand-in for Firebase Cloud Messaging (not served here): only the members the app calls. No message
// arrives from outside; a run or a test hands one to the service itself.
package com.google.firebase.messaging;

public final class RemoteMessage {
    private final Notification notification;

    /** A message with a notification part (title and body), or none when both are null. */
    public RemoteMessage(String title, String body) {
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}

/*
 * Runnable that calls static FirebaseMessaging.e with the held instance when type is 0, and
 * FirebaseMessaging.b for any other type.
 */
package app.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int i = this.type;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                FirebaseMessaging.e(firebaseMessaging);
                return;
            // Every type other than 0 ends here.
            default:
                FirebaseMessaging.b(firebaseMessaging);
                return;
        }
    }
}

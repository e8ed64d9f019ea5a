/*
 * Runnable that passes the held FirebaseMessaging instance and i_2 task to one static
 * FirebaseMessaging method chosen by type: a for 0, c for 1, d for any other value.
 */
package app.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

import q6.i_2;

public final class FirebaseMessagingTaskRunnable implements Runnable {
    public final int type;
    public final FirebaseMessaging messaging;
    public final i_2 task;

    public FirebaseMessagingTaskRunnable(FirebaseMessaging firebaseMessaging, i_2 task, int type) {
        this.type = type;
        this.messaging = firebaseMessaging;
        this.task = task;
    }

    @Override
    public final void run() {
        int i = this.type;
        i_2 task = this.task;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                FirebaseMessaging.a(firebaseMessaging, task);
                return;
            case 1:
                FirebaseMessaging.c(firebaseMessaging, task);
                return;
            // Any type other than 0 or 1, negatives included, ends here.
            default:
                FirebaseMessaging.d(firebaseMessaging, task);
                return;
        }
    }
}

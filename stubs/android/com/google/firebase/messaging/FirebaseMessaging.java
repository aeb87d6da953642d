// A plain stand-in for Firebase, which needs Google's servers (the served client libraries never get
// a token here). It has only the members the app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the topics the app unsubscribes from; the task it returns has already succeeded. */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final List<String> unsubscribedTopics = new ArrayList<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        unsubscribedTopics.add(topic);
        return Tasks.forResult(null);
    }

    /** Every topic passed to unsubscribeFromTopic so far, oldest first. */
    public synchronized List<String> getUnsubscribedTopics() {
        return Collections.unmodifiableList(new ArrayList<>(unsubscribedTopics));
    }
}

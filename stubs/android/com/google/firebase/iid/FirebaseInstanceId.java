// A plain stand-in for Firebase, which needs Google's servers (the served client libraries never get
// a token here). It has only the members the app calls.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Gives this install one token: a random UUID made on first use and kept in the app's own
 * SharedPreferences file {@value #PREFERENCES}, so it survives restarts (and the app's reset of
 * its settings). The task it hands out has already succeeded; its listeners run on the main looper.
 */
public final class FirebaseInstanceId {
    static final String PREFERENCES = "firebase_instance_id_standin";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        String value = getToken();
        return Tasks.forResult(() -> value);
    }

    public synchronized String getToken() {
        if (token == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                token = UUID.randomUUID().toString();
            } else {
                SharedPreferences preferences = application.getSharedPreferences(PREFERENCES, 0);
                token = preferences.getString(KEY_TOKEN, null);
                if (token == null) {
                    token = UUID.randomUUID().toString();
                    preferences.edit().putString(KEY_TOKEN, token).commit();
                }
            }
        }
        return token;
    }
}

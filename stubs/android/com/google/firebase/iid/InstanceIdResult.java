// A plain stand-in for Firebase, which needs Google's servers (the served client libraries never get
// a token here). It has only the members the app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}

// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth (firebase-auth, not served): no real authentication, so nobody is ever signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }
}

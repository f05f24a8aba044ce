// Plain stand-in of the Firebase sign-in service: no sign-in screen, no server.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null until a phone number is signed in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs the given phone number in at once, as a finished phone verification would. */
    public void signInWithPhoneNumber(String phoneNumber) {
        // The library lacks this method and signs in by credential.
        currentUser = new FirebaseUser(phoneNumber);
    }
}

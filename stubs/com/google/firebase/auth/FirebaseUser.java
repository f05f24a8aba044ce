// Plain stand-in of the Firebase sign-in service: no sign-in screen, no server.
package com.google.firebase.auth;

/**
 * The library's FirebaseUser is abstract.
 */
public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

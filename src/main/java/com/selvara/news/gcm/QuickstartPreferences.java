/*
 * Holds two public string constants that can serve as shared keys.
 */
package com.selvara.news.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

}

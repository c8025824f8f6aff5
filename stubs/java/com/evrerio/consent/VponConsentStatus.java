// Stand-in for VponConsentStatus of the Vpon ad SDK, which no registry serves: the consent values
// com/evrerio's VponUCB stores by number (-1 there means none stored).
package com.evrerio.consent;

public enum VponConsentStatus {
    PERSONALIZED(1),
    NON_PERSONALIZED(0),
    UNKNOWN(-1);

    private final int value;

    VponConsentStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for VponAdListener of the Vpon ad SDK, which no registry serves. With no ad network the
// stand-in SDK only ever reports failed loads, with a VponAdRequest.VponErrorCode code (NO_FILL).
package com.evrerio.ads;

public abstract class VponAdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}

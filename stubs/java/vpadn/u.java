// Stand-in for the Vpon ad SDK's internal logger (vpadn.u), which no registry serves: written from
// its callers in com/evrerio. u.a.a logs at debug level, u.a.b at error level, through android.util.Log.
package vpadn;

import android.util.Log;

public final class u {
    private u() {
    }

    public static final class a {
        private a() {
        }

        public static void a(String tag, String message) {
            Log.d(tag, message);
        }

        public static void b(String tag, String message) {
            Log.e(tag, message);
        }

        public static void b(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }
    }
}

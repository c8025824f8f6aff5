/*
 * Keeps one process-wide weak reference to a View, so the stored view can be fetched later without
 * stopping it from being garbage collected.
 */
package com.evrerio.ads

import android.view.View
import java.lang.ref.WeakReference

internal class ViewManager {
    companion object {
        private var storedView: WeakReference<View>? = null

        fun getStoredView(): View? {
            return if (storedView == null) null
            else storedView!!.get()
        }

        fun setStoredView(storedView: View) {
            this.storedView = WeakReference(storedView)
        }
    }
}

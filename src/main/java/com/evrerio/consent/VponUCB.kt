/*
 * Saves and reads a consent status as an int in private shared preferences named "vpon_ucb".
 * Access goes through one shared instance that holds its context only weakly. The first call to
 * instance fixes that context, and later calls ignore their argument.
 */
package com.evrerio.consent

import android.content.Context
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class VponUCB private constructor(context: Context?) {
    private val contextRef: WeakReference<Context?> = WeakReference(context)

    companion object {
        @Volatile
        private lateinit var singletonInstance: VponUCB

        @JvmStatic
        fun instance(context: Context?): VponUCB {
            if (!::singletonInstance.isInitialized) {
                singletonInstance = VponUCB(context)
            }
            return singletonInstance
        }
    }

    /**
     * 取得目前 consent status。
     * 無法讀取或尚未設定時回傳 -1。
     */
    fun getConsentStatus(): Int {
        contextRef.get() ?: return -1
        val prefs = contextRef.get()?.getSharedPreferences("vpon_ucb", Context.MODE_PRIVATE) ?: return -1
        val value: Int = try {
            prefs.getInt("vpon_ucb_key_consent", -1)
        } catch (e: ClassCastException) {
            -1
        }
        return value
    }

    /**
     * 設定目前 consent status。
     */
    fun setConsentStatus(consentStatus: VponConsentStatus) {
        val ctx = contextRef.get() ?: return
        val prefs = ctx.getSharedPreferences("vpon_ucb", Context.MODE_PRIVATE) ?: return
        // The stored int is the enum's value field, and getConsentStatus returns that raw int.
        // apply() writes in the background.
        prefs.edit().putInt("vpon_ucb_key_consent", consentStatus.value).apply()
    }
}

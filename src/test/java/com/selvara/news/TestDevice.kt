package com.selvara.news

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.Shadows.shadowOf

/** What the tests need of the Robolectric device: Play services, waiting for answers, the screen's texts. */
object TestDevice {
    /**
     * Installs a Play services package through Robolectric's package manager, signed with the first
     * certificate that the play-services library itself accepts, so that its availability check passes.
     */
    fun installPlayServices() {
        val accepted = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val certificate = accepted.first()!!
        val bytes = generateSequence<Class<*>>(certificate.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.returnType == ByteArray::class.java && it.parameterCount == 0 && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .mapNotNull { it.isAccessible = true; it.invoke(certificate) as ByteArray? }
            .first()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = PackageInfo().apply {
            packageName = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE
            @Suppress("DEPRECATION")
            versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(bytes))
            applicationInfo = ApplicationInfo().apply { packageName = GOOGLE; enabled = true }
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    private const val GOOGLE = "com.google.android.gms"

    /** Runs the main looper until [done] holds (answers from the stand-in arrive on other threads). */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

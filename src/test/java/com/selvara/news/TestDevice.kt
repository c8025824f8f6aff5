package com.selvara.news

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.MainSplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** What the tests need of the Robolectric device: Play services, waiting for answers, the screen's texts. */
object TestDevice {
    /**
     * The device the app runs on: no browser offers a Custom Tabs service (Robolectric would
     * otherwise connect it with no binder), and Play services are installed through Robolectric's
     * package manager, signed with the first certificate that the play-services library itself
     * accepts, so that its availability check passes.
     */
    fun installPlayServices() {
        // Frames run only as the clock moves (the news ticker's animations restart each other).
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val accepted = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val certificate = accepted.first()!!
        val bytes = generateSequence<Class<*>>(certificate.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.returnType == ByteArray::class.java && it.parameterCount == 0 && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .mapNotNull { it.isAccessible = true; it.invoke(certificate) as ByteArray? }
            .first()
        val context = RuntimeEnvironment.getApplication()
        // The library also wants the Play Store, signed like Play services.
        for (name in listOf(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE)) {
            val info = PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE + 1
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(bytes))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            }
            shadowOf(context.packageManager).installPackage(info)
        }
    }

    /** Starts the app from its splash, as a person does, and returns the main screen. */
    fun startMainActivity(): MainActivity {
        installPlayServices()
        val splash = Robolectric.buildActivity(MainSplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The fragment that the main screen shows in its content frame. */
    fun currentScreen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mainContentFrameLayout)

    /** Runs the main looper until [done] holds (answers from the stand-in arrive on other threads). */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

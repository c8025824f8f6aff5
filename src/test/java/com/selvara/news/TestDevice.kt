package com.selvara.news

import android.content.ContentProvider
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvara.news.activities.MainActivity
import com.selvara.news.activities.MainSplashActivity
import com.selvara.news.activities.NewsListLayoutFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.common.GooglePlayServicesUtilLight
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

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

    /**
     * What a device does before the app's code runs and Robolectric doesn't: it creates the
     * content providers that the manifest declares (here Firebase's FirebaseInitProvider).
     */
    fun createManifestProviders() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /**
     * A device's AndroidKeyStore, which Robolectric lacks: the AWS SDK keeps its Cognito
     * credentials encrypted with an AES key that it makes there. Kept in memory here.
     */
    fun installAndroidKeyStore() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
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

    /** The first view under [view] (itself included) that [match] accepts. */
    fun findView(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), match) }
        else -> null
    }

    /** Shows the News list's category [page] once the categories are in (at once: no frames draw a scroll). */
    fun showNewsCategory(list: NewsListLayoutFragment, page: Int): Boolean {
        val pager = list.requireView().findViewById<ViewPager>(R.id.newsListViewPager)
        return idleUntil { (pager.adapter?.count ?: 0) > page }.also { pager.setCurrentItem(page, false) }
    }

    /** The row of the News list whose title is [title], on the shown category page. */
    fun newsRowTitled(main: MainActivity, title: String): View? =
        findView(main.window.decorView) { it is TextView && it.isShown && it.id == R.id.newsListLargeItemTitleTextView && it.text.toString() == title }
            ?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    /** The WebView of the article page that [pager] shows (scrolled into place). */
    fun shownWebView(pager: ViewPager): WebView? =
        (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX }
            ?.findViewById(R.id.baseWebView)

    /** The requests the news API stand-in received, named [name]. */
    fun standInRequests(name: String): List<JSONObject> {
        val log = JSONArray(URL("http://api2.newsapp.example/__requests").readText())
        return (0 until log.length()).map { log.getJSONObject(it) }.filter { it.optString("name") == name }
    }

    /** Makes the stand-in answer none of the API calls named [names] (none at all: fails nothing). */
    fun standInFails(vararg names: String) = postToStandIn("/__fail", JSONArray(names).toString())

    /** Posts [json] to one of the stand-in's test controls, such as /__latest_version. */
    fun postToStandIn(path: String, json: String) {
        val connection = URL("http://api2.newsapp.example$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200)
    }

    /** The shown alert dialog whose message is [message]. */
    fun shownDialog(message: String): AlertDialog? = ShadowDialog.getShownDialogs()
        .filterIsInstance<AlertDialog>()
        .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The AndroidKeyStore provider of [TestDevice.installAndroidKeyStore]: AES keys made and kept by alias. */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Takes a KeyGenParameterSpec; the key it makes is kept under the spec's alias, as on a device. */
    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        private val keys = HashMap<String, Key>()
    }
}

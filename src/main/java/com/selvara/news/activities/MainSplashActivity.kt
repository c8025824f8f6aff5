/*
 * Shows a full-screen splash and, 250 ms later, checks that Google Play services can be used
 * before starting MainActivity. On a Genymotion emulator the check is skipped and MainActivity
 * starts straight away. When the check succeeds, MainActivity starts and the splash finishes. When
 * it fails, a long toast explains why and the splash finishes without starting MainActivity.
 */
package com.selvara.news.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.selvara.news.R
import com.selvara.news.databinding.MainSplashLayoutBinding
import com.selvara.news.interfaces.ICheckGooglePlayCallback
import com.selvara.news.librarys.Generic
import com.google.android.gms.tasks.Task

private const val SPLASH_APNG_PATH_FORMAT = "assets://apng/splash/logo_%s.png"

//Log名稱
private const val LOG_TAG = "MainSplashActivity"

class MainSplashActivity : AppCompatActivity() {
    lateinit var mActivity: AppCompatActivity
    private var mSplashApngPath: String? = null
    private var mSplashImageView: ImageView? = null
    private lateinit var binding: MainSplashLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 去掉標題
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 去掉資訊列
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature has to be called before any content is added, so the window feature
        // and the fullscreen flag are set before setContentView.
        binding = MainSplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mActivity = this
        checkGooglePlay()
    }

    /**
     * 檢查手機是否可使用 Play 商店
     */
    private fun checkGooglePlay() {
        val activity = this
        val handler = Handler()
        // The check runs on the main thread after 250 ms, so the splash layout is showing in the
        // meantime.
        handler.postDelayed({
            if (Generic.isGenymotionEmulator()) {
                activity.launchMainActivity()
            } else {
                val context = mActivity
                Generic.checkGooglePlayAvailable(
                    context,
                    object :
                        ICheckGooglePlayCallback {
                        override fun onCompleted(task: Task<Void>) {
                            // On failure, finish() below closes the splash without ever starting
                            // MainActivity.
                            if (task.isSuccessful) {
                                launchMainActivity()
                            } else {
                                Toast.makeText(
                                    context,
                                    R.string.googlePlayNotSupportMessage,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            finish()
                        }
                    })
            }
        }, 250)
    }

    /**
     * 啟動 [com.selvara.news.activities.MainActivity]
     */
    fun launchMainActivity() {
        val mIntent = Intent(this@MainSplashActivity, MainActivity::class.java)
        // This extra names the splash class as the source that started MainActivity.
        mIntent.putExtra(
            "START_MAIN_ACTIVITY_SOURCE_NAME",
            this@MainSplashActivity::class.java.name
        )
        startActivity(mIntent)
    }
}

/*
 * Hosts the app's main screen: a navigation drawer, two bottom bars, a content frame whose
 * fragments are swapped with Generic.replaceFragment, and a DraggablePanel that plays YouTube
 * above a VideoContentLayoutFragment. onCreate wires these parts in a fixed order and starts async
 * OkHttp requests for the drawer items, a launch ad and the latest version, whose callbacks post
 * UI work back with runOnUiThread. The panel listener, the player callbacks,
 * OrientationChangeListener and onBackPressed all share the player state in mYoutubePlayer,
 * isYoutubePlaying and mIsCurrentYoutubePlayerFullScreen. A push payload in the launch intent can
 * open a news article or a link straight away.
 */
package com.selvara.news.activities

import android.Manifest
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.selvara.news.BuildConfig
import com.selvara.news.R
import com.selvara.news.applications.AppApplication
import com.selvara.news.components.EbcBottomNavigationView
import com.selvara.news.databinding.MainActivityBinding
import com.selvara.news.enums.ProgramListTypeEnum
import com.selvara.news.enums.RequestPermissionEnum
import com.selvara.news.enums.TopicEventsRequestTypeEnum
import com.selvara.news.interfaces.IAlertDialogCallback
import com.selvara.news.interfaces.ICheckGooglePlayCallback
import com.selvara.news.interfaces.IDrawerLayoutListener
import com.selvara.news.interfaces.IEbcBottomNavigationViewListener
import com.selvara.news.interfaces.IYoutubeDraggablePanelListener
import com.selvara.news.interfaces.IYoutubeIFramePlayerListener
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.librarys.OrientationManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.NavItemsResponseModel
import com.selvara.news.models.response.NavItemsResponseModel.NavItemDataModel
import com.selvara.news.models.response.PushNotificationModel
import com.github.pedrovgs.DraggableListener
import com.github.pedrovgs.DraggablePanel
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

private const val YOUTUBE_PLAYER_LAYOUT_MARGIN: Int =
    4

//Youtube影片第一次播放的延遲時間
private const val YOUTUBE_FIRST_PLAY_DELAY_MILLISECOND: Int =
    300

// Request名稱
private const val REQUEST_NAV_ITEMS = "nav_items"
private const val REQUEST_FULL_SCREEN_DFP =
    "full_screen_dfp"
private const val REQUEST_OPERATIONAL_RECORD =
    "operational_record"
private const val REQUEST_LATEST_VERSION = "latest_version"

//Log名稱
private const val LOG_TAG = "MainActivity"

class MainActivity : AppCompatActivity(), IDrawerLayoutListener,
    IYoutubeDraggablePanelListener, IEbcBottomNavigationViewListener {
    private lateinit var binding: MainActivityBinding
    //檢查推播通知權限
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val requestPostNoticationPermission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    private lateinit var mMainDrawerLayout: DrawerLayout
    private lateinit var mMainDrawerNavigationView: NavigationView
    private lateinit var mDrawerHeaderCloseImageButton: ImageButton
    private lateinit var mDrawerHeaderScheduleButton: Button
    private lateinit var mDrawerHeaderVersionTextView:TextView
    private lateinit var mPrimaryBottomNavigationView: EbcBottomNavigationView
    /**
     * Holds whichever bottom bar was last made visible through setPrimaryBottomNavigationVisible
     * or setSecondaryBottomNavigationVisible. The draggable panel brings back only this bar when
     * it is minimized or closed.
     */
    private lateinit var mCurrentBottomNavigationView: EbcBottomNavigationView
    private lateinit var mSecondaryBottomNavigationView: EbcBottomNavigationView
    /**
     * Internal so that OrientationChangeListener can check isMaximized before it toggles
     * fullscreen.
     */
    internal lateinit var mMainDraggablePanel: DraggablePanel
    private lateinit var mDrawerMenuPushNotifySwitch: Switch
    private lateinit var mDrawerMenuTextSizeChangeSwitch: SwitchCompat
    private var mSwitchStatusToast: Toast? = null
    private var mVideoContentLayoutFragment: VideoContentLayoutFragment? = null
    internal var mYoutubeFragment: YoutubeIFramePlayerFragment? = null
    /**
     * Stays null until the player fragment reports onReady, and removeDraggablePanelComponent
     * clears it again. Every player call in this class checks it first.
     */
    internal var mYoutubePlayer: YouTubePlayer? = null
    /**
     * True only while the last reported player state is PLAYING. playYoutube and pauseYoutube use
     * it so they do not send a command for the state the player is already in.
     */
    private var isYoutubePlaying: Boolean = false
    /**
     * Set only by the enter and exit fullscreen callbacks. onBackPressed and
     * OrientationChangeListener read it to decide whether a toggle leaves or enters fullscreen.
     */
    internal var mIsCurrentYoutubePlayerFullScreen: Boolean = false
    /**
     * The last nav_items result. It is null until that request returns, so before then the BBC
     * news and CTime drawer entries only close the drawer.
     */
    private var mNavItemDataModel: NavItemDataModel? = null
    /**
     * Set to this at the start of onCreate and used as the context for Generic helpers, toasts and
     * callbacks, including the ones in the separate callback classes.
     */
    internal lateinit var mActivity: AppCompatActivity
    /**
     * Kept so that onDestroy can disable the sensor listener and drop the reference.
     */
    private var mOrientationManager: OrientationManager? = null
    /**
     * Tag on the title TextView inside drawer action views. Both the fixed items and the text-ad
     * items added at runtime look up their title through it.
     */
    private val mDrawerMenuItemTitleTagName: String = "drawerMenuItemTitle"
    //選單項目與標題對應
    private val mDrawerMenuItemTitleMappingMap = hashMapOf(
        Pair(R.id.drawerMenuTopic, R.string.drawerMenuTopic),
        Pair(R.id.drawerMenuBBCNews, R.string.drawerMenuBBCNews),
        Pair(R.id.drawerMenuCTime, R.string.drawerMenuCTime),
        Pair(R.id.drawerMenuEvents, R.string.drawerMenuEvents),
        Pair(R.id.drawerMenuFacebook, R.string.drawerMenuFacebook),
        Pair(R.id.drawerMenuYoutube, R.string.drawerMenuYoutube),
        Pair(R.id.drawerMenuLine, R.string.drawerMenuLine),
        Pair(R.id.drawerMenuInstagram, R.string.drawerMenuInstagram),
        Pair(R.id.drawerMenuPushNotify, R.string.drawerMenuPushNotify),
        Pair(R.id.drawerMenuTextSizeChange, R.string.drawerMenuTextSizeChange),
        Pair(R.id.drawerMenuHistoryPush, R.string.drawerMenuHistoryPush),
        Pair(R.id.drawerMenuReview, R.string.drawerMenuReview),
        Pair(R.id.drawerMenuContact, R.string.drawerMenuContact)
    )

    /**
     * The init steps depend on their order. initComponents must bind the views before any later
     * step touches them, and the bottom bar listener must be set before initDefaultFragment
     * selects the news tab so that this selection loads NewsListLayoutFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigned before any init step, because those steps and the callbacks they register use
        // mActivity.
        mActivity = this

        requestPushNoticationPermission()
        initComponents()
        initPrimaryBottomNavigationView()
        initDefaultFragment()
        initDraggablePanel()
        initListenScreenOrientation()
        initDrawerMenuItemTitle()
        initDrawerHeaderComponents()
        initDrawerDynamicItems()
        initDrawerItemClickEvent()
        initDrawerPushNotifySwitch()
        initDrawerTextSizeChangeSwitch()
        initDrawerStatusEvent()
        // The launch ad, nav_items and latest_version requests run asynchronously, and their
        // callbacks can arrive in any order.
        checkLaunchFullScreenDfp()
        checkAwsSnsTokenOrCreate()
        checkAWSSnsIntentAvailable()
        checkAppLatestVersion()
    }

    override fun onStart() {
        super.onStart()
        //建立Chrome自訂分頁
        val customTabsPackageName = "com.android.chrome"
        // Binds to Chrome's custom tabs service and warms it up, so later
        // Generic.openChromeCustomTabs calls open faster. This runs again on every start.
        CustomTabsClient.connectAndInitialize(mActivity, customTabsPackageName)
    }

    override fun onResume() {
        super.onResume()
        // The Play services check runs on every resume except on a Genymotion emulator. When the
        // check fails, a long toast is shown and the activity finishes.
        if (!Generic.isGenymotionEmulator()) {
            Generic.checkGooglePlayAvailable(mActivity, object : ICheckGooglePlayCallback {
                override fun onCompleted(task: Task<Void>) {
                    if (!task.isSuccessful) {
                        Toast.makeText(
                            mActivity,
                            R.string.googlePlayNotSupportMessage,
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // When AppApplication.mIsApiLessThen21 is set, the panel views and player references are
        // removed before the state is saved, and onStop does the same.
        if (AppApplication.mIsApiLessThen21) {
            removeDraggablePanelComponent()
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        if (AppApplication.mIsApiLessThen21) {
            removeDraggablePanelComponent()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Disabling the sensor listener stops orientation callbacks into this activity after it is
        // destroyed.
        mOrientationManager?.disable()
        mOrientationManager = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The permission result is only passed to super. The push switch keeps following its saved
        // preference whatever the user chose.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun requestPushNoticationPermission() {
        // Only Android 13 (TIRAMISU) and later have a runtime POST_NOTIFICATIONS permission, so
        // nothing is requested on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var hasPostNoticationPermission = false
            // If any permission in the array is already granted, the request is skipped.
            for (permission in requestPostNoticationPermission) {
                val permissionCheck = ContextCompat.checkSelfPermission(this, permission)
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    hasPostNoticationPermission = true
                    break
                }
            }
            if (!hasPostNoticationPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    requestPostNoticationPermission,
                    RequestPermissionEnum.POST_NOTIFICATIONS.value
                )
            }
        }
    }

    private fun initComponents() {
        mMainDrawerLayout = binding.mainDrawerLayout
        mMainDrawerNavigationView = binding.mainDrawerNavigationView
        // A null tint list keeps the drawer icons in their own colours instead of tinting them.
        mMainDrawerNavigationView.itemIconTintList = null
        mPrimaryBottomNavigationView = binding.primaryBottomNavigationView
        mSecondaryBottomNavigationView = binding.secondaryBottomNavigationView
        mMainDraggablePanel = binding.mainDraggablePanel
        val drawerMenuPushNotifySwitchItemView =
            mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuPushNotify).actionView
        // The push and text-size switches live inside the action views of their menu items, not in
        // the main layout, so they are found through the menu.
        mDrawerMenuPushNotifySwitch = drawerMenuPushNotifySwitchItemView?.findViewById(R.id.drawerMenuPushNotifySwitch)!!
        val drawerMenuTextSizeChangeSwitchItemView =
            mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuTextSizeChange).actionView
        mDrawerMenuTextSizeChangeSwitch = drawerMenuTextSizeChangeSwitchItemView?.findViewById(R.id.drawerMenuTextSizeChangeSwitch)!!

        // The close button, the schedule button and the version label all come from the first
        // header view of the drawer.
        val drawerHeaderLayout = mMainDrawerNavigationView.getHeaderView(0)
        mDrawerHeaderCloseImageButton = drawerHeaderLayout.findViewById(R.id.drawerHeaderCloseImageButton)
        mDrawerHeaderScheduleButton = drawerHeaderLayout.findViewById(R.id.drawerHeaderScheduleButton)
        mDrawerHeaderVersionTextView = drawerHeaderLayout.findViewById(R.id.drawerHeaderVersionTextView)
    }

    /**
     * Asks for an ad of type launcher. FullScreenDfpCallback shows it only after it has loaded.
     */
    private fun checkLaunchFullScreenDfp() {
        val requestApiModel = RequestApiModel()
        requestApiModel.request = "full_screen_dfp"
        val paramModel = requestApiModel.RequestApiParamModel()
        paramModel.type = "launcher"
        requestApiModel.param = paramModel
        val url = "https://api2.newsapp.example/api/MobileApi/full_screen_dfp"
        OkHttpClientManager.postJsonRequestAsync(mActivity, url,
            requestApiModel, FullScreenDfpCallback(requestApiModel, this))
    }

    private fun initDefaultFragment() {
        // Selecting the news tab goes through the bottom bar listener set in
        // initPrimaryBottomNavigationView, which loads NewsListLayoutFragment into the content
        // frame.
        mPrimaryBottomNavigationView.setSelectedItemId(R.id.bottomMenuNews)
    }
    //檢查AwsSnsToken是否存在，不存在則取得並儲存
    private fun checkAwsSnsTokenOrCreate() {
        // The preference is read on a background thread. A Firebase token is fetched only when no
        // token is stored. AwsSnsTokenHandler saves the token only after SNS registration
        // succeeds, so a failed registration is tried again on the next launch.
        Thread(Runnable {
            val localSnsToken = Generic.getStringByPreferences(mActivity, "EBC_NEWS_SHARED_PREFERENCES", "AWS_SNS_TOKEN", null)
            if (localSnsToken.isNullOrBlank()) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(AwsSnsTokenHandler(this@MainActivity))
            }
        }).start()
    }

    //初始化選單標題，由對應表設定
    private fun initDrawerMenuItemTitle() {
        // Each mapped item gets its string in one of two places: the tagged TextView of its action
        // view, or the plain menu title when it has no action view. An item whose action view
        // lacks the tagged TextView gets no title at all.
        for (entry in mDrawerMenuItemTitleMappingMap) {
            val menuItemId = entry.key
            val titleId = entry.value
            var actionView: View? = null
            val menuItem = mMainDrawerNavigationView.menu.findItem(menuItemId)
            if (menuItem != null) {
                actionView = menuItem.actionView
                if (actionView != null) {
                    val menuItemTitleTextView =
                        actionView.findViewWithTag<TextView>(mDrawerMenuItemTitleTagName)
                    if (menuItemTitleTextView != null) {
                        menuItemTitleTextView.text = this.getString(titleId)
                    }
                }
                if (actionView == null) {
                    menuItem.title = this.getString(titleId)
                }
            }
        }
    }

    private fun initDrawerHeaderComponents() {
        mDrawerHeaderCloseImageButton.setOnClickListener {
            mMainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        mDrawerHeaderScheduleButton.setOnClickListener {
            val url = "http://info.newsapp.example/Schedule/U5"
            // The schedule page opens in a custom tab, and then the drawer closes.
            Generic.openChromeCustomTabs(mActivity, url)
            mMainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        // The version label is filled from the format string with a fixed version text, not with a
        // value read from the package.
        mDrawerHeaderVersionTextView.text = getString(R.string.appVersionNameFormat, "4.3.3")
    }

    private fun initDrawerDynamicItems() {
        val requestApiModel = RequestApiModel()
        requestApiModel.request = "nav_items"
        val url = "https://api2.newsapp.example/api/MobileApi/nav_items"
        OkHttpClientManager.postJsonRequestAsync(mActivity, url, requestApiModel,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {

                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // This runs on the OkHttp thread. The parsed model is stored in the field
                        // so that drawer clicks can read it later. The request name passed here is
                        // the same one that is sent.
                        mNavItemDataModel = Generic.getResponseDataParamsModel<NavItemsResponseModel>(response, requestApiModel.request!!, NavItemsResponseModel::class.java) as NavItemDataModel?
                        if (mNavItemDataModel != null) {
                            // The menu changes are posted to the main thread.
                            mActivity.runOnUiThread {
                                mNavItemDataModel?.text_ad?.let {
                                    // Text ads are added only when text_ad.is_on is Y in any case.
                                    // Each ad becomes a menu item with no title whose general
                                    // action view shows the ad name.
                                    if (it.is_on?.uppercase() == "Y") {
                                        it.list?.let { textAdList ->
                                            for (textAd in textAdList) {
                                                val drawerMenuItemGeneralItem =
                                                    mMainDrawerNavigationView.menu.add(null)
                                                drawerMenuItemGeneralItem.setActionView(
                                                    R.layout.drawer_menu_item_general
                                                ).actionView?.findViewWithTag<TextView>(mDrawerMenuItemTitleTagName)?.text =
                                                    textAd.name
                                                // Tapping an ad with a URL opens the URL, closes the
                                                // drawer and reports a click of kind ad with the
                                                // ad's code to operational_record, which
                                                // NativeAdRecordCallback checks. Tapping an ad
                                                // without a URL does nothing. Returning true marks
                                                // the tap as handled.
                                                drawerMenuItemGeneralItem.setOnMenuItemClickListener {
                                                    textAd.url?.let { linkUrl ->
                                                        Generic.openChromeCustomTabs(mActivity, linkUrl)
                                                        mMainDrawerLayout.closeDrawer(GravityCompat.START)
                                                        //記錄點擊事件
                                                        requestApiModel.request =
                                                            "operational_record"
                                                        val paramsModel = requestApiModel.RequestApiParamModel()
                                                        paramsModel.type = "click"
                                                        paramsModel.kind = "ad"
                                                        paramsModel.code = textAd.code
                                                        requestApiModel.param = paramsModel
                                                        OkHttpClientManager.postJsonRequestAsync(
                                                            mActivity,
                                                            "https://api2.newsapp.example/api/MobileApi/operational_record",
                                                            requestApiModel,
                                                            null,
                                                            NativeAdRecordCallback(requestApiModel)
                                                        )
                                                    }
                                                    true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Each of these four fixed items is visible only when its
                                // section's is_on is Y in any case. A missing section or a null
                                // flag hides the item.
                                mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuTopic).isVisible = mNavItemDataModel?.topic?.is_on?.uppercase() == "Y"
                                mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuCTime).isVisible = mNavItemDataModel?.ctime?.is_on?.uppercase() == "Y"
                                mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuEvents).isVisible = mNavItemDataModel?.events?.is_on?.uppercase() == "Y"
                                mMainDrawerNavigationView.menu.findItem(R.id.drawerMenuBBCNews).isVisible = mNavItemDataModel?.bbc_news?.is_on?.uppercase() == "Y"
                            }

                        }
                    }
                }
            })
    }

    private fun initDrawerItemClickEvent() {
        mMainDrawerNavigationView.setNavigationItemSelectedListener { menuItem ->
            var isAutoSwitchBottomMenu = false
            // The drawer closes after every tap except on the two switch rows. Entries that
            // replace the content set isAutoSwitchBottomMenu so that the bottom bar's check moves
            // to bottomMenuReserved.
            var isCloseDrawer = true
            val index: Int = menuItem.itemId
            when (index) {
                R.id.drawerMenuTopic,
                R.id.drawerMenuEvents -> {
                    // Topics and events share one list fragment, and the enum passed to
                    // newInstance tells them apart.
                    val listTypeEnum = if (index == R.id.drawerMenuTopic) TopicEventsRequestTypeEnum.TOPIC else TopicEventsRequestTypeEnum.EVENTS
                    Generic.replaceFragment(mActivity, R.id.mainContentFrameLayout, TopicEventsListLayoutFragment.newInstance(listTypeEnum), TopicEventsListLayoutFragment::class.java.name, false)
                    isAutoSwitchBottomMenu = true
                }
                R.id.drawerMenuBBCNews -> {
                    // This needs the nav_items result. Before that result arrives, or when it has
                    // no partner id, the tap only closes the drawer.
                    val newsPartnerId = mNavItemDataModel?.bbc_news?.news_partner_id
                    if (newsPartnerId != null) {
                        Generic.replaceFragment(
                            mActivity,
                            R.id.mainContentFrameLayout,
                            BBCNewsListFragment.newInstance(newsPartnerId),
                            BBCNewsListFragment::class.java.name,
                            false
                        )
                    }
                }
                R.id.drawerMenuCTime -> {
                    val programCode = mNavItemDataModel?.ctime?.code
                    if (programCode != null) {
                        val fragmentName = VideoListLayoutFragment::class.java.name
                        // An existing video list is reused and switched to this program. Otherwise
                        // a new one replaces the content and the bottom bar's video tab is
                        // checked.
                        val videoListLayoutFragment = Generic.getFragmentByTagName(this, fragmentName) as? VideoListLayoutFragment
                        if (videoListLayoutFragment != null) {
                            videoListLayoutFragment.setCurrentProgram(programCode)
                        } else {
                            Generic.replaceFragment(mActivity, R.id.mainContentFrameLayout, VideoListLayoutFragment.newInstance(programCode), fragmentName, false)
                            mPrimaryBottomNavigationView.setItemChecked(R.id.bottomMenuVideo)
                        }
                    }
                }
                R.id.drawerMenuFacebook -> {
                    Generic.openChromeCustomTabs(mActivity, "https://www.facebook.com/examplenews")
                }
                R.id.drawerMenuYoutube -> {
                    Generic.openChromeCustomTabs(mActivity, "https://www.youtube.com/user/examplenews")
                }
                R.id.drawerMenuLine -> {
                    Generic.openChromeCustomTabs(mActivity, "https://line.me/R/ti/p/@examplenews")
                }
                R.id.drawerMenuInstagram -> {
                    Generic.openChromeCustomTabs(mActivity, "https://www.instagram.com/examplenews/")
                }
                R.id.drawerMenuPushNotify -> {
                    // The switch in the row handles its own toggling, so the drawer stays open.
                    isCloseDrawer = false
                }
                R.id.drawerMenuHistoryPush -> {
                    Generic.replaceFragment(mActivity, R.id.mainContentFrameLayout, HistoricalPushListFragment::class.java.name, false)
                    // The historical push list replaces the content frame by class name, with
                    // false passed as the last argument, the same as for the other drawer entries.
                    isAutoSwitchBottomMenu = true
                }
                R.id.drawerMenuTextSizeChange -> {
                    // The same applies to the text-size row: its switch toggles it and the drawer
                    // stays open.
                    isCloseDrawer = false
                }
                R.id.drawerMenuReview -> {
                    openGooglePlayAppPage()
                }
                R.id.drawerMenuContact -> Generic.composeEmail(mActivity, BuildConfig.COMPOSE_EMAIL_ADDRESSES, R.string.composeEmailSubject)
            }
            if (isAutoSwitchBottomMenu) {
                mPrimaryBottomNavigationView.setItemChecked(R.id.bottomMenuReserved)
            }
            if (isCloseDrawer) {
                mMainDrawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }
    }

    /**
     * Tries the market URI first and uses the web store URL only when opening the market URI
     * throws. LatestVersionCallback and the review drawer entry both call this method.
     */
    internal fun openGooglePlayAppPage() {
        val appPackageName: String = "com.example.newsapp"
        val uri = String.format("market://details?id=%s", appPackageName)
        val webUrl = String.format("http://play.google.com/store/apps/details?id=%s", appPackageName)
        try {
            Generic.openChromeCustomTabs(mActivity, uri)
        } catch (e: Exception) {
            //如果開啟失敗
            Generic.openChromeCustomTabs(mActivity, webUrl)
        }
    }

    private fun initDrawerStatusEvent() {
        mMainDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                // Resumes the video once the drawer closes. playYoutube does nothing when there is
                // no player or when the video is already playing.
                playYoutube()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
    }

    private fun initDrawerPushNotifySwitch() {
        // Push notifications default to on when no preference has been stored yet. Each toggle is
        // saved right away.
        val isEnablePushNotify = Generic.getBooleanByPreferences(mActivity, "EBC_NEWS_SHARED_PREFERENCES", "IS_ENABLE_PUSH_NOTIFY", true)
        mDrawerMenuPushNotifySwitch.isChecked = isEnablePushNotify
        mDrawerMenuPushNotifySwitch.setOnCheckedChangeListener { _, isChecked ->
            Generic.putBooleanToPreferences(mActivity, "EBC_NEWS_SHARED_PREFERENCES", "IS_ENABLE_PUSH_NOTIFY", isChecked)
            // Cancelling the previous toast keeps rapid toggles from queueing several messages one
            // after another. Both switches share this one toast field.
            mSwitchStatusToast?.cancel()
            mSwitchStatusToast = Toast.makeText(mActivity,
                if (isChecked) R.string.pushNotifyEnabledMessage else R.string.pushNotifyDisabledMessage,
                Toast.LENGTH_SHORT)
            mSwitchStatusToast?.show()
        }
    }

    private fun initDrawerTextSizeChangeSwitch() {
        // Large text defaults to off when no preference has been stored yet.
        val isLargeSize = Generic.getBooleanByPreferences(mActivity, "EBC_NEWS_SHARED_PREFERENCES", "IS_TEXT_SIZE_LARGE", false)
        mDrawerMenuTextSizeChangeSwitch.isChecked = isLargeSize
        mDrawerMenuTextSizeChangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            Generic.putBooleanToPreferences(mActivity, "EBC_NEWS_SHARED_PREFERENCES", "IS_TEXT_SIZE_LARGE", isChecked)
            mSwitchStatusToast?.cancel()
            mSwitchStatusToast = Toast.makeText(mActivity,
                if (isChecked) R.string.textSizeLargeMessage else R.string.textSizeSmallMessage,
                Toast.LENGTH_SHORT)
            mSwitchStatusToast?.show()
        }
    }

    private fun initPrimaryBottomNavigationView() {
        // The News, Video and Spy tabs replace the content fragment by class name. Live instead
        // opens the YouTube panel in live mode and leaves the content in place. The soft keyboard
        // is hidden after every tap, and returning true lets the tapped tab show as selected.
        mPrimaryBottomNavigationView.setOnNavigationItemSelectedListener { item ->
            var isReplaceFragment = true
            lateinit var replaceFragmentName: String
            when (item.itemId) {
                R.id.bottomMenuNews -> {
                    replaceFragmentName = NewsListLayoutFragment::class.java.name
                }
                R.id.bottomMenuLive -> {
                    isReplaceFragment = false
                    createYoutubeDraggablePanel(ProgramListTypeEnum.LIVE, null, null)
                }
                R.id.bottomMenuVideo -> {
                    replaceFragmentName = VideoListLayoutFragment::class.java.name
                }
                R.id.bottomMenuSpy -> {
                    replaceFragmentName = SpyEditFragment::class.java.name
                }
            }
            if (isReplaceFragment) {
                Generic.replaceFragment(mActivity, R.id.mainContentFrameLayout, replaceFragmentName, false)
            }
            Generic.hideSoftKeyboard(mActivity, null)
            true
        }
    }

    //檢查是否由推播開啟
    private fun checkAWSSnsIntentAvailable() {
        // This extra is present when the activity is opened from a push notification, and its type
        // is matched in any case. NEWS opens the article whose code is in data, and URL opens data
        // in a custom tab. Any other type, or a missing type or data, does nothing.
        val awsPushModel = intent.getSerializableExtra("AWS_SNS_PUSH_MODEL") as? PushNotificationModel
        if (awsPushModel != null) {
            val awsPushType = awsPushModel.type
            val awsPushData = awsPushModel.data
            if (awsPushType!= null && awsPushData != null) {
                when (awsPushType.uppercase()) {
                    "NEWS" -> {
                        // The article screen gets a one-item list built from the push fields and
                        // flagged with isPush. It is added with true as the fifth argument,
                        // together with slide-in and slide-out animations.
                        val baseNewsListItemModel = BaseNewsListItemModel()
                        baseNewsListItemModel.apply {
                            code = awsPushData
                            title = awsPushModel.title
                            category_code = awsPushModel.category_code
                            category_name = awsPushModel.category_name
                            shop_title = awsPushModel.shop_title
                            shop_link = awsPushModel.shop_link
                            speech_path = awsPushModel.speech_path
                            is_restricted = awsPushModel.is_restricted
                            isPush = true
                        }
                        val newsList = arrayOf(baseNewsListItemModel)
                        Generic.replaceFragment(
                            mActivity,
                            R.id.mainContentFrameLayout,
                            NewsContentLayoutFragment.newInstance(awsPushData, ArrayList(newsList.toList())),
                            NewsContentLayoutFragment::class.java.name,
                            true,
                            R.anim.fragment_right_in_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_right_out_animation)
                    }
                    "URL" -> {
                        Generic.openChromeCustomTabs(mActivity, awsPushData)
                    }
                }
            }
        }
    }

    private fun checkAppLatestVersion() {
        // LatestVersionCallback reads the answer and decides whether to show the update dialog.
        val requestApiModel = RequestApiModel()
        requestApiModel.request = "latest_version"
        val url = "https://api2.newsapp.example/api/MobileApi/latest_version"
        OkHttpClientManager.postJsonRequestAsync(
            mActivity, url, requestApiModel,
            LatestVersionCallback(requestApiModel, this)
        )
    }

    private fun initDraggablePanel() {
        mMainDraggablePanel.setFragmentManager(supportFragmentManager)
        mMainDraggablePanel.setClickToMaximizeEnabled(true)
        // The video area is 16:9 of the screen width, and integer division truncates first. For
        // example, a 1080 px width gives 1080 / 16 = 67, and 67 * 9 = 603 px.
        val topViewHeight = Generic.getScreenWidthInPXs() / 16 * 9
        mMainDraggablePanel.setTopViewHeight(topViewHeight)
        mMainDraggablePanel.setDraggableListener(object : DraggableListener {
            // A maximized panel covers the screen, so the drawer is locked closed and both bottom
            // bars are hidden.
            override fun onMaximized() {
                setDrawerEnabled(false)
                setPrimaryBottomNavigationVisible(false)
                setSecondaryBottomNavigationVisible(false)
            }

            // Only the bar recorded in mCurrentBottomNavigationView is shown again, so a screen
            // that was using the secondary bar gets the secondary bar back.
            override fun onMinimized() {
                setDrawerEnabled(true)
                when {
                    mCurrentBottomNavigationView == mPrimaryBottomNavigationView -> {
                        setPrimaryBottomNavigationVisible(true)
                    }
                    mCurrentBottomNavigationView == mSecondaryBottomNavigationView -> {
                        setSecondaryBottomNavigationVisible(true)
                    }
                }
            }

            // Closing the panel to either side tears down the player, unlocks the drawer and shows
            // the current bottom bar again.
            override fun onClosedToLeft() {
                removeDraggablePanelComponent()
                setDrawerEnabled(true)
                when {
                    mCurrentBottomNavigationView == mPrimaryBottomNavigationView -> {
                        setPrimaryBottomNavigationVisible(true)
                    }
                    mCurrentBottomNavigationView == mSecondaryBottomNavigationView -> {
                        setSecondaryBottomNavigationVisible(true)
                    }
                }
            }

            override fun onClosedToRight() {
                onClosedToLeft()
            }
        })
    }

    /**
     * INVISIBLE keeps the bar's layout space. Showing a bar also records it as current, while
     * hiding leaves the record alone, which is how onMinimized knows which bar to restore.
     */
    override fun setPrimaryBottomNavigationVisible(isVisible: Boolean) {
        if (isVisible) {
            mPrimaryBottomNavigationView.visibility = View.VISIBLE
            mCurrentBottomNavigationView = mPrimaryBottomNavigationView
        } else {
            mPrimaryBottomNavigationView.visibility = View.INVISIBLE
        }
    }

    /**
     * Behaves the same way for the secondary bar.
     */
    override fun setSecondaryBottomNavigationVisible(isVisible: Boolean) {
        if (isVisible) {
            mSecondaryBottomNavigationView.visibility = View.VISIBLE
            mCurrentBottomNavigationView = mSecondaryBottomNavigationView
        } else {
            mSecondaryBottomNavigationView.visibility = View.INVISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button opens the drawer from the start edge.
            android.R.id.home -> {
                mMainDrawerLayout.openDrawer(GravityCompat.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When disabled, the drawer is locked closed so it cannot be swiped open, for example while
     * the panel is maximized.
     */
    override fun setDrawerEnabled(enabled: Boolean) {
        val lockMode = if (!enabled) {
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        } else {
            DrawerLayout.LOCK_MODE_UNLOCKED
        }
        mMainDrawerLayout.setDrawerLockMode(lockMode)
    }

    /**
     * 當檢察到手機按下返回鈕
     */
    override fun onBackPressed() {
        val backStackFragmentCount = supportFragmentManager.backStackEntryCount
        // With a player present, back first leaves fullscreen. Otherwise it minimizes a maximized
        // panel, closes the panel when the back stack is empty, and only pops a fragment when none
        // of these apply.
        if (mYoutubePlayer != null) {
            if (mIsCurrentYoutubePlayerFullScreen) {
                tooglePlayer()
            } else {
                if (mMainDraggablePanel.isMaximized) {
                    mMainDraggablePanel.minimize()
                } else if (backStackFragmentCount == 0) {
                    mMainDraggablePanel.closeToRight()
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            // Without a player and with an empty back stack, a dialog asks before finishing the
            // activity. Otherwise back pops the last fragment.
            if (backStackFragmentCount == 0) {
                Generic.createAlertDialog(mActivity, null, getString(R.string.exitAppMessage), getString(
                    R.string.confirmText), getString(R.string.cancelText), null, object : IAlertDialogCallback {
                    override fun onPositiveClick(dialog: DialogInterface, which: Int) {
                        mActivity.finish()
                    }

                    override fun onNegativeClick(dialog: DialogInterface, which: Int) {

                    }

                    override fun onNeutralClick(dialog: DialogInterface, which: Int) {

                    }

                })
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The old panel is removed first so that only one player exists at a time. The player fragment
     * must be created before it is set as the top fragment, and initializeView runs only after
     * both fragments are set.
     */
    override fun createYoutubeDraggablePanel(
        programListType: ProgramListTypeEnum,
        programCode: String?,
        videoCode: String?
    ) {
        removeDraggablePanelComponent()
        initYoutubeFragment()
        mVideoContentLayoutFragment = VideoContentLayoutFragment.newInstance(programListType, programCode, videoCode)
        mMainDraggablePanel.setTopFragment(mYoutubeFragment)
        mMainDraggablePanel.setBottomFragment(mVideoContentLayoutFragment)
        mMainDraggablePanel.initializeView()
    }

    /**
     * The player and fragment references are dropped together with the panel's views, so any code
     * that checks mYoutubePlayer treats the video as gone until a new onReady arrives.
     */
    private fun removeDraggablePanelComponent() {
        if (mYoutubePlayer != null) {
            mYoutubePlayer = null
        }
        mMainDraggablePanel.removeAllViews()
        mYoutubePlayer = null
        mYoutubeFragment = null
    }

    private fun initYoutubeFragment() {
        // These locals keep the inflated fullscreen layout from onEnterFullscreen until
        // onExitFullscreen, which removes the same views again.
        var fullPlayerView: View? = null
        var youTubeIFrameFullPlayerView: FrameLayout? = null
        mYoutubeFragment = YoutubeIFramePlayerFragment.newInstance()
        mYoutubeFragment?.initialize(object: IYoutubeIFramePlayerListener {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Only from this point can setYoutubePlayList, play, pause and fullscreen toggling
                // reach the player.
                mYoutubePlayer = youTubePlayer
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                if (state == PlayerConstants.PlayerState.ENDED) {
                    // When a video ends, the content fragment moves on to the next item.
                    mVideoContentLayoutFragment?.onNext()
                }
                // Any state other than PLAYING, such as PAUSED or BUFFERING, counts as not
                // playing.
                isYoutubePlaying = state == PlayerConstants.PlayerState.PLAYING
            }

            // The player's fullscreen view goes into a separate layout that is added over the
            // panel, the screen is forced to sensor landscape, and the status bar is hidden.
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                mIsCurrentYoutubePlayerFullScreen = true
                fullPlayerView = this@MainActivity.layoutInflater.inflate(
                    R.layout.youtube_i_frame_player_big_layout,
                    null,
                    false
                )
                youTubeIFrameFullPlayerView = fullPlayerView!!.findViewById(R.id.youtubeIFrameFullPlayerView)
                youTubeIFrameFullPlayerView?.addView(fullscreenView)
                mMainDraggablePanel.addView(fullPlayerView)
                //Make sure the activity is in landscape and use fullscreen mode
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onExitFullscreen() {
                mIsCurrentYoutubePlayerFullScreen = false
                youTubeIFrameFullPlayerView?.removeAllViews()
                // Leaving fullscreen removes the views added on entry, returns the screen to user
                // portrait and clears the fullscreen flag.
                mMainDraggablePanel.removeView(fullPlayerView)

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

        })
    }

    /**
     * When the player is ready, the video at startIndex loads at once. Otherwise a main-thread
     * handler checks again every 300 ms until onReady has set the player. Only the video at
     * startIndex is loaded, starting at 0 seconds.
     */
    override fun setYoutubePlayList(videoCodeList: ArrayList<String>, startIndex: Int) {
        if (mYoutubePlayer != null) {
            mYoutubePlayer!!.loadVideo(videoCodeList[startIndex], 0f)
        } else {
            val handler = Handler()
            handler.postDelayed(object : Runnable{
                override fun run() {
                    if (mYoutubePlayer != null) {
                        mYoutubePlayer!!.loadVideo(videoCodeList[startIndex], 0f)
                        handler.removeCallbacksAndMessages(null)
                    } else {
                        // Posts the same runnable again for another check 300 ms later.
                        handler.postDelayed(this, 300L)
                    }
                }
            }, 300L)
        }
    }

    /**監聽螢幕方向改變*/
    private fun initListenScreenOrientation() {
        // This installs a sensor-based orientation listener, passing a 500 ms value to
        // OrientationChangeListener.
        val orientationListener = OrientationChangeListener(500L, this)
        // Reports orientation changes at SENSOR_DELAY_NORMAL. The manager is stored so that
        // onDestroy can disable it.
        val orientationManager = OrientationManager(
            mActivity,
            SensorManager.SENSOR_DELAY_NORMAL, orientationListener)
        orientationManager.enable()
        mOrientationManager = orientationManager

    }

    /**切換是否要全螢幕*/
    internal fun tooglePlayer() {
        // Does nothing when there is no player. The fullscreen flag itself changes only in the
        // enter and exit callbacks.
        if (mYoutubePlayer != null) {
            mYoutubePlayer!!.toggleFullscreen()
        }
    }

    /**
     * Called when the drawer closes and after orientation changes. Play is sent only when the last
     * reported state was not PLAYING.
     */
    override fun playYoutube() {
        if (mYoutubePlayer != null) {
            if (!isYoutubePlaying) {
                mYoutubePlayer!!.play()
            }
        }
    }

    /**
     * Pause is sent only while the last reported state is PLAYING.
     */
    override fun pauseYoutube() {
        if (mYoutubePlayer != null) {
            if (isYoutubePlaying) {
                mYoutubePlayer!!.pause()
            }
        }
    }
}

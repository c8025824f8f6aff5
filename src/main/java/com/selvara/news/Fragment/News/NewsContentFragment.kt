/*
 * Shows one news article in a WebView, with a toolbar for back, share, text resizing and article
 * audio. onCreate copies the serialized NewsContentModel from the arguments into a mutable
 * CurrentNewsInfoModel, loads the stored text zoom and may request a full-screen ad. onViewCreated
 * then wires the ad observer, audio player, WebView and toolbar listeners, and shows the
 * restricted-content mask when flagged. Article links on the own host reload in place:
 * shouldOverrideUrlLoading swaps the id, and onPageFinished reads hidden page fields to refresh
 * the model, mask, audio, ad check and analytics. A zoom chosen in the bottom sheet is used in
 * every later URL and saved in onDestroyView once the slider has moved.
 */
package com.selvara.news.Fragment.News

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.fragment.app.setFragmentResultListener

import com.selvara.news.R
import com.selvara.news.Components.EbcFontTextView
import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.Enum.TextZoomPercentEnum
import com.selvara.news.Enum.YesNoEnum
import com.selvara.news.activities.BaseFragment
import com.selvara.news.activities.FullScreenDfpFragment
import com.selvara.news.activities.RestrictedOverlayMaskFragment
import com.selvara.news.Model.NewsContentModel
import com.selvara.news.ViewModel.Dfp.DfpViewModel
import com.selvara.news.databinding.FragmentNewsContentBinding
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.LanguageProcessHelper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsContentFragment : BaseFragment() {
    private var _binding: FragmentNewsContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is cleared after
     * super.onDestroyView, so any access after that throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Supplies full-screen ad data; the request is sent from checkLaunchFullScreenDfp and the
     * answer is handled in initViewModelListener.
     */
    private val dfpViewModel by viewModel<DfpViewModel>()

    // region init
    private var mRestrictedOverlayMask: RestrictedOverlayMaskFragment? = null

    /**
     * Same view as binding.inBaseWebviewLayout.baseWebView, which setWebViewUrl uses directly.
     */
    private lateinit var mWebView: WebView
    private lateinit var baseWebViewProgressBar: ProgressBar

    private lateinit var mToolbar: Toolbar

    private lateinit var toolbarTitleTv: TextView
    private lateinit var toolbarBackFontTv: EbcFontTextView
    private lateinit var toolbarMoreHorizontalFontTv: EbcFontTextView
    private lateinit var toolbarAudioFontTextView: EbcFontTextView

    /**
     * The article currently shown. It is set in onCreate from the arguments and mutated during
     * in-page navigation, where shouldOverrideUrlLoading sets id and oldId and onPageFinished sets
     * the rest. If the fragment has no arguments it is never set, and the first access throws.
     */
    private lateinit var mCurrentNewsInfoModel: CurrentNewsInfoModel

    private lateinit var mGaCategoryName: String

    /**
     * Current text zoom value. It is read from preferences in onCreate, replaced while the slider
     * moves and passed into every article URL.
     */
    private lateinit var getPreferencesTextZoomSize: String

    /**
     * Null when the article has no audio URL; otherwise owned here and released in initMediaPlayer
     * or onDestroyView.
     */
    private var mSpeechMediaPlayer: MediaPlayer? = null

    /**
     * Becomes true on the first slider movement, even if the thumb returns to its start;
     * onDestroyView writes the preference only when it is set.
     */
    private var hasPreferencesChanged: Boolean = false

    /**
     * Built when the ad response asks for an ad and handed to FullScreenDfpFragment. onDestroyView
     * destroys it only while it still has a parent view.
     */
    var mPublisherAdView: AdManagerAdView? = null

    /**
     * Chooses which analytics screen name setFirebaseCurrentScreen sends for the first article.
     */
    private lateinit var mNewsContentKindEnum: NewsContentKindEnum

    private lateinit var mTopicTitle: String

    // endregion

    private data class CurrentNewsInfoModel(
        var id: String? = null,
        var categoryName: String? = null,
        var isRestricted: String? = null,
        var newsAudio: String? = null,
        var title: String? = null,
        var oldId: String? = null,
        var isPush: String? = null
    )

    /**
     * onCreate reads the model back under the same "newsContentModelParam" key, so both places
     * must change together.
     */
    companion object {
        @JvmStatic
        fun newInstance(newsContentModel: NewsContentModel) =
            NewsContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("newsContentModelParam", newsContentModel)
                }
            }
    }

    /**
     * Query-stripped form of the last URL seen by shouldOverrideUrlLoading; onPageFinished
     * compares against it before reading page fields.
     */
    private var overrideUrl: String? = null

    /**
     * Article code taken from the last intercepted article link; it must be non-blank before
     * onPageFinished reads the page fields.
     */
    private var overrideNewsCode: String? = null

    /**
     * Returns six hidden-field values joined with commas. evaluateJavascript passes the result
     * back as a JSON string, so onPageFinished strips the quotes and expects exactly six parts,
     * with category_code at index 1 left unused. A value containing a comma yields more parts, and
     * the update is skipped.
     */
    private val newsContentInfoScript by lazy {
        "(function(){" +
                "return [" +
                "document.getElementById('id').value," +
                "document.getElementById('category_code').value," +
                "document.getElementById('category_name').value," +
                "document.getElementById('is_restricted').value," +
                "document.getElementById('news_audio').value," +
                "document.getElementById('title').value" +
                "].join()" +
                "})()"
    }

    /**
     * Used as a busy flag: locked before the ad data is requested and unlocked when the observer
     * receives data, so checks made in between send no second request.
     */
    private val fullScreenAdLock = ReentrantLock()

    // region 生命週期
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val instanceData: NewsContentModel
            // From API 33 the typed getSerializable is used; both branches throw if the model is
            // missing or of another type.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                instanceData = it.getSerializable(
                    "newsContentModelParam",
                    NewsContentModel::class.java
                )!!
            } else {
                @Suppress("DEPRECATION")
                instanceData =
                    it.getSerializable("newsContentModelParam") as NewsContentModel
            }
            // Missing values get defaults: isRestricted "N" shows no mask, an empty audio URL
            // creates no player, and a null oldId marks the first article for analytics.
            mCurrentNewsInfoModel = CurrentNewsInfoModel(
                id = instanceData.id ?: "",
                categoryName = instanceData.categoryName ?: "",
                isRestricted = instanceData.isRestricted ?: "N",
                newsAudio = instanceData.audioUrl ?: "",
                title = instanceData.title ?: "",
                oldId = null,
                isPush = instanceData.isPush ?: ""
            )
            mNewsContentKindEnum =
                instanceData.newsKind
                    ?: NewsContentKindEnum.NEWS

            mGaCategoryName = instanceData.gaCategoryName ?: ""

            mTopicTitle = instanceData.topic_title ?: ""

            // Falls back to the size of TextZoomPercentEnum.L when nothing is stored; the non-null
            // assertion requires the helper to return a value.
            getPreferencesTextZoomSize = Generic.getStringByPreferences(
                mBaseFragmentActivity,
                "EBC_NEWS_SHARED_PREFERENCES",
                "IS_TEXT_SIZE",
                TextZoomPercentEnum.L.size
            )!!
        }
        // The request goes out before the view exists, and the observer registered in
        // onViewCreated handles the answer.
        checkLaunchFullScreenDfp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        _binding = FragmentNewsContentBinding.inflate(inflater, container, false)
        mWebView = binding.inBaseWebviewLayout.baseWebView
        baseWebViewProgressBar = binding.inBaseWebviewLayout.baseWebViewProgressBar

        mToolbar = binding.inNewsContentToolbar.root
        toolbarBackFontTv =
            binding.inNewsContentToolbar.basePrimaryToolbarBackArrowFontTextView
        toolbarMoreHorizontalFontTv =
            binding.inNewsContentToolbar.basePrimaryToolbarMoreHorizontalFontTextView
        toolbarAudioFontTextView =
            binding.inNewsContentToolbar.basePrimaryToolbarAudioFontTextView
        toolbarTitleTv =
            binding.inNewsContentToolbar.basePrimaryToolbarTitleTextView

        // The close icon is hidden on this screen, so back is the only toolbar exit.
        binding.inNewsContentToolbar.basePrimaryToolbarCloseFontTextView.visibility = View.GONE
        return binding.root
    }

    /**
     * initComponent must run before setRestrictedDialogIsOpen, because it creates the mask
     * fragment that setRestrictedDialogIsOpen asserts non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelListener()
        initMediaPlayer()
        initComponent()
        initListener()
        setRestrictedDialogIsOpen()
    }

    /**
     * Pauses instead of releasing, so the playback position survives; onDestroyView releases the
     * player.
     */
    override fun onStop() {
        stopMediaPlayer()
        super.onStop()
    }

    /**
     * The zoom is persisted before the player and ad view are released, and all of this happens
     * before the binding is dropped.
     */
    override fun onDestroyView() {
        if (hasPreferencesChanged) {
            Generic.putStringToPreferences(
                mBaseFragmentActivity,
                "EBC_NEWS_SHARED_PREFERENCES",
                "IS_TEXT_SIZE",
                getPreferencesTextZoomSize
            )
        }
        mSpeechMediaPlayer?.let {
            it.stop()
            it.release()
        }
        // An ad view without a parent is neither destroyed nor cleared here.
        mPublisherAdView?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
                it.destroy()
                mPublisherAdView = null
            }
        }
        mSpeechMediaPlayer = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // 釋放 RestrictedOverlayMaskFragment 參考
        mRestrictedOverlayMask = null
        super.onDestroy()
    }

    // endregion

    // region 初始化 MediaPlayer 事件
    private fun initMediaPlayer() {
        // The icon stays hidden until the new source is prepared. onPageFinished calls this again
        // for each new article, so any earlier player is stopped and released first.
        toolbarAudioFontTextView.visibility = View.INVISIBLE
        try {
            mSpeechMediaPlayer?.let {
                it.stop()
                it.release()
            }
            mSpeechMediaPlayer?.let { mSpeechMediaPlayer = null }

            mCurrentNewsInfoModel.newsAudio?.let { newsAudio ->
                if (newsAudio.isNotBlank()) {
                    // prepareAsync returns at once, and the prepared callback later reveals the
                    // audio icon.
                    mSpeechMediaPlayer = MediaPlayer().apply {
                        setDataSource(newsAudio)
                        prepareAsync()
                        setOnPreparedListener {
                            toolbarAudioFontTextView.visibility = View.VISIBLE
                        }
                        // When playback ends, the icon returns to the audio glyph instead of
                        // showing play or pause.
                        setOnCompletionListener {
                            toolbarAudioFontTextView.text =
                                mBaseFragmentActivity.getString(R.string.genIconAudio)
                        }
                        // Returning false makes MediaPlayer call the completion listener after an
                        // error, so the icon resets the same way.
                        setOnErrorListener { _, _, _ ->
                            false
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // setDataSource can throw on a bad URL; the error is only logged and the audio icon
            // stays invisible.
            Log.e("LOG_TAG", ex.message ?: ex.toString())
        }
    }
    // endregion

    // region initComponent
    private fun initComponent() {
        // The toolbar title shows the category name, not the article title.
        val toolbar = mToolbar.findViewById<TextView>(R.id.basePrimaryToolbarTitleTextView)
        toolbar.text = mCurrentNewsInfoModel.categoryName
        // 每次進入內頁，textzoom 都要是 100 % 顯示
        mWebView.settings.setTextZoom(100)

        Generic.setWebViewDefaultConfig(mWebView)
        // isPush is passed only on this first load, so only the article opened from a push carries
        // the UTM parameters.
        setWebViewUrl(isPush = mCurrentNewsInfoModel.isPush)
        mWebView.webChromeClient = NewsWebChromeClient()
        mWebView.webViewClient = NewsContentWebViewClient()
        // Created for each view and shown later by setRestrictedDialogIsOpen when the article is
        // restricted.
        mRestrictedOverlayMask = RestrictedOverlayMaskFragment()
        setFirebaseCurrentScreen()
    }
    // endregion

    // region 上方 Toolbar Menu Click
    private fun initListener() {
        // Pops the activity's back stack, which removes this screen.
        toolbarBackFontTv.setOnClickListener {
            mBaseFragmentActivity.supportFragmentManager.popBackStack()
        }

        toolbarMoreHorizontalFontTv.setOnClickListener {
            val menu = PopupMenu(mBaseFragmentActivity, it)
            menu.menuInflater.inflate(R.menu.news_content_menu, menu.menu)

            // Built from the current id on each click, so after in-page navigation the newer
            // article is shared.
            menu.setOnMenuItemClickListener { item ->
                val shareUrl =
                    String.format(
                        "https://www.portal.example/news/article/%s",
                        mCurrentNewsInfoModel.id
                    )
                when (item.itemId) {
                    R.id.newsContentShare -> {
                        // Sharing is skipped when the app name cannot be resolved.
                        val shareTitle = Generic.getFragmentStringResources(this, R.string.app_name)

                        shareTitle?.let {
                            Generic.createTextShareAction(
                                mBaseFragmentActivity,
                                shareTitle,
                                shareUrl
                            )
                        }
                    }
                    R.id.newsContentResizeText -> {
                        resizeTextBottomSheetDialog()
                    }
                }
                true
            }

            // Each item title is wrapped in a span that colors its whole text white.
            menu.menu.forEach { menuItem ->
                val spanString = SpannableString(menuItem.title)
                spanString.setSpan(
                    ForegroundColorSpan(
                        mBaseFragmentActivity.getColor(R.color.white)
                    ),
                    0,
                    spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                menu.menu.findItem(menuItem.itemId).title = spanString
                menu.menu.findItem(menuItem.itemId)
            }

            // Reads PopupMenu's private "mPopup" field by reflection to force icons. Any failure
            // is only logged, and the menu is shown without forced icons.
            try {
                val field = menu.javaClass.getDeclaredField("mPopup")
                field.isAccessible = true
                val menuPopupHelper: MenuPopupHelper = field.get(menu) as MenuPopupHelper
                menuPopupHelper.setForceShowIcon(true)
            } catch (ex: Exception) {
                Log.e("LOG_TAG", ex.message ?: ex.toString())
            }
            menu.show()
        }

        // The string stored under "RESTRICTED_OVERLAY_MASK_BUNDLE" is passed on as the user's
        // answer; requestKey is unused.
        setFragmentResultListener(
            "RESTRICTED_OVERLAY_MASK"
        ) { requestKey, bundle ->
            val yesOrNo = bundle.getString(
                "RESTRICTED_OVERLAY_MASK_BUNDLE"
            )
            onYesOrNoButtonClick(yesOrNo = yesOrNo)
        }

        // The icon shows the action available next: pause while playing, play while paused.
        // Nothing happens when there is no player.
        toolbarAudioFontTextView.setOnClickListener {
            mSpeechMediaPlayer?.let {
                if (it.isPlaying) {
                    toolbarAudioFontTextView.text =
                        mBaseFragmentActivity.getString(R.string.genIconPlay)
                    it.pause()
                } else {
                    toolbarAudioFontTextView.text =
                        mBaseFragmentActivity.getString(R.string.genIconPause)
                    it.start()
                }
            }
        }
    }
    // endregion

    // region initViewModel

    private fun initViewModelListener() {
        // Bound to the view lifecycle, so responses arriving while no view exists are not handled
        // here.
        dfpViewModel.dfpResponse.observe(viewLifecycleOwner) { response ->
            response?.data?.let { formatData ->
                if (formatData.show == "Y" && formatData.code.isNotBlank()) {
                    mPublisherAdView = AdManagerAdView(mBaseFragmentActivity).apply {
                        adUnitId = formatData.code
                        // Each size string such as "320x480" is split on x in either case to give
                        // AdSize(320, 480). An entry without two numeric parts throws here.
                        formatData.size?.let { sizeList ->
                            setAdSizes(*sizeList.map { sizes ->
                                sizes.split("x", ignoreCase = true)
                                    .let {
                                        AdSize(it[0].toInt(), it[1].toInt())
                                    }
                            }.toTypedArray())
                        }
                    }
                    // The full-screen fragment is shown only after the ad loads, and only if none
                    // with the same tag is already showing.
                    mBaseFragmentActivity.runOnUiThread {
                        Generic.createPublisherAdRequest(
                            mPublisherAdView!!
                        ) { isAdLoad, _ ->
                            if (isAdLoad) {
                                val fullScreenDfpClassName =
                                    FullScreenDfpFragment::class.java.name
                                val fullScreenDfpFragment =
                                    mBaseFragmentActivity.supportFragmentManager.findFragmentByTag(
                                        fullScreenDfpClassName
                                    )
                                if (fullScreenDfpFragment == null) {
                                    FullScreenDfpFragment().apply {
                                        setPublisherAdView(mPublisherAdView!!)
                                    }.also {
                                        it.show(
                                            mBaseFragmentActivity.supportFragmentManager,
                                            fullScreenDfpClassName
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Released once data has been handled, whether or not an ad was shown, so a later
                // article may request again.
                if (fullScreenAdLock.isLocked) {
                    fullScreenAdLock.unlock()
                }
            }
        }
    }

    // endregion

    override fun initPrimaryBottomNavigationIsVisible(): Boolean {
        return false
    }

    // private function
    private fun stopMediaPlayer() {
        mSpeechMediaPlayer?.let {
            if (it.isPlaying) {
                toolbarAudioFontTextView.text =
                    mBaseFragmentActivity.getString(R.string.genIconPlay)
                it.pause()
            }
        }
    }

    // 判斷允錯敏感置間要不要繼續開啟內頁
    private fun onYesOrNoButtonClick(yesOrNo: String?) {
        when {
            yesOrNo == YesNoEnum.YES.name -> {
                mRestrictedOverlayMask!!.dismissAllowingStateLoss()
            }
            yesOrNo == YesNoEnum.NO.name -> {
                mBaseFragmentActivity.onBackPressedDispatcher.onBackPressed()
                mRestrictedOverlayMask!!.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Case-insensitive check for "Y". This runs again after in-page navigation, so each restricted
     * article shows the mask.
     */
    private fun setRestrictedDialogIsOpen() {
        if (mCurrentNewsInfoModel.isRestricted?.uppercase(Locale.ROOT) == "Y") {
            mRestrictedOverlayMask!!.show(
                mBaseFragmentActivity.supportFragmentManager,
                RestrictedOverlayMaskFragment::class.java.name
            )
        }
    }

    // region bottom sheet dialog
    private fun resizeTextBottomSheetDialog() {
        // The number of ticks equals the number of labels, and tick positions map to enum
        // ordinals.
        var textSizeArr = TextZoomPercentEnum.textSizeArr(requireContext())
        var dialogView: View? =
            layoutInflater.inflate(
                R.layout.news_content_resizing_text_bottom_sheet_dialog,
                null
            )

        val dialog = BottomSheetDialog(mBaseFragmentActivity)
        dialog.setContentView(dialogView!!)

        // 點選視窗以外不關閉
        dialog.setCanceledOnTouchOutside(false)

        // Together with the outside-touch setting and the key listener, this leaves the save
        // button as the only way to close the sheet.
        dialog.behavior.isDraggable = false

        // 攔截所有按鍵事件，返回鍵不會關閉 dialog
        dialog.setOnKeyListener { _, _, _ ->
            true
        }

        dialogView!!.findViewById<Button>(
            R.id.newsContentResizingTextBottomSheetSizeSaveBtn
        )?.setOnClickListener {
            dialog.dismiss()

            // The save button only closes the sheet; the zoom was already applied when the thumb
            // was released.
            dialogView = null
        }

        dialogView!!.findViewById<TickSeekBar>(
            R.id.in_news_content_resizing_text_bottom_sheet_tickseekbar
        )?.let { tickSeekBar ->
            tickSeekBar.setTickCount(textSizeArr.size)
            tickSeekBar.customTickTexts(textSizeArr)
            // The thumb starts on the tick for the current zoom string.
            tickSeekBar.setProgress(
                TextZoomPercentEnum.getPreferencesTextZoomSizeToTick(
                    getPreferencesTextZoomSize
                )
            )
            tickSeekBar.setOnSeekChangeListener(object :
                OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    if (!hasPreferencesChanged) {
                        hasPreferencesChanged = true
                    }
                    // thumbPosition is the tick index, mapped by enum ordinal; for example tick 0
                    // selects the first enum entry's size, so tick order must match enum order.
                    getPreferencesTextZoomSize =
                        TextZoomPercentEnum.getTextZoomPercentEnumSizeByOrdinal(
                            seekParams.thumbPosition
                        )
                }
                override fun onStartTrackingTouch(seekBar: TickSeekBar) {

                }

                // Reloading only when the finger lifts avoids a reload per tick; the reload uses
                // the current id and adds no push UTM.
                override fun onStopTrackingTouch(seekBar: TickSeekBar) {
                    setWebViewUrl()
                }
            })
        }
        dialog.show()
    }
    // endregion

    private inner class NewsWebChromeClient : WebChromeClient() {
        /**
         * Progress bar follows WebView loading from 0 to 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            baseWebViewProgressBar.progress = newProgress
        }

        /**
         * Pages that open a new window get their link, taken from hitTestResult, opened in Chrome
         * Custom Tabs. Returning false means WebView creates no window and resultMsg is never
         * sent.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            if (view == null || view.context == null) return false

            resultMsg ?: return false

            val url = view.hitTestResult.extra
            url?.let {
                Generic.openChromeCustomTabs(mBaseFragmentActivity, url)
            }
            return false
        }
    }

    /**
     * Builds the article URL from the given or current id and the current zoom. Only the call from
     * initComponent passes isPush, so reloads from the slider or from links carry no UTM.
     */
    private fun setWebViewUrl(newsId: String? = null, isPush: String? = null) {
        var webUrl =
            mBaseLanguageProcessHelper.getWebUrlEndpoint(
                "https://mobile.portal.example/news/article/%s",
                newsId ?: mCurrentNewsInfoModel.id!!,
                getPreferencesTextZoomSize,
            )
        // 來自 push 需要緞外加 UTM 資訊
        if (isPush == "Y") {
            webUrl = "$webUrl&utm_source=portalapp&utm_medium=apppush"
        }
        binding.inBaseWebviewLayout.baseWebView.loadUrl(webUrl)
    }

    /**
     * The request is skipped while an earlier one is pending or a full-screen ad fragment is
     * already present. For example, if article A requests and the user opens article B before the
     * answer, B's check finds the lock held and sends nothing.
     */
    private fun checkLaunchFullScreenDfp() {
        if (!fullScreenAdLock.isLocked) {
            val fullScreenClassName = FullScreenDfpFragment::class.java.name
            val fullScreenFragment =
                mBaseFragmentActivity.supportFragmentManager.findFragmentByTag(
                    fullScreenClassName
                )
            if (fullScreenFragment == null) {
                fullScreenAdLock.lock()
                dfpViewModel.getContentDfpData("fullscreen")
            }
        }
    }

    /**
     * A blank oldId means the first article, reported by its kind; other kinds report nothing.
     * After in-page navigation, for example from id 100 to 200, oldId is "100" and that value is
     * sent as the second argument.
     */
    private fun setFirebaseCurrentScreen() {
        if (mCurrentNewsInfoModel.oldId.isNullOrBlank()) {
            when (mNewsContentKindEnum) {
                NewsContentKindEnum.NEWS -> {
                    baseSetFireBaseCurrentScreen(
                        R.string.fbaNewsContentTrackName,
                        mGaCategoryName,
                        mCurrentNewsInfoModel.title
                    )
                }
                NewsContentKindEnum.TOPIC -> {
                    baseSetFireBaseCurrentScreen(
                        R.string.newsContentForSearchGaTrackName,
                        mTopicTitle,
                        mCurrentNewsInfoModel.title
                    )
                }
                NewsContentKindEnum.SEARCH -> {
                    baseSetFireBaseCurrentScreen(
                        R.string.newsContentForSearchGaTrackName,
                        mCurrentNewsInfoModel.title
                    )
                }
                NewsContentKindEnum.PUSH -> {
                    baseSetFireBaseCurrentScreen(
                        R.string.newsContentForPushGaTrackName,
                        mCurrentNewsInfoModel.title
                    )
                }
                else -> {}
            }
        } else {
            baseSetFireBaseCurrentScreen(
                R.string.fbaNewsContentTrackName,
                mCurrentNewsInfoModel.oldId,
                mCurrentNewsInfoModel.title
            )
        }
    }

    private inner class NewsContentWebViewClient : WebViewClient() {
        /**
         * overrideUrl is recorded for every URL, including those opened externally.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            val overrideHostUri = Uri.parse(url).host
            overrideUrl = url.split("?")[0]
            overrideHostUri?.let {
                // A host counts as the own site when it appears, ignoring case, inside that site
                // string. Other hosts are opened in Chrome Custom Tabs.
                if ("https://mobile.portal.example".contains(overrideHostUri, true)) {
                    // Own-site pages outside the article path load normally in the WebView.
                    if (Uri.parse(url).path?.contains("/news/article/") != true) {
                        return false
                    }
                    // Takes the text after the last slash and drops any query. For example,
                    // ".../news/article/abc?x=1" gives "abc", so the previous id moves to oldId
                    // and id becomes "abc".
                    val newsCode =
                        url.trim().substring(url.lastIndexOf("/") + 1).let { newsCode ->
                            if (newsCode.isNotEmpty()) {
                                if (newsCode.contains("?")) {
                                    newsCode.split("?")[0].also {
                                        mCurrentNewsInfoModel.oldId =
                                            mCurrentNewsInfoModel.id
                                        mCurrentNewsInfoModel.id = it
                                    }
                                } else {
                                    newsCode.also {
                                        mCurrentNewsInfoModel.oldId =
                                            mCurrentNewsInfoModel.id
                                        mCurrentNewsInfoModel.id = it
                                    }
                                }
                            } else null
                        }
                    // A URL ending in a slash gives an empty code, so the WebView loads it
                    // unchanged.
                    if (newsCode != null) {
                        overrideNewsCode = newsCode
                        // The load is rebuilt through setWebViewUrl so the zoom parameter is
                        // applied; returning true cancels the original load.
                        setWebViewUrl(newsId = newsCode)
                    } else {
                        return false
                    }
                } else {
                    Generic.openChromeCustomTabs(mBaseFragmentActivity, url)
                }
                return true
            }
            // URLs without a host are left to the WebView.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // The fields are read only after a load that follows an intercepted article link, not
            // on the initial load.
            if (overrideUrl == url?.split("?")?.get(0) && !overrideNewsCode.isNullOrBlank()) {
                view?.evaluateJavascript(newsContentInfoScript) { value ->
                    value?.let {
                        it.trim().removeSurrounding("\"").split(",").also { list ->
                            if (list.size == 6) {
                                // An empty id means the page fields were empty, so the current
                                // model is kept.
                                if (list[0].isNotEmpty()) {
                                    mCurrentNewsInfoModel.apply {
                                        id = list[0]
                                        categoryName = list[2]
                                        // Empty values become null, so no mask is shown and no
                                        // player is created for that article.
                                        isRestricted = list[3].ifEmpty { null }
                                        newsAudio = list[4].ifEmpty { null }
                                        title = list[5].ifEmpty { "" }
                                    }
                                    // The ad check, mask, audio swap and analytics then run
                                    // against the updated model; analytics uses the oldId set when
                                    // the link was intercepted.
                                    checkLaunchFullScreenDfp()
                                    setRestrictedDialogIsOpen()
                                    stopMediaPlayer()
                                    initMediaPlayer()
                                    setFirebaseCurrentScreen()
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
        }
    }
}

/*
 * Shows one video's detail screen: a header with title, view count, collapsible description and an
 * ad, above the list of the program's or live videos, plus a bottom bar for copy, share and shop
 * link. onActivityCreated loads the read-video set and posts the list request. When the answer
 * lands on the UI thread, it runs the same chain used by onNext, onPrevious and row taps: resolve
 * the current item from mCurrentVideoCode, push the coded play list to the host's player listener,
 * refresh the header and shop icon, mark the item read, rebind, and scroll to the item.
 * mCurrentVideoCode, mCurrentVideoItemIndex and mVideoItemModelList are the shared state for every
 * step, so setCurrentVideoItemInfo must run first in each chain.
 */
package com.selvara.news.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.components.EbcBottomNavigationView
import com.selvara.news.databinding.VideoContentLayoutBinding
import com.selvara.news.enums.ProgramListTypeEnum
import com.selvara.news.enums.SlideViewHeightStatusEnum
import com.selvara.news.enums.VideoListItemTypeEnum
import com.selvara.news.interfaces.IYoutubeDraggablePanelListener
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.librarys.SlideHeightAnimation
import com.selvara.news.models.base.BaseVideoListItemModel
import com.selvara.news.models.response.VideoListResponseModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.headerfooter.songhang.library.SmartRecyclerAdapter
import java.io.IOException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * VideoContentLayoutFragment
 *
 *
 */

private const val VIDEO_CODE_PARAM = "videoCodeParam"
private const val PROGRAM_CODE_PARAM = "programCodeParam"
private const val PROGRAM_LIST_TYPE_PARAM = "videoTypeParam"

private const val REQUEST_VIDEO_PROGRAM_LIST = "video_program_list"
private const val REQUEST_LIVE_LIST = "live_list"

private const val LIST_ITEM_TYPE_DFP = "DFP"

private const val ONCE_REQUEST_COUNT = 100

class VideoContentLayoutFragment : BaseFragment() {
    companion object {
        /**
         * programListType is required. Both codes may be null; a null videoCode makes the first
         * list entry the current video once the list loads.
         */
        fun newInstance(
            programListType: ProgramListTypeEnum,
            programCode: String? = null,
            videoCode: String? = null
        ): VideoContentLayoutFragment {
            val fragment = VideoContentLayoutFragment()
            val args = Bundle()
            // The keys are written inline here and read inline in onCreate, so the two places must
            // keep the same strings.
            args.putSerializable("videoTypeParam", programListType)
            args.putString("programCodeParam", programCode)
            args.putString("videoCodeParam", videoCode)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: VideoContentLayoutBinding? = null
    private val binding: VideoContentLayoutBinding
        get() = _binding!!

    // Parameter - 承接傳入的變數
    private var mIYoutubeDraggablePanelListener: IYoutubeDraggablePanelListener? = null
    /**
     * Set only in onCreate from the arguments. A fragment built without newInstance's arguments
     * throws on the first read.
     */
    private lateinit var mCurrentProgramListType: ProgramListTypeEnum
    private var mCurrentProgramCode: String? = null
    private var mCurrentVideoCode: String? = null

    private lateinit var mSmoothScroller: LinearSmoothScroller

    private lateinit var mBaseRecyclerView: RecyclerView

    private lateinit var mBaseLoadingProgressBar: ProgressBar

    private lateinit var mVideoContentBottomNavigationView: EbcBottomNavigationView

    private lateinit var mVideoContentListAdapter: SmartRecyclerAdapter

    private lateinit var mListHeaderView: View

    private lateinit var mListHeaderTitleTextView: TextView

    private lateinit var mListHeaderTitleSlideButton: Button

    private lateinit var mListHeaderDescriptionTextView: TextView

    private lateinit var mListHeaderVisitorsNumTextView: TextView

    private lateinit var mListHeaderAdFrameLayout: FrameLayout

    private lateinit var mListHeaderAdView: AdManagerAdView

    /**
     * Reset to CLOSE by setListHeaderTextSection on every program or group header refresh, and
     * flipped by the slide button's click listener.
     */
    private lateinit var mHeaderDescriptionSlideStatus: SlideViewHeightStatusEnum

    private var mCurrentVideoItemModel: BaseVideoListItemModel? = null

    /**
     * This is a position in mVideoItemModelList, which also holds ad rows. It can therefore differ
     * from the position in the player list built by setVideoPlayBackList.
     */
    private var mCurrentVideoItemIndex: Int = 0

    /**
     * Codes of watched videos. The set is loaded from shared preferences, written back whole on
     * each mark, and used to pick title styles.
     */
    private val mVideoCodeHaveReadSet = HashSet<String>()

    /**
     * Replaced wholesale on each successful response. It includes ad rows whose type is "DFP" and
     * whose code may be empty.
     */
    private val mVideoItemModelList = ArrayList<BaseVideoListItemModel>()

    private var mCurrentProgramAdCode: String? = null

    private var mCurrentProgramAdSize: ArrayList<String>? = null

    private val mCurrentPaging = 1

    /**
     * Taken from current_count in the response and used by getItemCount to cap the rows shown.
     */
    private var mCurrentCount: Int = 0

    private var mTotalCount: Int = 0

    /**
     * Filled once, from the first non-empty list, and then reused on every later call for the
     * fragment's lifetime.
     */
    private var videoItemCodeList = ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Because of as?, a host that does not implement the interface leaves the listener
            // null instead of throwing, and the play-list calls are then skipped.
            mIYoutubeDraggablePanelListener = context as? IYoutubeDraggablePanelListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement IYoutubeDraggablePanelListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing or wrongly typed argument makes this cast throw.
            mCurrentProgramListType = it.getSerializable("videoTypeParam") as ProgramListTypeEnum
            mCurrentProgramCode = it.getString("programCodeParam")
            mCurrentVideoCode = it.getString("videoCodeParam")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = VideoContentLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The saved read set must be loaded before any response arrives.
        // setVideoHaveReadAndNotifyUpdate writes the whole set back, so loading it later would
        // replace the stored codes with just the newest one.
        initVideoCodeHaveReadSet()
        setVideoListRequestByType()
        initBottomNavigationEvents()
        // Needs the header button from initComponents. The listener reads
        // mHeaderDescriptionSlideStatus, which setListHeaderTextSection assigns.
        initHeaderDescriptionSlideAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun initComponents() {
        // The inner adapter is wrapped so the header view inflated below can be attached through
        // setHeaderView.
        mVideoContentListAdapter = SmartRecyclerAdapter(VideoContentListAdapter())
        // SNAP_TO_START scrolls the target row to the top of the list rather than just into view.
        mSmoothScroller = object : LinearSmoothScroller(mBaseFragmentActivity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        binding.inBaseRecyclerview.baseRecyclerView.apply {
            setHasFixedSize(true)
            Generic.setViewConnectAdapterOrNotify(this, mVideoContentListAdapter)
            mBaseRecyclerView = this
        }

        binding.inBaseProgressbarOverlay.baseLoadingProgressBar.apply {
            mBaseLoadingProgressBar = this
        }

        binding.videoContentBottomNavigationView.apply {
            // The message item is removed. Copy, share and shopping are handled in
            // initBottomNavigationEvents.
            removeItemById(R.id.bottomMenuMessage)

            mVideoContentBottomNavigationView = this
        }

        // for VideoContent Header Start
        LayoutInflater.from(mBaseFragmentActivity).inflate(R.layout.video_content_layout_header, mBaseRecyclerView, false).apply {
            mListHeaderView = this

            mListHeaderTitleTextView = mListHeaderView.findViewById(R.id.videoContentHeaderTitleTextView)
            mListHeaderTitleSlideButton = mListHeaderView.findViewById(R.id.videoContentHeaderTitleButton)
            mListHeaderDescriptionTextView = mListHeaderView.findViewById(R.id.videoContentHeaderDescriptionTextView)
            mListHeaderAdView = AdManagerAdView(mBaseFragmentActivity)
            mListHeaderVisitorsNumTextView = mListHeaderView.findViewById(R.id.videoContentHeaderVisitorsNumTextView)
            mListHeaderAdFrameLayout = mListHeaderView.findViewById(R.id.videoContentHeaderAdFrameLayout)

            mVideoContentListAdapter.setHeaderView(mListHeaderView)
        }
        // for VideoContent Header End

    }

    /**
     * Example: with list [A, ad, B] and B current at index 2, index 1 has no code, so i is 0 and A
     * becomes current before the refresh chain reruns.
     */
    fun onPrevious() {
        if (mCurrentVideoItemIndex <= 0) return
        // When the previous entry has no code (an ad row), it is skipped by stepping back two.
        // If no coded item is reached, nothing changes.
        val i = if(mVideoItemModelList[mCurrentVideoItemIndex - 1].code.isNullOrEmpty()) mCurrentVideoItemIndex - 2 else mCurrentVideoItemIndex - 1
        // Only the code is set here; setCurrentVideoItemInfo then resolves it to the model and the
        // index.
        mCurrentVideoCode = mVideoItemModelList.getOrNull(i)?.code ?: return

        setCurrentVideoItemInfo()

        setVideoPlayBackList()

        setListHeaderTextSection()

        setListHeaderShopLinkStyle()

        setVideoHaveReadAndNotifyUpdate()

        Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mVideoContentListAdapter)

        moveToCurrentVideoItemPosition()

        setFireBaseCurrentScreen()
    }

    fun onNext() {
        // Returns when the current item is the last one. Example: with [A, ad, B] and A at index
        // 0, the ad is skipped and B at index 2 becomes current.
        if (mVideoItemModelList.size <= mCurrentVideoItemIndex + 1) return
        // Same skip going forward: a code-less neighbour is jumped over. If no coded item is
        // reached, nothing changes.
        val i = if(mVideoItemModelList[mCurrentVideoItemIndex + 1].code.isNullOrEmpty()) mCurrentVideoItemIndex + 2 else mCurrentVideoItemIndex + 1
        mCurrentVideoCode = mVideoItemModelList.getOrNull(i)?.code ?: return

        setCurrentVideoItemInfo()

        setVideoPlayBackList()

        setListHeaderTextSection()

        setListHeaderShopLinkStyle()

        setVideoHaveReadAndNotifyUpdate()

        Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mVideoContentListAdapter)

        moveToCurrentVideoItemPosition()

        setFireBaseCurrentScreen()
    }

    override fun initDrawerIsEnable(): Boolean? {
        return false
    }

    override fun initPrimaryBottomNavigationIsVisible(): Boolean? {
        return false
    }

    override fun initSecondaryBottomNavigationIsVisible(): Boolean? {
        return false
    }

    private fun initVideoCodeHaveReadSet() {
        // Read with a null default, so a missing key just leaves the set empty.
        val videoCodeHaveReadSet = Generic.getStringSetByPreferences(mBaseFragmentActivity, "EBC_NEWS_SHARED_PREFERENCES", "VIDEOCODE_HAVE_READ", null)

        if(videoCodeHaveReadSet != null) {
            mVideoCodeHaveReadSet.addAll(videoCodeHaveReadSet)
        }
    }

    private fun initBottomNavigationEvents() {
        // The URL is rebuilt on each tap from the current item. It stays null until the list has
        // loaded, so copy and share do nothing before then.
        mVideoContentBottomNavigationView.setOnNavigationItemSelectedListener { item ->
            var videoUrl: String? = null

            if(mCurrentVideoItemModel != null) {
                when(mCurrentProgramListType) {
                    ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                        // Program and group links carry the program code, the enum value as kind,
                        // and the video's code and title. Live links carry only the video code and
                        // title.
                        videoUrl = String.format("https://video.example/Video/Channel/%s?kind=%s&Topcode=%s&Toptitle=%s", mCurrentProgramCode, mCurrentProgramListType.value, mCurrentVideoItemModel!!.code, mCurrentVideoItemModel!!.title)
                    }
                    ProgramListTypeEnum.LIVE -> {
                        videoUrl = String.format("https://video.example/Live/Index/?kind=&Topcode=%s&Toptitle=%s", mCurrentVideoItemModel!!.code, mCurrentVideoItemModel!!.title)
                    }
                }
            }

            when (item.itemId) {
                R.id.bottomMenuCopy -> {
                    if(videoUrl != null) {
                        val appNameStr = Generic.getFragmentStringResources(this, R.string.appName)

                        if(appNameStr != null) {
                            Generic.copyTextToClipboard(mBaseFragmentActivity, appNameStr, videoUrl) {
                                Toast.makeText(mBaseFragmentActivity, R.string.copyUrlPathSuccessMessage, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                R.id.bottomMenuShare -> {
                    if(videoUrl != null) {
                        val appNameStr = Generic.getFragmentStringResources(this, R.string.appName)

                        if(appNameStr != null) {
                            Generic.createTextShareAction(mBaseFragmentActivity, appNameStr, videoUrl)
                        }
                    }
                }
                R.id.bottomMenuShopping -> {
                    if(mCurrentVideoItemModel != null) {
                        val shopLinkStr: String? = mCurrentVideoItemModel!!.shop_link

                        if(!shopLinkStr.isNullOrEmpty()) {
                            Generic.openChromeCustomTabs(mBaseFragmentActivity, shopLinkStr)
                        }
                    }
                }
            }
            // Returning false keeps the tapped item from being shown as selected, so the bar acts
            // as a row of buttons.
            return@setOnNavigationItemSelectedListener false
        }
    }

    private fun setVideoListRequestByType() {
        mBaseRequestApiModel.apply {
            var apiRequest: String? = null

            when (mCurrentProgramListType) {
                ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                    // The request name also selects the response data in getVideoListData, so it
                    // must match the list type.
                    apiRequest = "video_program_list"
                }
                ProgramListTypeEnum.LIVE -> {
                    apiRequest = "live_list"
                }
            }

            request = apiRequest

            mBaseRequestApiParamModel.apply {
                code = mCurrentProgramCode

                request_count = 100

                paging = mCurrentPaging

                // kind carries the enum's numeric value as a string.
                kind = mCurrentProgramListType.value.toString()

                param = this
            }
        }

        // The completion already runs on the UI thread, so runOnUiThread runs its block
        // immediately. An empty list skips the whole chain, leaving the screen blank.
        getVideoListData {
            if(mVideoItemModelList.isNotEmpty()) {
                mBaseFragmentActivity.runOnUiThread {
                    setCurrentVideoItemInfo()

                    setVideoPlayBackList()

                    setListHeaderTextSection()

                    // The header ad is requested only here, in the first-load chain; the next,
                    // previous and tap chains do not call it.
                    setListHeaderAd()

                    setListHeaderShopLinkStyle()

                    setVideoHaveReadAndNotifyUpdate()

                    Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mVideoContentListAdapter)

                    moveToCurrentVideoItemPosition()

                    setFireBaseCurrentScreen()
                }
            }
        }
    }

    // The header's ad takes the program's ad code and sizes from the list answer; its view is
    // added only once an ad has loaded, and only once.
    private fun setListHeaderAd() {
        // Leaves an ad that is already in the frame untouched.
        if (mListHeaderAdFrameLayout.childCount > 0) return
        mCurrentProgramAdCode?.let { adUnitId ->
            mListHeaderAdView.adUnitId = adUnitId
            mCurrentProgramAdSize?.map {
                // Each size string splits on x or X. For example, "300x250" becomes AdSize(300,
                // 250). A part that is not a number throws NumberFormatException.
                val size = it.split("x", ignoreCase = true)
                AdSize(size[0].toInt(), size[1].toInt())
            }?.toTypedArray()?.let { mListHeaderAdView.setAdSizes(*it) }
            Generic.createPublisherAdRequest(mListHeaderAdView, updateUICallback = { hasAd, _ ->
                if (hasAd && mListHeaderAdView.parent == null) mListHeaderAdFrameLayout.addView(mListHeaderAdView)
            })
        }
    }

    private fun getVideoListData(completedCallback: () -> Unit) {
        // The when covers every enum value, so a URL is always chosen.
        val urlString = when (mCurrentProgramListType) {
            ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                "https://api2.video.example/api/MobileApi/video_program_list"
            }
            ProgramListTypeEnum.LIVE -> {
                "https://api2.video.example/api/MobileApi/live_list"
            }
        }

        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, urlString, mBaseRequestApiModel, mBaseLoadingProgressBar, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            // This runs on the OkHttp callback thread, so the state update and UI work are posted
            // through runOnUiThread. Failures and unsuccessful responses are ignored,
            // which leaves the screen as it was.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The request name set in setVideoListRequestByType picks which part of the
                    // response is parsed.
                    val videoData = Generic.getResponseDataParamsModel(response, mBaseRequestApiModel.request!!, VideoListResponseModel::class.java) as VideoListResponseModel.VideoListDataModel?

                    if(videoData != null) {
                        mBaseFragmentActivity.runOnUiThread {
                            // Live answers carry their total as totalcount, all others as
                            // total_count.
                            if (mCurrentProgramListType == ProgramListTypeEnum.LIVE) {
                                mTotalCount = videoData.totalcount
                            } else {
                                mTotalCount = videoData.total_count
                            }

                            mCurrentCount = videoData.current_count
                            mCurrentProgramAdCode = videoData.dfp_code
                            mCurrentProgramAdSize = videoData.dfp_size

                            // A null list keeps the previously loaded items.
                            videoData.list?.let { list ->
                                mVideoItemModelList.apply {
                                    clear()
                                    addAll(list)
                                }
                            }

                            completedCallback()
                        }
                    }

                }
            }
        })
    }

    private fun setCurrentVideoItemInfo() {
        if (mVideoItemModelList.isNotEmpty()) {
            // A blank code picks the first row, which may be an ad row with no code. A code that
            // matches no row keeps the previous model and index.
            if(mCurrentVideoCode.isNullOrBlank()) {
                mCurrentVideoItemModel = mVideoItemModelList[0]
                mCurrentVideoItemIndex = 0
            } else {
                for ((index, videoListItemModel) in mVideoItemModelList.withIndex()) {
                    if(mCurrentVideoCode == videoListItemModel.code) {
                        mCurrentVideoItemModel = videoListItemModel
                        mCurrentVideoItemIndex = index
                        break
                    }
                }
            }
            // Normalises the code to the chosen model's. Example: if the code "X" matches nothing
            // and no model was set before, the code becomes null.
            mCurrentVideoCode = mCurrentVideoItemModel?.code
        }
    }

    private fun setListHeaderTextSection() {
        mCurrentVideoItemModel?.let { videoListItemModel ->
            videoListItemModel.title?.let {
                mListHeaderTitleTextView.text = it
            }

            // Live items show only the title. Program and group items also show the view count and
            // the description.
            when(mCurrentProgramListType) {
                ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                    // Set Visitors Num section
                    val visitorsNumStr = Generic.getFragmentStringResources(this, R.string.videoListVisitorsNumFormat, videoListItemModel.visitors_num)

                    if (visitorsNumStr != null) {
                        mListHeaderVisitorsNumTextView.run {
                            text = visitorsNumStr

                            visibility = View.VISIBLE
                        }
                    }

                    // Set Description text section
                    videoListItemModel.description?.let { description ->
                        mListHeaderDescriptionTextView.text = Generic.fromHtmlCompat(description)
                    }

                    mListHeaderTitleSlideButton.run {
                        visibility = View.VISIBLE

                        text = "▼"
                    }

                    // Each refresh collapses the description to height 0 and marks it CLOSE, so
                    // switching videos always starts collapsed with the ▼ glyph.
                    mListHeaderDescriptionTextView.layoutParams.apply {
                        height = 0

                        mHeaderDescriptionSlideStatus = SlideViewHeightStatusEnum.CLOSE
                    }

                    // A title tap is forwarded to the slide button, so both toggle the
                    // description.
                    mListHeaderTitleTextView.setOnClickListener {
                        mListHeaderTitleSlideButton.performClick()
                    }
                }
                ProgramListTypeEnum.LIVE -> {

                }
            }
        }
    }

    private fun setListHeaderShopLinkStyle() {
        mCurrentVideoItemModel?.let { videoListItemModel ->

            if(!videoListItemModel.shop_link.isNullOrBlank()) {
                mVideoContentBottomNavigationView.apply {
                    changeItemTextColor(R.id.bottomMenuShopping, R.color.tabSelectedTextColor)
                    changeItemIcon(R.id.bottomMenuShopping, R.mipmap.icon_bottom_shopping_activity)
                }
            } else {
                mVideoContentBottomNavigationView.apply {
                    changeItemTextColor(R.id.bottomMenuShopping, R.color.shopLinkEmptyItemTextColor)
                    changeItemIcon(R.id.bottomMenuShopping, R.mipmap.icon_bottom_shopping)
                }
            }
        }
    }

    private fun setVideoPlayBackList() {

        if (mVideoItemModelList.isNotEmpty()) {
            // The player list built below holds only coded items, so the index counts the coded
            // items before the current one.
            val videoPlayBackIndex = mVideoItemModelList.take(mCurrentVideoItemIndex).count { it.code != null }

            if (videoItemCodeList.size == 0) {
                mVideoItemModelList.forEach {
                    if (it.code != null) {
                        videoItemCodeList.add(it.code!!)
                    }
                }
            }

            if (videoItemCodeList.isNotEmpty()) {
                // Nothing is sent when the host does not implement the listener.
                mIYoutubeDraggablePanelListener?.setYoutubePlayList(videoItemCodeList, videoPlayBackIndex)
            }
        }
    }

    private fun setVideoHaveReadAndNotifyUpdate() {
        mCurrentVideoCode?.run {
            // The set ignores duplicate codes, but it is persisted on every call.
            mVideoCodeHaveReadSet.add(this)

            Generic.putStringSetToPreferences(mBaseFragmentActivity, "EBC_NEWS_SHARED_PREFERENCES", "VIDEOCODE_HAVE_READ", mVideoCodeHaveReadSet)

            // Only program lists notify the list screen, found by its class-name tag, so its
            // current page restyles read titles.
            if(mCurrentProgramListType == ProgramListTypeEnum.PROGRAM) {
                val findTagName = VideoListLayoutFragment::class.java.name
                val findFragment = Generic.getFragmentByTagName(mBaseFragmentActivity, findTagName)

                (findFragment as? VideoListLayoutFragment)?.run {
                    notifyViewPagerUpdate()
                }
            }
        }
    }

    private fun initHeaderDescriptionSlideAnimation() {
        mListHeaderTitleSlideButton.setOnClickListener { view ->
            var slideHeightAnimation: SlideHeightAnimation? = null

            // OPEN animates from the current height to 0. CLOSE animates to the text's measured
            // height. The glyph flips after 300 ms, matching the animation duration set below.
            when(mHeaderDescriptionSlideStatus) {
                SlideViewHeightStatusEnum.OPEN -> {
                    slideHeightAnimation = SlideHeightAnimation(mListHeaderDescriptionTextView, mListHeaderDescriptionTextView.height, 0)

                    mHeaderDescriptionSlideStatus = SlideViewHeightStatusEnum.CLOSE

                    view.postDelayed({
                        (view as Button).text = "▼"
                    }, 300)
                }
                SlideViewHeightStatusEnum.CLOSE -> {
                    val measureHeight = Generic.getMeasureHeightFromView(mListHeaderDescriptionTextView)

                    slideHeightAnimation = SlideHeightAnimation(mListHeaderDescriptionTextView, mListHeaderDescriptionTextView.height, measureHeight)

                    mHeaderDescriptionSlideStatus = SlideViewHeightStatusEnum.OPEN

                    view.postDelayed({
                        (view as Button).text = "▲"
                    }, 300)
                }
            }

            slideHeightAnimation.run {
                duration = 300

                interpolator = AccelerateInterpolator()

                mListHeaderDescriptionTextView.startAnimation(this)
            }
        }
    }

    private fun setFireBaseCurrentScreen() {
        mCurrentVideoItemModel?.run {
            when(mCurrentProgramListType) {
                ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                    // Program and group items need both program_name and title to report a screen
                    // name; live items need only the title.
                    if(!title.isNullOrBlank() && !program_name.isNullOrBlank()) {
                        baseSetFireBaseCurrentScreen(R.string.fbaVideoContentTrackName, program_name!!, title!!)

                        val trackParams = HashMap<String, String>()
                        val videoContentTrackStr = getString(R.string.fbaVideoContentTrackName, program_name!!, title!!)

                        trackParams["NEWS_ANDROID"] = videoContentTrackStr
                    }
                }
                ProgramListTypeEnum.LIVE -> {
                    if(!title.isNullOrBlank()) {
                        baseSetFireBaseCurrentScreen(R.string.fbaLiveTrackName, title!!)

                        val trackParams = HashMap<String, String>()
                        val livelTrackStr = getString(R.string.fbaLiveTrackName, title!!)

                        trackParams["NEWS_ANDROID"] = livelTrackStr
                    }
                }
            }
        }
    }

    private fun moveToCurrentVideoItemPosition() {
        // Posted so the scroll is queued behind the notify call above instead of running inline.
        // Without a layout manager, nothing scrolls.
        mBaseRecyclerView.post {
            mSmoothScroller.targetPosition = mCurrentVideoItemIndex

            mBaseRecyclerView.layoutManager?.run {
                startSmoothScroll(mSmoothScroller)
            }
        }
    }

    /**
     * One row per entry of mVideoItemModelList, up to the count in getItemCount. Entries typed
     * "DFP" become ad rows; all others become video rows.
     */
    inner class VideoContentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class VideoListDfpItemViewHolder(val mItemAdFrameLayout: View): RecyclerView.ViewHolder(mItemAdFrameLayout) {

        }

        inner class VideoContentListItemViewHolder(val mItemCardView: View) : RecyclerView.ViewHolder(mItemCardView) {
            val mItemLinearLayout: LinearLayout = mItemCardView.findViewById<View>(R.id.videoListItemLinearLayout) as LinearLayout

            // Item View
            val mItemImageView = mItemCardView.findViewById<View>(R.id.videoListItemImageView) as ImageView

            // Item Title
            val mItemTitleTextView = mItemCardView.findViewById<View>(R.id.videoListItemTitleTextView) as TextView

            // Item Info Section
            val mItemVideoLengthTextView = mItemCardView.findViewById<View>(R.id.videoListItemVideoLengthTextView) as TextView
            val mItemVisitorsNumTextView = mItemCardView.findViewById<View>(R.id.videoListItemVisitorsNumTextView) as TextView
            val mItemPublishDaysTextView = mItemCardView.findViewById<View>(R.id.videoListItemPublishDaysTextView) as TextView
        }

        inner class VideoContentListItemClick(private val mVideoItemModel: BaseVideoListItemModel) : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping the video that is already current does nothing.
                if(mVideoItemModel.code != mCurrentVideoCode) {
                    mCurrentVideoCode = mVideoItemModel.code

                    setCurrentVideoItemInfo()

                    setVideoPlayBackList()

                    setListHeaderTextSection()

                    setListHeaderShopLinkStyle()

                    setVideoHaveReadAndNotifyUpdate()

                    Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mVideoContentListAdapter)

                    moveToCurrentVideoItemPosition()

                    setFireBaseCurrentScreen()
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The type compares case-insensitively, so "dfp" is also an ad row. A null type counts
            // as a video row.
            if((mVideoItemModelList[position].type ?: "").uppercase(Locale.getDefault()) == "DFP") {
                return VideoListItemTypeEnum.DFP.value
            } else {
                return VideoListItemTypeEnum.NEWS.value
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder
            if(viewType == VideoListItemTypeEnum.DFP.value) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.video_list_item_dfp, parent, false)

                viewHolder = VideoListDfpItemViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.video_list_item, parent, false)

                viewHolder = VideoContentListItemViewHolder(view)
            }

            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemModel = mVideoItemModelList[position]
            // Ad rows without a code also match when mCurrentVideoCode is null.
            val isCurrentItem = (mCurrentVideoCode == itemModel.code)

            if(holder is VideoContentListItemViewHolder) {
                // News Item Set
                Generic.setImageViewByPicasso(mBaseFragmentActivity, holder.mItemImageView, itemModel.image, R.mipmap.image_default)

                holder.mItemTitleTextView.text = itemModel.title

                holder.mItemCardView.setOnClickListener(VideoContentListItemClick(itemModel))
                    when(mCurrentProgramListType) {
                        ProgramListTypeEnum.PROGRAM, ProgramListTypeEnum.GROUP -> {
                            holder.mItemVideoLengthTextView.run {
                                text = itemModel.length

                                visibility = View.VISIBLE
                            }

                            val visitorsNumStr = Generic.getFragmentStringResources(this@VideoContentLayoutFragment, R.string.videoListVisitorsNumFormat, itemModel.visitors_num)

                            if(visitorsNumStr != null) {
                                holder.mItemVisitorsNumTextView.run {
                                    text = visitorsNumStr

                                    visibility = View.VISIBLE
                                }
                            }

                            val publishDaysStr = Generic.getFragmentStringResources(this@VideoContentLayoutFragment, R.string.videoListPublishDaysFormat, itemModel.publish_days)

                            if(publishDaysStr != null) {
                                holder.mItemPublishDaysTextView.run {
                                    text = publishDaysStr

                                    visibility = View.VISIBLE
                                }
                            }
                        }
                        ProgramListTypeEnum.LIVE -> {

                        }
                    }

                // Set onClick Background Style
                if(isCurrentItem) {
                    holder.mItemLinearLayout.background = ContextCompat.getDrawable(mBaseFragmentActivity, R.color.colorPrimary)

                    TextViewCompat.setTextAppearance(holder.mItemTitleTextView, R.style.unReadStyle)
                } else {
                    holder.mItemLinearLayout.background = ContextCompat.getDrawable(mBaseFragmentActivity, R.color.videoListContentItemBackground)

                    if(mVideoCodeHaveReadSet.contains(itemModel.code)) {
                        TextViewCompat.setTextAppearance(holder.mItemTitleTextView, R.style.haveReadStyle)
                    } else {
                        TextViewCompat.setTextAppearance(holder.mItemTitleTextView, R.style.unReadStyle)
                    }
                }
            } else if(holder is VideoListDfpItemViewHolder) {
                (holder.mItemAdFrameLayout as FrameLayout).apply adFrame@{
                    // A recycled ad row that already holds an ad view only gets a fresh request on
                    // it. Only a first bind builds the view, which is added to the frame and made
                    // visible once an ad loads.
                    if(childCount > 0) {
                        var adView: AdManagerAdView? = null

                        getChildAt(0).let { it ->
                            if(it is AdManagerAdView) {
                                (it as? AdManagerAdView)?.let {
                                    adView = it
                                }
                            }
                        }

                        if(adView != null) {
                            Generic.createPublisherAdRequest(adView, null, arrayOf())
                        }
                    } else {
                        // Ad rows without a dfp_code stay empty.
                        itemModel.dfp_code?.let { dfpCode ->
                            AdManagerAdView(this@VideoContentLayoutFragment.mBaseFragmentActivity).apply {
                                adUnitId = dfpCode

                                itemModel.dfp_size?.map { sizeStr ->
                                    val sizeArray = sizeStr.split("x", ignoreCase = true)

                                    AdSize(sizeArray[0].toInt(), sizeArray[1].toInt())
                                }?.toTypedArray().run {
                                    if (this != null) {
                                        setAdSizes(*this)
                                    }
                                }

                                // Start admob request Process
                                Generic.createPublisherAdRequest(this, null, arrayOf()) { isLoaded, admobNative ->
                                    if(isLoaded) {
                                        this@adFrame.addView(this)

                                        this@adFrame.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            // Capped by current_count from the response. For example, a current_count of 20 with
            // 25 entries shows 20 rows, and a current_count of 0 shows none.
            return minOf(mCurrentCount, mVideoItemModelList.size)
        }
    }
}

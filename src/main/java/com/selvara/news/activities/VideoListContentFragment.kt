/*
 * Shows one program-menu tab: a program's videos when the menu type is "ALL", or grouped programs
 * when it is "GROUP". ALL tabs also get a header with a cover image and a total count.
 * onActivityCreated loads the read set, clears the list and posts the request. The response
 * appends items on the UI thread and then runs the ALL-only header setup and an adapter notify.
 * Tapping a row asks the host activity's listener to open the player for that program and video,
 * and notifyVideoHaveReadCodeUpdate lets the parent pager restyle read titles after another screen
 * marks a video.
 */
package com.selvara.news.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.BaseRecyclerviewFfffffLayoutBinding
import com.selvara.news.enums.ProgramListTypeEnum
import com.selvara.news.interfaces.IYoutubeDraggablePanelListener
import com.selvara.news.librarys.Generic.getFragmentStringResources
import com.selvara.news.librarys.Generic.getResponseDataParamsModel
import com.selvara.news.librarys.Generic.getStringSetByPreferences
import com.selvara.news.librarys.Generic.openChromeCustomTabs
import com.selvara.news.librarys.Generic.setImageViewByPicasso
import com.selvara.news.librarys.Generic.setViewConnectAdapterOrNotify
import com.selvara.news.librarys.Generic.toggleRefreshLayoutAnimation
import com.selvara.news.librarys.OkHttpClientManager.postJsonRequestAsync
import com.selvara.news.models.base.BaseVideoListItemModel
import com.selvara.news.models.response.VideoListResponseModel
import com.selvara.news.models.response.VideoListResponseModel.VideoListDataModel
import com.selvara.news.models.response.VideoProgramMenuResponseModel.ProgramMenuModel
import com.headerfooter.songhang.library.SmartRecyclerAdapter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * VideoListContentFragment
 *
 *
 */

private const val PROGRAM_MENU_MODEL_PARAM = "programMenuModelParam"

private const val REQUEST_PROGRAM_VIDEO_LIST = "video_program_list"
private const val REQUEST_GROUP_VIDEO_LIST = "video_group_list"

private const val ONCE_REQUEST_COUNT = 100

class VideoListContentFragment : BaseFragment(){

    companion object {
        /**
         * The menu model travels as a Serializable argument, and onCreate casts it back.
         */
        fun newInstance(programMenuModel: ProgramMenuModel) = VideoListContentFragment().apply {
            arguments = Bundle().apply {
                putSerializable("programMenuModelParam", programMenuModel)
            }
        }
    }

    private var _binding: BaseRecyclerviewFfffffLayoutBinding? = null
    private val binding get() = _binding!!

    private lateinit var mVideoListContentAdapter: SmartRecyclerAdapter
    private lateinit var mListHeaderInfoRelativeLayout: RelativeLayout
    private lateinit var mListHeaderView: View
    private lateinit var mListHeaderTotalCountTextView: TextView
    private lateinit var mListHeaderCoverImageView: ImageView
    private lateinit var mListHeaderPlayListImageButton: ImageButton

    private lateinit var mBaseRecyclerView: RecyclerView
    private lateinit var mBaseLoadingProgressBar: ProgressBar
    private lateinit var mBaseRecyclerViewRefreshLayout: EbcRefreshLayout

    private lateinit var mProgramMenuModel: ProgramMenuModel

    /**
     * Each response appends to this list rather than replacing it. GROUP requests send the program
     * codes already held here as the exclude list.
     */
    private var mVideoItemModelList = arrayListOf<BaseVideoListItemModel>()
    private var mVideoCodeHaveReadSet = hashSetOf<String>()
    /**
     * Reset to 1 on pull-to-refresh and sent only with ALL requests.
     */
    private var mCurrentPaging: Int = 1
    private var mTotalCount: Int = 0
    private var mCurrentCount: Int = 0

    private var mIYoutubeDraggablePanelListener: IYoutubeDraggablePanelListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mIYoutubeDraggablePanelListener = context as? IYoutubeDraggablePanelListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context"+"must implement IYoutubeDraggablePanelListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mProgramMenuModel = it.getSerializable("programMenuModelParam") as ProgramMenuModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = BaseRecyclerviewFfffffLayoutBinding.inflate(inflater, container, false)

        // Taken here so that initRefreshLayout, called from onViewCreated, can already use it.
        mBaseRecyclerViewRefreshLayout = binding.baseRecyclerViewRefreshLayoutFfffff

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
        initRefreshLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initVideoCodeHaveReadSet()
        // Cleared before each initial request because responses append; otherwise a recreated view
        // would show every item twice.
        mVideoItemModelList.clear()
        setVideoListRequestByType()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // <editor-fold desc="Private Methods">
    private fun initComponents() {

        val videoListContentAdapter = SmartRecyclerAdapter(VideoListContentAdapter())
        mVideoListContentAdapter = videoListContentAdapter

        mBaseRecyclerView = binding.inBaseRecyclerview.baseRecyclerView.apply {
            this.setHasFixedSize(true)

            setViewConnectAdapterOrNotify(this, videoListContentAdapter)
        }

        mBaseLoadingProgressBar = binding.inBaseProgressbarOverlay.baseLoadingProgressBar

        mListHeaderView = LayoutInflater.from(mBaseFragmentActivity)
                .inflate(R.layout.video_list_layout_header, mBaseRecyclerView, false)
                .apply {
                    mListHeaderInfoRelativeLayout = this.findViewById(R.id.videoListLayoutHeaderInfoRelativeLayout)

                    mListHeaderTotalCountTextView = this.findViewById(R.id.videoListLayoutHeaderTotalCountTextView)

                    mListHeaderCoverImageView = this.findViewById<ImageView>(R.id.videoListLayoutHeaderCoverImageView).apply {

                        // The cover loads with a default image. Tapping it opens the program page
                        // only when the model has a URL.
                        setImageViewByPicasso(mBaseFragmentActivity, this, mProgramMenuModel.cover, R.mipmap.image_default)

                        val pageURL: String? = mProgramMenuModel.url

                        if(pageURL != null){
                            this.setOnClickListener {
                                openChromeCustomTabs(mBaseFragmentActivity, pageURL)
                            }
                        }
                    }

                    mListHeaderPlayListImageButton = this.findViewById(R.id.videoListLayoutHeaderPlayListImageButton)
                }

        videoListContentAdapter.setHeaderView(mListHeaderView)
    }

    private fun initRefreshLayout() {

        mBaseRecyclerViewRefreshLayout.apply {
            // Pull-to-refresh starts disabled, so the listener below takes effect only once it is
            // enabled.
            this.setEnabled(false)

            this.setOnRefreshListener {
                toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)

                mCurrentPaging = 1
                setVideoListRequestByType()
            }
        }
    }

    private fun initVideoCodeHaveReadSet(){
        // The default is an empty set. Codes are only ever added, never removed, on each re-read.
        val videoCodeHaveReadSet: MutableSet<String>? = getStringSetByPreferences(mBaseFragmentActivity, "EBC_NEWS_SHARED_PREFERENCES", "VIDEOCODE_HAVE_READ", hashSetOf<String>())

        if(videoCodeHaveReadSet != null){
            mVideoCodeHaveReadSet.addAll(videoCodeHaveReadSet)
        }
    }

    private fun setVideoListRequestByType(){
        // A menu with a null type sends no request and so shows no rows.
        val mProgramMenuModelType = mProgramMenuModel.type ?: return

        when(mProgramMenuModelType.uppercase()){
            "ALL" -> mBaseRequestApiModel.request = "video_program_list"
            "GROUP" -> mBaseRequestApiModel.request = "video_group_list"
        }

        mBaseRequestApiParamModel.code = mProgramMenuModel.code
        mBaseRequestApiParamModel.request_count = 100

        when(mProgramMenuModelType.uppercase()){
            "ALL" -> {
                mBaseRequestApiParamModel.paging = mCurrentPaging
                mBaseRequestApiParamModel.kind = ProgramListTypeEnum.PROGRAM.value.toString()
            }
            "GROUP" -> {
                // Every loaded item must carry a program_code, because the !! throws for one that
                // does not.
                mBaseRequestApiParamModel.exclude_group = mVideoItemModelList.map{it.program_code!!}.toTypedArray()
            }
        }

        mBaseRequestApiModel.param = mBaseRequestApiParamModel

        // The completion runs on the UI thread, right after the new items are added to the list.
        getVideoListData {
            when(mProgramMenuModelType.uppercase()){
                "ALL" -> {
                    setListHeaderComponentsForProgram()
                }
            }

            getVideoListDataCompleted()
        }
    }

    private fun getVideoListData(completedCallback: () -> Unit){
        val mProgramMenuModelType = mProgramMenuModel.type

        // The request URL is picked by menu type. A type other than ALL or GROUP gives null here.
        val requestUrl: String? = when(mProgramMenuModelType?.uppercase()){
            "ALL" -> "https://api.video-portal.example/api/MobileApi/video_program_list"
            "GROUP" -> "https://api.video-portal.example/api/MobileApi/video_group_list"
            else -> null
        }

        postJsonRequestAsync(mBaseFragmentActivity, requestUrl!!, mBaseRequestApiModel, mBaseLoadingProgressBar, object: Callback{
            override fun onFailure(call: Call, e: IOException) {
                //Do-Nothing
            }

            override fun onResponse(call: Call, response: Response) {
                if(response.isSuccessful){
                    val videoListDataModel: VideoListDataModel? = getResponseDataParamsModel<VideoListDataModel>(response, mBaseRequestApiModel.request!!, VideoListResponseModel::class.java) as VideoListDataModel?

                    if(videoListDataModel != null){
                        // Both counts are set on the OkHttp callback thread before the UI work is
                        // posted, and the header later reads mTotalCount.
                        mTotalCount = videoListDataModel.total_count
                        mCurrentCount = videoListDataModel.current_count
                        mBaseFragmentActivity.runOnUiThread {
                            videoListDataModel.list?.let{ mVideoItemModelList.addAll(it) }

                            completedCallback()
                        }
                    }
                }
            }
        })
    }

    private fun setListHeaderComponentsForProgram(){
        // Called from the UI thread, so runOnUiThread runs the block at once.
        mBaseFragmentActivity.runOnUiThread{
            val listHeaderTotalCount: String? = getFragmentStringResources(this@VideoListContentFragment, R.string.videoListHeaderTotalCountFormat, mTotalCount)

            mListHeaderInfoRelativeLayout.visibility = View.VISIBLE

            if(listHeaderTotalCount != null){
                mListHeaderTotalCountTextView.text = listHeaderTotalCount
            }

            val youtubeDraggableListener = mIYoutubeDraggablePanelListener
            if(youtubeDraggableListener != null){
                mListHeaderPlayListImageButton.setOnClickListener{
                    // The play-list button opens the player for the whole program, with no video
                    // code. It is wired only when the host implements the listener.
                    youtubeDraggableListener.createYoutubeDraggablePanel(ProgramListTypeEnum.PROGRAM, mProgramMenuModel.code)
                }
            }
        }
    }

    private fun getVideoListDataCompleted(){
        mBaseFragmentActivity.runOnUiThread{
            setViewConnectAdapterOrNotify(mBaseRecyclerView, mVideoListContentAdapter)

            // Stops a refresh spinner that a pull started. Because notifyVideoHaveReadCodeUpdate
            // also ends here, a rebind alone leaves an idle layout untouched.
            if(mBaseRecyclerViewRefreshLayout.isRefreshing){
                toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    fun notifyVideoHaveReadCodeUpdate(){
        initVideoCodeHaveReadSet()

        getVideoListDataCompleted()
    }
    //</editor-fold>

    // <editor-fold desc="Inner Class">
    private inner class VideoListContentAdapter: RecyclerView.Adapter<VideoListContentAdapter.VideoListContentItemViewHolder>(){

        private inner class VideoListContentItemClick(private val mVideoListItemModel: BaseVideoListItemModel): View.OnClickListener {
            override fun onClick(v: View) {
                val youtubeDraggableListener = mIYoutubeDraggablePanelListener

                if(youtubeDraggableListener != null) {
                    val mProgramMenuModelType = mProgramMenuModel.type

                    if(mProgramMenuModelType != null) {
                        // ALL maps to PROGRAM and GROUP maps to GROUP. Any other type gives null,
                        // and the !! below then throws on tap.
                        val programListTypeEnum: ProgramListTypeEnum? = when (mProgramMenuModelType.uppercase()) {
                            "ALL" -> ProgramListTypeEnum.PROGRAM
                            "GROUP" -> ProgramListTypeEnum.GROUP
                            else -> null
                        }

                        // Rows without a program code ignore taps.
                        if(!mVideoListItemModel.program_code.isNullOrBlank()){
                            youtubeDraggableListener.createYoutubeDraggablePanel(programListTypeEnum!!, mVideoListItemModel.program_code, mVideoListItemModel.code)
                        }
                    }
                }
            }
        }

        inner class VideoListContentItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val mItemCardView: View = itemView

            val mItemImageView: ImageView = itemView.findViewById(R.id.videoListItemImageView)

            val mItemTitleTextView: TextView = itemView.findViewById(R.id.videoListItemTitleTextView)

            val mItemVisitorsNumTextView: TextView = itemView.findViewById(R.id.videoListItemVisitorsNumTextView)

            val mItemTotalCountTextView: TextView = itemView.findViewById(R.id.videoListItemTotalCountTextView)

            val mItemPublishDaysTextView: TextView = itemView.findViewById(R.id.videoListItemPublishDaysTextView)

            val mItemVideoLengthTextView: TextView = itemView.findViewById(R.id.videoListItemVideoLengthTextView)

            val mItemOverlayLinearLayout: LinearLayout = itemView.findViewById(R.id.videoListItemOverlayLinearLayout)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoListContentItemViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.video_list_item, parent, false)

            return VideoListContentItemViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return mVideoItemModelList.size
        }
        override fun onBindViewHolder(holder: VideoListContentItemViewHolder, position: Int) {
            val videoListItemModel = mVideoItemModelList[position]

            setImageViewByPicasso(mBaseFragmentActivity, holder.mItemImageView, videoListItemModel.image, R.mipmap.image_default)

            val itemPublishDays = getFragmentStringResources(this@VideoListContentFragment, R.string.videoListPublishDaysFormat, videoListItemModel.publish_days)

            if(itemPublishDays != null){
                holder.mItemPublishDaysTextView.apply {
                    this.text = itemPublishDays
                    this.visibility = View.VISIBLE
                }
            }

            holder.mItemCardView.setOnClickListener(VideoListContentItemClick(videoListItemModel))

            TextViewCompat.setTextAppearance(holder.mItemTitleTextView, if(mVideoCodeHaveReadSet.contains(videoListItemModel.code)) R.style.haveReadStyle else R.style.unReadStyle)

            // Safe to assert here because a null type stops setVideoListRequestByType early, so no
            // items load and nothing binds.
            val mProgramMenuModelType = mProgramMenuModel.type!!

            when(mProgramMenuModelType.uppercase()){
                "ALL" -> {
                    holder.mItemTitleTextView.text = videoListItemModel.title

                    val itemVisitorsNum = getFragmentStringResources(this@VideoListContentFragment, R.string.videoListVisitorsNumFormat, videoListItemModel.visitors_num)

                    if(itemVisitorsNum != null){
                        holder.mItemVisitorsNumTextView.apply {
                            this.text = itemVisitorsNum
                            this.visibility = View.VISIBLE
                        }
                    }

                    holder.mItemVideoLengthTextView.apply {
                        this.text = videoListItemModel.length
                        this.visibility = View.VISIBLE
                    }
                }
                "GROUP" -> {
                    val itemVideoTitle = videoListItemModel.program_name

                    if(itemVideoTitle != null){
                        // Names that already contain both 【 and 】 are shown as is. Others go
                        // through videoListGroupTitleFormat; for example, "Morning" is formatted,
                        // while "【Morning】" is left unchanged.
                        if(!(itemVideoTitle.contains("【") && itemVideoTitle.contains("】"))){
                            val itemVideoTitleGroupFormat = getFragmentStringResources(this@VideoListContentFragment, R.string.videoListGroupTitleFormat, itemVideoTitle)

                            if(itemVideoTitleGroupFormat != null) {
                                holder.mItemTitleTextView.text = itemVideoTitleGroupFormat
                            }
                        }else{
                            holder.mItemTitleTextView.text = itemVideoTitle
                        }
                    }

                    val itemTotalCount = getFragmentStringResources(this@VideoListContentFragment, R.string.videoListTotalCountFormat, videoListItemModel.total_count)

                    if(itemTotalCount != null){
                        holder.mItemTotalCountTextView.apply {
                            this.text = itemTotalCount
                            this.visibility = View.VISIBLE
                        }
                    }

                    // The overlay and the total count appear only on GROUP rows.
                    holder.mItemOverlayLinearLayout.visibility = View.VISIBLE
                }
            }
        }
    }
    // </editor-fold>
}

/*
 * Shows a list of BBC news items fetched from a JSON API, with a header and footer row around
 * them. onCreate reads the partner id from the arguments, onCreateView inflates the binding,
 * onViewCreated wires up the recycler view, the adapter wrapper and the refresh layout, and
 * onActivityCreated starts the first request. getBBCNewsData posts the request and, on the UI
 * thread, replaces bbcNewsItemList and the counts. getBBCNewsDataCompleted then sets the header
 * and footer and notifies the list. The inner adapter reads the fragment's list and count
 * directly, and tapping a row opens either a custom tab or a news content fragment.
 */
package com.selvara.news.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.BbcnewsListFragmentBinding
import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.Generic.fromHtmlCompat
import com.selvara.news.librarys.Generic.replaceFragment
import com.selvara.news.librarys.Generic.setViewConnectAdapterOrNotify
import com.selvara.news.librarys.Generic.toggleRefreshLayoutAnimation
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.request.BBCNewsParameter
import com.selvara.news.models.response.BBCNewsListResponseModel
import com.headerfooter.songhang.library.SmartRecyclerAdapter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Bundle key that newInstance writes the partner id under and onCreate reads it back from.
 */
private const val BBC_NEWS_PARTNER_ID_PARAM = "bbc_news_partner_id_Param"

class BBCNewsListFragment : BaseFragment() {

    // region - BaseFragment abstract method implement
    override fun initPrimaryBottomNavigationIsVisible(): Boolean? = true
    override fun initSecondaryBottomNavigationIsVisible(): Boolean? = false
    // endregion

    private var _binding: BbcnewsListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These lateinit views and the adapter are assigned in initComponents, which runs from
     * onViewCreated; touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBaseLoadingProgressBar: ProgressBar
    private lateinit var mBaseRecyclerView: RecyclerView
    private lateinit var mBaseRecyclerViewRefreshLayout: EbcRefreshLayout
    /**
     * Wraps BBCNewsAdapter so that header and footer views can be placed around its item rows.
     */
    private lateinit var mNewsRecyclerViewAdapter: SmartRecyclerAdapter
    private lateinit var mBBCNewsHeaderView: View
    private lateinit var mBBCNewsFooterView: View

    /**
     * Both counts are overwritten from each successful response; newsCurrentCount also limits how
     * many rows the adapter reports.
     */
    private var newsTotalCount: Int = 0
    private var newsCurrentCount: Int = 0
    /**
     * The response handler replaces the contents of this list and the adapter reads it, and both
     * run on the main thread via runOnUiThread.
     */
    private var bbcNewsItemList: ArrayList<BaseNewsListItemModel> = arrayListOf()
    /**
     * One request object is reused for every call; getBBCNewsData rewrites its fields before each
     * request.
     */
    val parameter = BBCNewsParameter()
    val params = parameter.BBCNewsRequestApiParamModel()

    /**
     * Stays 0 when the fragment has no arguments, and getInt also returns 0 when the key is
     * missing.
     */
    private var bbc_news_partner_id = 0

    /**
     * Reads the binding, so it must run after onCreateView. The header and footer are inflated
     * with attachToRoot false so the adapter wrapper can add them itself.
     */
    private fun initComponents() {
        mBaseLoadingProgressBar = binding.inBaseRecyclerviewF4f4f4Layout.inBaseProgressbarOverlay.baseLoadingProgressBar
        mNewsRecyclerViewAdapter = SmartRecyclerAdapter(BBCNewsAdapter())
        mBaseRecyclerView = binding.inBaseRecyclerviewF4f4f4Layout.inRecyclerview.baseRecyclerView
        mBaseRecyclerView.setHasFixedSize(true)
        // Attaches the wrapped adapter before any data arrives, so the list is empty until the
        // first response.
        mBaseRecyclerView.setViewConnectAdapterOrNotify(adapter = mNewsRecyclerViewAdapter)
        mBaseRecyclerViewRefreshLayout = binding.inBaseRecyclerviewF4f4f4Layout.baseRecyclerViewRefreshLayoutF4f4f4
        val inflater = LayoutInflater.from(mBaseFragmentActivity)
        mBBCNewsHeaderView = inflater.inflate(R.layout.bbc_news_item_header, mBaseRecyclerView, false)
        mBBCNewsFooterView = inflater.inflate(R.layout.bbc_news_item_footer, mBaseRecyclerView, false)
    }

    // region - AppBase's abstract method implement


    override fun initPrimaryToolbar() = PrimaryToolbarSettingModel(
            binding.inBasePrimaryToolbar.basePrimaryToolbar,
            R.string.drawerMenuBBCNews,
    )

    // endregion

    // region - AppBase's override method override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The completion lambda runs after a network failure or after any 2xx response.
        getBBCNewsData { getBBCNewsDataCompleted() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bbc_news_partner_id = it.getInt(BBC_NEWS_PARTNER_ID_PARAM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initRefreshLayout uses mBaseRecyclerViewRefreshLayout, which initComponents assigns, so
        // this order must be kept.
        initComponents()
        initRefreshLayout()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BbcnewsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may read binding until the next
        // onCreateView.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(bbc_news_partner_id: Int) = BBCNewsListFragment().apply {
            arguments = Bundle().apply {
                putInt(BBC_NEWS_PARTNER_ID_PARAM, bbc_news_partner_id)
            }
        }
    }


    /**
     * Always asks for page 1 with up to 100 items, so each call replaces the whole list rather
     * than appending to it. OkHttp runs its callbacks off the main thread, which is why UI state
     * is only changed inside runOnUiThread.
     */
    private fun getBBCNewsData(completedCallback: () -> Unit) {
        parameter.request = "bbc_news_list"
        params.type = "bbc_news"
        params.news_partner_id = bbc_news_partner_id
        params.paging = 1
        params.request_count = 100
        parameter.param = params
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api.example/api/MobileApi/BBC_NEWS_LIST", parameter, mBaseLoadingProgressBar, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On a network failure the list and counts keep their previous values; the
                // callback still runs so the header, footer and spinner are handled.
                completedCallback()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // request was set to "bbc_news_list" just before the call, which is what
                    // the response parser keys on.
                    val request = parameter.request!!

                    // The result is cast to a nullable type, so a null result skips the update
                    // block, while a non-null object of another type throws ClassCastException.
                    val responseDataParamsModel = Generic.getResponseDataParamsModel(
                            response,
                            request,
                            BBCNewsListResponseModel::class.java
                    ) as BBCNewsListResponseModel.BBCNewsListDataModel?

                    mBaseFragmentActivity.runOnUiThread {
                    responseDataParamsModel?.let {
                        newsTotalCount = it.total_count
                        newsCurrentCount = it.current_count
                        val listItems = it.list
                        // When the response has no list, the old items stay but the counts still
                        // come from this response. For example, with 20 old items, current_count 5
                        // and list null, the adapter shows the first 5 old items.
                        listItems?.let {
                            bbcNewsItemList.apply {
                                clear()
                                addAll(listItems)
                            }
                        }

                    }


                    // The callback is called for any successful HTTP status, even when the body
                    // held no data model. It is not called on a non-2xx response, so a running
                    // refresh spinner is not stopped in that case.
                    completedCallback()
                    }
                }
            }

        })

    }


    private fun initRefreshLayout() {
        // Pull-to-refresh starts disabled; the listener below fetches again only while the layout
        // is enabled.
        mBaseRecyclerViewRefreshLayout.isEnabled = false
        mBaseRecyclerViewRefreshLayout.setOnRefreshListener {
            // Starts the spinner before fetching; getBBCNewsDataCompleted toggles it again when
            // isRefreshing is true.
            mBaseRecyclerViewRefreshLayout.toggleRefreshLayoutAnimation()
            getBBCNewsData { getBBCNewsDataCompleted() }
        }
    }

    internal fun getBBCNewsDataCompleted() {
        // When this is called from the response handler it is already on the UI thread, and
        // runOnUiThread then runs the block at once.
        mBaseFragmentActivity.runOnUiThread {

            // The header is set on every completion, so it shows even when the list is empty or
            // the request failed.
            mNewsRecyclerViewAdapter.setHeaderView(mBBCNewsHeaderView)
            // With an empty list the adapter is neither reconnected nor notified, so rows left
            // from an earlier load can stay on screen.
            if (bbcNewsItemList.any()) {
                mBaseRecyclerView.setViewConnectAdapterOrNotify(adapter = mNewsRecyclerViewAdapter)
            }

            if (mBaseRecyclerViewRefreshLayout.isRefreshing) {
                mBaseRecyclerViewRefreshLayout.toggleRefreshLayoutAnimation()
            }


            // The footer is set after the notify, on every completion.
            mNewsRecyclerViewAdapter.setFooterView(mBBCNewsFooterView)
        }
    }

    // region - BBC News Adapter Class
    private inner class BBCNewsAdapter : RecyclerView.Adapter<BBCNewsAdapter.BBCNewsItemViewHolder>() {

        /**
         * Looks up the child views once per holder, so binding does not repeat findViewById calls.
         */
        inner class BBCNewsItemViewHolder(val mItemCardView: View) : RecyclerView.ViewHolder(mItemCardView) {
            val mItemFrameLayout = mItemCardView.findViewById<FrameLayout>(R.id.bbcNewsListItemImageFrameLayout)
            val mImageView = mItemCardView.findViewById<ImageView>(R.id.bbcNewsImageView)
            val mTitleTextView = mItemCardView.findViewById<TextView>(R.id.bbcNewsTitleTextView)
            val mDescriptionTextView = mItemCardView.findViewById<TextView>(R.id.bbcNewsDescriptionTextView)
            val mItemPlayerImageView = mItemCardView.findViewById<ImageView>(R.id.bbcNewsPlayerImageView)
        }

        /**
         * One listener per bound row, holding the item it was created for.
         */
        inner class BBCNewsItemClick(private val bbcNewsItemModel: BaseNewsListItemModel) : View.OnClickListener {
            override fun onClick(v: View) {
                bbcNewsItemModel.open_link?.let {
                    // Only "Y", in any case, together with a non-blank url opens a custom tab and
                    // returns. For example, open_link "y" with url "" falls through to the
                    // fragment, and a null open_link skips the whole block, so the tap does
                    // nothing.
                    if (it.uppercase() == "Y") {
                        bbcNewsItemModel.url?.takeIf { it.isNotBlank() }?.let { url ->
                            Generic.openChromeCustomTabs(
                                    context = mBaseFragmentActivity,
                                    url = url,
                            )

                            return
                        }
                    }

                    // code and title are force-unwrapped, so if either is null the tap throws
                    // NullPointerException. The new fragment gets a one-item list that holds only
                    // this item.
                    mBaseFragmentActivity.replaceFragment(
                            layoutId = R.id.mainContentFrameLayout,
                            fragment = NewsContentLayoutFragment.newInstance(
                                    bbcNewsItemModel.code!!,
                                    arrayListOf(bbcNewsItemModel) as ArrayList<BaseNewsListItemModel>,
                                    NewsContentKindEnum.NEWS,
                                    bbcNewsItemModel.title!!
                            ),
                            tagName = NewsContentLayoutFragment::class.java.name,
                            isEnter = true,
                            R.anim.fragment_right_in_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_right_out_animation
                    )


                }
            }
        }

        override fun getItemCount(): Int {
            // The row count comes from the server's current_count, capped at the list size.
            // SmartRecyclerAdapter adds the header and footer rows around this count.
            return minOf(newsCurrentCount, bbcNewsItemList.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BBCNewsItemViewHolder {
            // Inflating against the parent gives the row its layout params without attaching it.
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bbc_news_item, parent, false);
            return BBCNewsItemViewHolder(itemView);
        }

        override fun onBindViewHolder(holder: BBCNewsItemViewHolder, position: Int) {
            // Rows are indexed straight into bbcNewsItemList; getItemCount keeps positions
            // within its size.
            val bbcNewsItemModel = bbcNewsItemList[position];
            Generic.setImageViewByPicasso(
                    context = mBaseFragmentActivity,
                    imageView = holder.mImageView,
                    url = bbcNewsItemModel.image,
                    errorResId = R.mipmap.image_default
            )
            holder.mTitleTextView.text = bbcNewsItemModel.title
            holder.mDescriptionTextView.text = bbcNewsItemModel.description


            // A null or blank image URL hides the whole image frame with GONE, so the row shrinks
            // to text only.
            if (bbcNewsItemModel.image.isNullOrBlank()) {
                holder.mItemFrameLayout.isGone = true
            } else {
                holder.mItemFrameLayout.isVisible = true
                Generic.setImageViewByPicasso(
                        context = mBaseFragmentActivity,
                        imageView = holder.mImageView,
                        url = bbcNewsItemModel.image,
                        errorResId = R.mipmap.image_default
                )
            }

            // The player icon shows only when video_news equals "Y" in any case. For example, "y"
            // shows it, while "N", blank or null hides it.
            holder.mItemPlayerImageView.isVisible = bbcNewsItemModel.video_news.isNullOrBlank() == false && bbcNewsItemModel.video_news?.uppercase().equals(
                    "Y"
            )
            // Replaces the plain title set above with HTML-rendered text, and a null or blank
            // title becomes an empty string.
            holder.mTitleTextView.text = if (bbcNewsItemModel.title.isNullOrBlank()) "" else bbcNewsItemModel.title?.fromHtmlCompat()
            // A new listener is set on each bind, so a recycled holder opens its current item and
            // not the one it showed before.
            holder.mItemCardView.setOnClickListener(BBCNewsItemClick(bbcNewsItemModel))


        }
    }

    // endregion
}

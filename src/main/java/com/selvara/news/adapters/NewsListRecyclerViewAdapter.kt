package com.selvara.news.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.Target
import com.selvara.news.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import kotlin.math.floor

private const val LOG_TAG : String = "NewsListRecyclerViewAdapter"

private const val REQUEST_OPERATIONAL_RECORD = "operational_record"
private const val LIST_ITEM_TYPE_DFP = "DFP"
private const val LIST_ITEM_TYPE_SPONSOR2 = "SPONSOR2"

/**
 * {RecyclerView.Adapter} that can display a [NewsListItemData].
 */
class NewsListRecyclerViewAdapter(
    private val mContext  : Context,
    private var mList: MutableList<NewsListItemData>,
    private val mOnNewsListItemSelectedListener: IOnNewsListItemSelectedListener
) : RecyclerView.Adapter<NewsListRecyclerViewAdapter.ViewHolder>() {

    /**
     * Holds the child views for one row; which of the nullable views are set depends on the view
     * type chosen in onCreateViewHolder.
     */
    inner class ViewHolder(
        override var mItemType: String,
        override val mParentView: View,
        override val mDFPNativeAdView: UnifiedNativeAdView?,
        override val mTitle: TextView?,
        override val mAgencyName: TextView?,
        override val mDate: TextView?,
        override val mSponsorTitle: TextView?,
        override val mCoverImage: ImageView,
        override val mProgressBar: ContentLoadingProgressBar
    ) : BaseViewHolder(mParentView) {
        override fun toString(): String {
            // Only the news and DFP layouts set mTitle, so calling this on a sponsor holder
            // throws.
            return super.toString() + " '" + mTitle!!.text + "'"
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = mList[position]
        val itemType = when (item.mItemType) {
            // Sponsor1 items are mapped to the sponsor2 view type in this list, so they use the
            // sponsor2 layout.
            NEWS_LIST_VIEW_HOLDER_ITEM_TYPE_SPONSOR1 -> NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR2
            NEWS_LIST_VIEW_HOLDER_ITEM_TYPE_SPONSOR2 -> NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR2
            NEWS_LIST_VIEW_HOLDER_ITEM_TYPE_DFP -> NEWS_LIST_VIEW_HOLDER_TYPE_DFP
            else -> NEWS_LIST_VIEW_HOLDER_TYPE_NEWS
        }
        return itemType
    }

    /**
     * Every branch must set the cover image and progress bar, because both are force-unwrapped
     * below; a layout without iv_cover fails here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        var dfpNativeAdView:UnifiedNativeAdView? = null
        var tvTitle:TextView? = null
        var tvAgencyName:TextView? = null
        var tvDate:TextView? = null
        var ivCoverImage:ImageView? = null
        var tvSponsorTitle:TextView? = null
        var progressBar:ContentLoadingProgressBar? = null
        var itemType:String

        when(viewType) {
            NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR1 -> {
                view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.news_list_sponsor1_view_holder, parent, false)
                tvSponsorTitle = view.findViewById(R.id.tv_sponsor_title)
                progressBar = view.findViewById(R.id.content_loading_progress_bar)
                // The sponsor1 layout does not look up iv_cover, so ivCoverImage stays null and
                // the force-unwrap below throws if this branch is reached.
                itemType = LIST_ITEM_TYPE_SPONSOR1
            }
            NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR2 -> {
                view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.news_list_sponsor2_view_holder, parent, false)
                tvSponsorTitle = view.findViewById(R.id.tv_sponsor_title)
                ivCoverImage = view.findViewById(R.id.iv_cover)
                progressBar = view.findViewById(R.id.content_loading_progress_bar)
                itemType = LIST_ITEM_TYPE_SPONSOR2
            }
            NEWS_LIST_VIEW_HOLDER_TYPE_DFP -> {
                view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.news_list_dfp_view_holder, parent, false)
                dfpNativeAdView = view.findViewById(R.id.itemview)
                tvTitle = view.findViewById(R.id.ad_headline)
                ivCoverImage = view.findViewById(R.id.iv_cover)
                progressBar = view.findViewById(R.id.content_loading_progress_bar)
                // DFP holders are tagged with the sponsor2 type string, not the DFP one.
                itemType = LIST_ITEM_TYPE_SPONSOR2
            }
            else -> {
                view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.news_list_news_view_holder, parent, false)
                tvTitle = view.findViewById(R.id.tv_title)
                tvAgencyName = view.findViewById(R.id.tv_agency)
                tvDate = view.findViewById(R.id.tv_date)
                ivCoverImage = view.findViewById(R.id.iv_cover)
                progressBar = view.findViewById(R.id.content_loading_progress_bar)
                itemType = LIST_ITEM_TYPE_NEWS
            }
        }

        return ViewHolder(
                itemType,
                view,
                dfpNativeAdView,
                tvTitle,
                tvAgencyName,
                tvDate,
                tvSponsorTitle,
                ivCoverImage!!,
                progressBar!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get current item
        val item = mList[position]
        // Records the bound position on the item itself, so it always matches the most recent
        // bind.
        item.mItemPosition = position

        // Prepare all shared UI views ...
        holder.mDisposable = maybeRenderItemCover(item, holder.mCoverImage, holder.mProgressBar)

        // Get item view layout ID
        val layoutId = when (getItemViewType(position)) {
            NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR1 -> {
                // Render sponsor title
                holder.mSponsorTitle!!.text = mContext.getString(R.string.all_sponsored_by, item.mAgencyName)

                R.layout.news_list_sponsor1_view_holder
            }
            NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR2 -> {
                // Render sponsor title
                holder.mSponsorTitle!!.text = mContext.getString(R.string.all_sponsored_by, item.mAgencyName)

                R.layout.news_list_sponsor2_view_holder
            }
            NEWS_LIST_VIEW_HOLDER_TYPE_DFP -> {
                // Render ads content
                renderDFPContent(holder, item.mDFPContent)

                R.layout.news_list_dfp_view_holder
            }
            else -> {
                // Render normal news content
                holder.mTitle!!.text = item.mTitle
                holder.mAgencyName!!.text = item.mAgencyName

                // Unlike the large list, the report time is shown in a user-friendly form here.
                holder.mDate!!.text = getUserFriendlyReportTime(mContext, item.mReportTime)

                R.layout.news_list_news_view_holder
            }
        }

        // The chosen layout is inflated again and attached to the row's own view on every bind, so
        // each rebind adds another copy of the layout.
        val itemViewContainer = LayoutInflater
                .from(mContext)
                .inflate(layoutId, holder.mParentView as ViewGroup)

        // Prepare event OnClick
        with(holder.mParentView) {
            // The click listener reads the item back from this tag, so the tag must be set before
            // a click can arrive.
            tag = item
            setOnClickListener(mOnItemClickListener)
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Swaps the list reference only; callers must notify the adapter themselves for the change to
     * show.
     */
    fun setDataList(list: MutableList<NewsListItemData>) {
        mList = list
    }

    private fun renderDFPContent(viewHolder: ViewHolder, ad:UnifiedNativeAd?) {
        // Expects a holder made for the DFP view type; any other holder has no native ad view and
        // throws here.
        val dfpNativeAdView = viewHolder.mDFPNativeAdView!!

        dfpNativeAdView.headlineView = viewHolder.mTitle
        dfpNativeAdView.imageView = viewHolder.mCoverImage

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        (dfpNativeAdView.headlineView as TextView).text = ad!!.headline
        if (ad.images.isEmpty()) {
            dfpNativeAdView.imageView.visibility = View.GONE
        } else {
            val loadImageTarget: Target<Drawable> = GlideApp.with(mContext)
                    .load(ad.images[0].uri)
                    .fallback(R.drawable.img_news)
                    .into(viewHolder.mCoverImage)

            // React to completion of the loading of an image.
            val imageLoadDisposable = loadImageTarget.getSize { width, height ->
                Logger.d(LOG_TAG, "DFP banner size: $width x $height")
                if (width > 0 && height > 0) {
                    // Height as a percentage of width, rounded down; for example 600 x 400 gives
                    // 66, and 1000 x 500 gives 50.
                    val ratio = floor(height * 1.0 / width * 1.0 * 100)
                    // Images at least 55% as tall as they are wide let both the image and the ad
                    // view wrap their content instead of keeping a fixed height.
                    if (ratio >= 55.0) {
                        // The cast assumes both views sit inside an AbsoluteLayout; any other
                        // parent throws ClassCastException.
                        var layoutParams = viewHolder.mCoverImage.layoutParams as AbsoluteLayout.LayoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.mCoverImage.layoutParams = layoutParams

                        layoutParams = viewHolder.mDFPNativeAdView!!.layoutParams as AbsoluteLayout.LayoutParams
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewHolder.mDFPNativeAdView!!.layoutParams = layoutParams
                    }
                }
            }

            viewHolder.mDisposables.add(imageLoadDisposable)
        }

        // Assign native ad object to the native view.
        dfpNativeAdView.setNativeAd(ad)
    }

    /**
     * Routes a click by the item's own type string; types with no branch do nothing.
     */
    private val mOnItemClickListener: View.OnClickListener = View.OnClickListener { v ->
        // Get item data instance
        val item = v.tag as NewsListItemData

        // Dispatch event
        when (item.mItemType) {
            NEWS_LIST_VIEW_HOLDER_ITEM_TYPE_NEWS -> {
                AppRouter.showNewsContentActivity(
                        mContext as BaseActivity,
                        item
                )
            }
            BaseActivity.NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR1 -> {
                AppRouter.showNewsSponsor1Activity(
                        mContext as BaseActivity,
                        item
                )
            }
            BaseActivity.NEWS_LIST_VIEW_HOLDER_TYPE_SPONSOR2 -> {
                AppRouter.showNewsSponsor2Activity(
                        mContext as BaseActivity,
                        item
                )
            }
            IOnNewsListItemSelectedListener.TYPE_SHOP -> {
                mOnNewsListItemSelectedListener.onNewsListItemShopSelected(item)
            }
            IOnNewsListItemSelectedListener.TYPE_MEMBER -> {
                mOnNewsListItemSelectedListener.onNewsListItemMemberSelected(item)
            }
        }
    }
}

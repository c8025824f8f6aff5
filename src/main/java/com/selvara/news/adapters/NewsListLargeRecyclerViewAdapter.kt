package com.selvara.news.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.activities.NewsContentLayoutFragment
import com.selvara.news.databinding.NewsListItemDfpBinding
import com.selvara.news.databinding.NewsListLargeItemNewsBinding
import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.enums.NewsListItemTypeEnum
import com.selvara.news.enums.NewsListKindEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.models.base.BaseNewsListItemModel
import java.util.Locale

private const val LOG_TAG : String = "NewsListLargeRecyclerViewAdapter"

private const val REQUEST_OPERATIONAL_RECORD = "operational_record"
private const val LIST_ITEM_TYPE_DFP = "DFP"
private const val LIST_ITEM_TYPE_SPONSOR2 = "SPONSOR2"

/**
 * {RecyclerView.Adapter} that can display a [BaseNewsListItemModel].
 */
class NewsListLargeRecyclerViewAdapter(
    private val mContext  : FragmentActivity,
    private val mNewsListKind: NewsListKindEnum,
    private val mNewsListTitle: String? = null
) : RecyclerView.Adapter<NewsListLargeRecyclerViewAdapter.ViewHolder>() {

    private var mList: ArrayList<BaseNewsListItemModel> = arrayListOf()

    private var mNewsCodeHaveReadSet: HashSet<String> = hashSetOf()

    /**
     * Holds the binding for one row; which of the nullable bindings is set depends on the view
     * type chosen in onCreateViewHolder.
     */
    inner class ViewHolder(
        val mParentView        : View,
        val mNewsBinding       : NewsListLargeItemNewsBinding?,
        val mDfpBinding        : NewsListItemDfpBinding?
    ) : RecyclerView.ViewHolder(mParentView) {
        override fun toString(): String {
            // Only the news layout has a title, so a DFP holder shows null here.
            return super.toString() + " '" + mNewsBinding?.newsListLargeItemTitleTextView?.text + "'"
        }
    }

    /**
     * Maps the item's string type to a view type; any type other than "DFP" (any case) falls back
     * to the news layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mList[position]
        val itemType = when ((item.type ?: "").uppercase(Locale.getDefault())) {
            LIST_ITEM_TYPE_DFP -> NewsListItemTypeEnum.DFP.value
            else -> NewsListItemTypeEnum.NEWS.value
        }
        return itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            NewsListItemTypeEnum.DFP.value -> {
                NewsListItemDfpBinding.inflate(inflater, parent, false).let {
                    ViewHolder(it.root, null, it)
                }
            }
            else -> {
                NewsListLargeItemNewsBinding.inflate(inflater, parent, false).let {
                    ViewHolder(it.root, it, null)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get current item
        val item = mList[position]

        holder.mNewsBinding?.apply {
            // Render normal news content
            Generic.setImageViewByPicasso(mContext, newsListLargeItemImageView, item.image, R.mipmap.image_default)

            newsListLargeItemTitleTextView.text = item.title
            newsListLargeItemPublishDateTextView.text = item.publish_date

            // The play icon marks video news only.
            newsListLargeItemPlayerImageView.visibility = if (item.video_news?.uppercase(Locale.getDefault()) == "Y") View.VISIBLE else View.GONE

            // Read state is decided by the news code in the have-read set.
            TextViewCompat.setTextAppearance(newsListLargeItemTitleTextView, if (mNewsCodeHaveReadSet.contains(item.code)) R.style.haveReadStyle else R.style.unReadStyle)

            // Prepare event OnClick
            root.setOnClickListener(NewsListItemClick(item))
        }

        holder.mDfpBinding?.apply {
            // Render ads content
            renderDFPContent(mContext, newsListItemAdFrameLayout, item)
        }
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Swaps the list reference only; callers must notify the adapter themselves for the change to
     * show.
     */
    fun initNewsModelList(list: ArrayList<BaseNewsListItemModel>) {
        mList = list
    }

    /**
     * Keeps the caller's set, so codes read from here are seen by the caller too.
     */
    fun initNewsCodeHaveReadSet(newsCodeHaveReadSet: HashSet<String>) {
        mNewsCodeHaveReadSet = newsCodeHaveReadSet
    }

    /**
     * open_link "Y" with a url opens the page in Custom Tabs; any other item opens the news
     * content over this list's news rows and is marked read.
     */
    private inner class NewsListItemClick(private val mNewsItemModel: BaseNewsListItemModel) : View.OnClickListener {
        override fun onClick(v: View) {
            if (mNewsItemModel.open_link?.uppercase(Locale.getDefault()) == "Y" && !mNewsItemModel.url.isNullOrBlank()) {
                Generic.openChromeCustomTabs(mContext, mNewsItemModel.url!!)
            } else {
                mNewsItemModel.code?.let { newsCode ->
                    mNewsCodeHaveReadSet.add(newsCode)

                    // Ad rows have no news content, so only news rows are handed on.
                    val newsItemModelList = ArrayList(mList.filter { (it.type ?: "").uppercase(Locale.getDefault()) != LIST_ITEM_TYPE_DFP && it.code != null })

                    val newsContentKind = when (mNewsListKind) {
                        NewsListKindEnum.TOPIC_RECOMMEND -> NewsContentKindEnum.TOPIC
                        NewsListKindEnum.EVENTS_RECOMMEND -> NewsContentKindEnum.EVENTS
                        else -> NewsContentKindEnum.NEWS
                    }

                    Generic.replaceFragment(
                        mContext,
                        R.id.mainContentFrameLayout,
                        NewsContentLayoutFragment.newInstance(newsCode, newsItemModelList, newsContentKind, mNewsListTitle),
                        NewsContentLayoutFragment::class.java.name,
                        true,
                        R.anim.fragment_right_in_animation,
                        R.anim.fragment_no_change_animation,
                        R.anim.fragment_no_change_animation,
                        R.anim.fragment_right_out_animation
                    )
                }
            }
        }
    }
}

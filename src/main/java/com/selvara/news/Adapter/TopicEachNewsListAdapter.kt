/*
 * Shows a list of topic news items in a RecyclerView and picks one of three row layouts from each
 * item's topic_news_type.type value. getItemViewType reports that value, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills in image, title and publish time and
 * sets up clicks. Tapping any row goes through openNewsContentFragment, which swaps a
 * NewsContentFragment into the main content frame. The "more" area on an end row instead passes
 * the item to the onItemClicked callback supplied by the caller.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.Enum.TopicNewsListEnum
import com.selvara.news.Fragment.News.NewsContentFragment
import com.selvara.news.Model.NewsContentModel
import com.selvara.news.R
import com.selvara.news.Response.Topic.TopicEachNewsListDto
import com.selvara.news.databinding.TopicEachNewsListItemBigBinding
import com.selvara.news.databinding.TopicEachNewsListItemBinding
import com.selvara.news.databinding.TopicEachNewsListItemEndBinding
import com.selvara.news.librarys.Generic

class TopicEachNewsListAdapter(var mContext: Context, var mBaseFragmentActivity: AppCompatActivity, var topicEachNewsList: List<TopicEachNewsListDto>,
                               var onItemClicked: (TopicEachNewsListDto) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Counts the big rows this adapter has bound so far. The top margin is added only when the
     * count is above zero, so the first bound big row keeps the margins from its inflated layout.
     */
    private var bigItemCount = 0

    /**
     * The value returned here comes back to onCreateViewHolder as viewType, so it must equal the
     * type of First, Other or End, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return topicEachNewsList[position].topic_news_type.type
    }

    inner class TopicEachNewsListBigViewHolder(var view: TopicEachNewsListItemBigBinding) : RecyclerView.ViewHolder(view.root)

    inner class TopicEachNewsListViewHolder(var view: TopicEachNewsListItemBinding) : RecyclerView.ViewHolder(view.root)

    inner class TopicEachNewsListEndViewHolder(var view: TopicEachNewsListItemEndBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Each viewType maps to one binding and one holder class, and that holder class later
         * decides which branch of onBindViewHolder runs.
         */
        if (viewType == TopicNewsListEnum.First.type) {
            val binding = TopicEachNewsListItemBigBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return TopicEachNewsListBigViewHolder(binding)
        } else if (viewType == TopicNewsListEnum.Other.type) {
            val binding = TopicEachNewsListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return TopicEachNewsListViewHolder(binding)
        } else if (viewType == TopicNewsListEnum.End.type) {
            val binding = TopicEachNewsListItemEndBinding.inflate(LayoutInflater.from(mContext), parent, false)
            return TopicEachNewsListEndViewHolder(binding)
        }
        /**
         * Reached only when viewType matches none of the three known types.
         */
        throw Exception("onCreateViewHolder exception")
    }

    override fun getItemCount(): Int {
        return topicEachNewsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dto = topicEachNewsList[position]

        if (holder is TopicEachNewsListBigViewHolder) {
            var view = holder.view
            // Big items after the first one get a top margin
            if (bigItemCount > 0){
               // New params replace the inflated ones: full width, wrapped height and a 130-pixel
               // top margin, since setMargins takes pixel values.
               val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 130, 0, 0)
                view.linearTopicBigLayout.layoutParams = layoutParams
            }
            view.imgTopicNewsBig.load(dto.image)
            view.txtTopicBigNewsTitle.text = dto.title
            view.txtTopicBigNewsPublishTime.text = dto.publish_time
            // topic_title is asserted non-null, so a null value throws while this row is being
            // bound.
            view.txtTopicEachTitle.text = dto.topic_title!!
            holder.itemView.setOnClickListener {
                // The listener captures this position's dto. code, audio_code and category_code
                // must be non-null at tap time or the !! throws, and category_code is turned into
                // a String for the model.
                openNewsContentFragment(dto.code!!, dto.audio_code!!, dto.category_code!!.toString(), dto.category_name)
            }

            // Incremented after this row is bound, so the next big row bound gets the margin.
            bigItemCount++
        } else if (holder is TopicEachNewsListViewHolder) {
            var view = holder.view
            view.imgTopicNews.load(dto.image)
            view.txtTopicNewsTitle.text = dto.title
            view.txtTopicNewsPublishTime.text = dto.publish_time
            holder.itemView.setOnClickListener {
                openNewsContentFragment(dto.code!!, dto.audio_code!!, dto.category_code!!.toString(), dto.category_name)
            }
        } else if (holder is TopicEachNewsListEndViewHolder) {
            var view = holder.view
            view.imgTopicNews.load(dto.image)
            view.txtTopicNewsTitle.text = dto.title
            view.txtTopicNewsPublishTime.text = dto.publish_time
            holder.itemView.setOnClickListener {
                openNewsContentFragment(dto.code!!, dto.audio_code!!, dto.category_code!!.toString(), dto.category_name)
            }

            // More layout
            holder.view.linearTopicLayoutMore.setOnClickListener {
                // Only end rows have this area, and tapping it hands the whole dto to the caller
                // instead of opening the article.
                onItemClicked(dto)
            }
        } else {
            // Cannot be reached while onCreateViewHolder creates only the three holder types
            // above.
            throw Exception("Unknown holder:" + holder.javaClass)
        }
    }

    /**
     * Wraps the ids in a NewsContentModel marked as TOPIC and has Generic.replaceFragment place
     * the new fragment in mainContentFrameLayout. The fragment is tagged with its class name and
     * passed the true flag plus right-in, no-change, no-change and right-out animations.
     */
    fun openNewsContentFragment(newsId:String, audioUrl:String, categoryId:String, categoryCname:String) {
        val fragment = NewsContentFragment.newInstance(
            NewsContentModel(newsId, categoryId, categoryCname, audioUrl = audioUrl, newsKind = NewsContentKindEnum.TOPIC))
        Generic.replaceFragment(mBaseFragmentActivity,
            R.id.mainContentFrameLayout,
            fragment,
            NewsContentFragment::class.java.name,
            true, R.anim.fragment_right_in_animation,
            R.anim.fragment_no_change_animation,
            R.anim.fragment_no_change_animation,
            R.anim.fragment_right_out_animation)
    }
}

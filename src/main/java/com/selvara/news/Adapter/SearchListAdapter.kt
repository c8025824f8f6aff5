/*
 * Lists search results and opens the one tapped: binding fills the image through
 * Generic.setImageViewByPicasso, the title and publish time, then sets a click handler. The
 * handler sends external items to a Chrome Custom Tab and the rest into a NewsContentFragment that
 * replaces the main content area of the activity passed in.
 */
package com.selvara.news.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.Fragment.News.NewsContentFragment
import com.selvara.news.Model.NewsContentModel
import com.selvara.news.R
import com.selvara.news.Response.Search.SearchListDto
import com.selvara.news.databinding.SearchListItemBinding
import com.selvara.news.librarys.Generic

class SearchListAdapter(
    var mContext: Context,
    var mBaseFragmentActivity: AppCompatActivity,
    var search_news_list: List<SearchListDto>
) :
    RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        // 建立每個view物件
        val viewBinding: SearchListItemBinding = SearchListItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return SearchListViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return search_news_list.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: SearchListViewHolder, position: Int) {
        val newsListDto: SearchListDto = search_news_list.get(position)
        run {
            Generic.setImageViewByPicasso(mContext,holder.view.imgSearchNews,newsListDto.image, R.mipmap.image_default)
            holder.view.txtSearchNews.text = newsListDto.title
            holder.view.txtSearchNewsMinutes.text = newsListDto.publish_time
        }

        //點擊當篇關鍵字跳轉
        holder.itemView.setOnClickListener { v: View ->

            var openLink = false
            // An item opens in the browser only when its url is non-blank and open_link is Y in
            // any case; open_link Y with an empty url still goes to the content fragment.
            if (newsListDto.url.isNotBlank()) {
                if (newsListDto.open_link.uppercase() == "Y") openLink = true
            }

            if (openLink) {
                //外部連結的新聞，用瀏覽器開啟
                this.openBrowser(newsListDto.url)

            } else {
                //內部新聞
                openNewsContentFragment(
                    newsListDto.code!!.toString(),
                    newsListDto.audio_code!!,
                    newsListDto.category_code!!,
                    newsListDto.category_name
                )
            }
        }
    }

    /**
     * Used for external items; the activity given at construction hosts the tab.
     */
    fun openBrowser(url: String) {
        //用 Chrome Custom Tabs 打開網址
        Generic.openChromeCustomTabs(this.mBaseFragmentActivity, url)
    }

    fun openNewsContentFragment(
        newsId: String,
        audioUrl: String,
        categoryId: String,
        categoryCname: String
    ) {
        // Packs the tapped item's ids and category name, with null in the fourth and sixth slots
        // and the search tracking-name string last, for NewsContentFragment.newInstance.
        val newsContentModel = NewsContentModel(
            newsId,
            categoryId,
            categoryCname,
            null,
            audioUrl,
            null,
            mBaseFragmentActivity.getString(R.string.newsSearchGaCategoryTrackName)
        )
        val newsContentFragment = NewsContentFragment.newInstance(newsContentModel)
        // Swaps the fragment into mainContentFrameLayout under its class name, passing true and
        // the right-in and right-out animations for enter and pop exit.
        Generic.replaceFragment(
            mBaseFragmentActivity,
            R.id.mainContentFrameLayout,
            newsContentFragment,
            NewsContentFragment::class.java.name,true,
            R.anim.fragment_right_in_animation,
            R.anim.fragment_no_change_animation,
            R.anim.fragment_no_change_animation,
            R.anim.fragment_right_out_animation)
    }


    inner class SearchListViewHolder constructor(var view:SearchListItemBinding) : RecyclerView.ViewHolder(view.root){

    }
}

/*
 * Shows topic DTOs as fixed-width rounded cards and routes each tap, through
 * INewsCategoryClickListener, either to a browser or to a topic screen. Card sizing and the click
 * listener are set once per holder in its init block. Each bind only sets the title and starts a
 * Coil image request, whose Disposable the holder keeps. onViewRecycled cancels that request and
 * clears the image before the holder is reused, and removeListener drops the listener so that
 * later taps do nothing.
 */
package com.selvara.news.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.selvara.news.components.EbcCradView
import com.selvara.news.Components.EbcRatioImageView
import com.selvara.news.Fragment.News.INewsCategoryClickListener
import com.selvara.news.R
import com.selvara.news.Response.Topic.HomeTopicListDto
import com.selvara.news.databinding.NewsCategoryHomeTopicItemBinding
import java.util.Locale

class NewsCategoryHomeTopicListAdapter (
    private var homeTopicList: List<HomeTopicListDto>,
    private var clickListener: INewsCategoryClickListener? = null,
    screenWidth: Int
) : RecyclerView.Adapter<NewsCategoryHomeTopicListAdapter.NewsCategoryHomeTopicViewHolder>() {

    /**
     * Computed once at construction: a screenWidth of 1080 gives 1080 / 2.5 = 432 px per card.
     */
    private val topicCardViewWidth = (screenWidth / 2.5).toInt()

    inner class NewsCategoryHomeTopicViewHolder(var view: NewsCategoryHomeTopicItemBinding) :
        RecyclerView.ViewHolder(view.root) {

            private var disposable: Disposable? = null
            val cardView: EbcCradView = view.root
            val imageView: EbcRatioImageView = view.newsCategoryHomeTopicItemIv
            val textView: TextView = view.newsCategoryHomeTopicItemTitleTv
            init {
                cardView.apply {
                    radius = 30f
                    layoutParams.width = topicCardViewWidth
                }
                // The dto is looked up at tap time by the holder's current position, because this
                // listener is set once and outlives any single bind.
                itemView.setOnClickListener {
                    val dto = homeTopicList[absoluteAdapterPosition]
                    // open_link is compared in upper case with Locale.ROOT, so "y" and "Y" both
                    // count regardless of device locale. A blank url falls through to the topic
                    // screen even when open_link is Y.
                    if(dto.url.isNotBlank() && dto.open_link.uppercase(Locale.ROOT) == "Y") {
                        clickListener?.openBrowser(dto.url)
                        return@setOnClickListener
                    }
                    clickListener?.openTopicFragment(
                        dto.code,
                        dto.title
                    )
                }
            }
            fun setData(image: String, title: String) {
                textView.text = title
                val loader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(image)
                    .target(imageView)
                    .apply {
                        placeholder(R.mipmap.image_default)
                        error(R.mipmap.image_default)
                    }
                    .build()
                // Kept so that removeCoilRequest can cancel a request still in flight.
                disposable = loader.enqueue(request)
            }

            fun removeCoilRequest() {
                disposable?.dispose()
                // Clearing the image stops a recycled card from showing the previous topic's
                // picture until its new request finishes.
                imageView.setImageDrawable(null)
                imageView.setImageBitmap(null)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCategoryHomeTopicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NewsCategoryHomeTopicItemBinding.inflate(inflater, parent, false)
        return NewsCategoryHomeTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsCategoryHomeTopicViewHolder, position: Int) {
        val dto = homeTopicList[position]
        holder.setData(dto.image, dto.title)
    }

    override fun onViewRecycled(holder: NewsCategoryHomeTopicViewHolder) {
        holder.removeCoilRequest()
        super.onViewRecycled(holder)
    }
    override fun getItemCount() = homeTopicList.size

    fun removeListener() {
        clickListener = null
    }
}

/*
 * Lists audio DTOs with an image, a title and a publish time, and marks one row as selected.
 * selectedItemPosition is the shared state: a row tap or a call to IconShowOff sets it and calls
 * notifyDataSetChanged. On every rebind, the matching row shows the mask and the Lottie arrow,
 * while the other rows show the play icon.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.Response.Audio.NewsAudioListDto
import com.selvara.news.databinding.AudioListItemBinding
import com.selvara.news.librarys.Generic

class NewsAudioListAdapter (
    var mContext: Context,
    var news_audio_list: List<NewsAudioListDto>,
    private val onItemClicked: (NewsAudioListDto) -> Unit
) : RecyclerView.Adapter<NewsAudioListAdapter.NewsAudioListViewHolder> () {
    private var audio_list_item_binding: AudioListItemBinding? = null
    /**
     * -1 matches no adapter position, so no row is marked until one is tapped or set.
     */
    var selectedItemPosition: Int = -1

    inner class NewsAudioListViewHolder (var view: AudioListItemBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAudioListViewHolder {
        audio_list_item_binding = AudioListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return NewsAudioListViewHolder(audio_list_item_binding!!)
    }

    override fun getItemCount(): Int {
        return news_audio_list.size
    }

    override fun onBindViewHolder(holder: NewsAudioListViewHolder, position: Int) {
        val dto = news_audio_list[position]
        with (holder) {
            with (view) {
                // Stores the bind position on the dto, which is the object passed to onItemClicked
                // on a tap.
                dto.position = position

                itemView.setOnClickListener {
                    // Reads the holder's current position at tap time rather than the bind-time
                    // one. The notifyDataSetChanged that follows rebinds all rows, so the previous
                    // selection loses its mask.
                    selectedItemPosition = absoluteAdapterPosition
                    onItemClicked.invoke(dto)
                    notifyDataSetChanged()
                }

                if (selectedItemPosition == position) {
                    frameNewsAudioMask.visibility = View.VISIBLE
                    newsAudioArrowLottie.visibility = View.VISIBLE
                    imgAudioPlay.visibility = View.GONE
                }
                else {
                    frameNewsAudioMask.visibility = View.GONE
                    newsAudioArrowLottie.visibility = View.GONE
                    imgAudioPlay.visibility = View.VISIBLE
                }

                Generic.setImageViewByPicasso(mContext, imgNewsAudio, dto.image, R.mipmap.image_default)
                this.txtNewsAudioTitle.text = dto.title
                this.txtNewsAudioPublishTime.text = dto.publish_time
            }
        }
    }

    /**
     * Lets outside code move the highlight; passing -1 clears it from every row.
     */
    fun IconShowOff(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }
}

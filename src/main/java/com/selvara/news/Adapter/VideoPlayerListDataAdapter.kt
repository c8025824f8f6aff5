/*
 * Binds each VideoDataDto in videoPlayerListData to a row that shows its title, publish date and
 * image. The image is loaded through Generic.setImageViewByPicasso, with the image_default mipmap
 * passed alongside item.image. Tapping a row hands the caller its position and the whole list, so
 * the receiver can pick the item or walk the list from that index.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvara.news.R
import com.selvara.news.Response.Video.VideoDataDto
import com.selvara.news.databinding.VideoPlayerListDataItemBinding
import com.selvara.news.librarys.Generic

class VideoPlayerListDataAdapter(
    var mContext: Context,
    var videoPlayerListData: List<VideoDataDto>,
    var onItemClicked: (pos: Int, videoPlayerListData: List<VideoDataDto>?) -> Unit
) : RecyclerView.Adapter<VideoPlayerListDataAdapter.VideoPlayerListDataViewHolder>() {

    inner class VideoPlayerListDataViewHolder(var view: VideoPlayerListDataItemBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoPlayerListDataViewHolder {
        val item =
            VideoPlayerListDataItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VideoPlayerListDataViewHolder(item)
    }

    override fun getItemCount(): Int {
        return videoPlayerListData.size
    }

    override fun onBindViewHolder(holder: VideoPlayerListDataViewHolder, position: Int) {
        val item = videoPlayerListData.get(position)
        val binding = holder.view

        holder.itemView.setOnClickListener {
            // position is the index captured when this row was bound. It is not re-read from the
            // holder at click time.
            this.onItemClicked(position, videoPlayerListData)
        }

        binding.txtVideoPlayerListDataTitle.text = item.title
        binding.txtVideoPlayerListDataPublishDate.text = item.publish_date

        Generic.setImageViewByPicasso(
            mContext,
            binding.imgViewVideoPlayerListData,
            item.image,
            R.mipmap.image_default
        )
    }
}

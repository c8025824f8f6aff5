/*
 * Shows one row per VideoDataDto in videoEachListDtos. getItemCount reads the list size directly,
 * and getItemViewType derives each row's type from its video_type. Whatever type RecyclerView
 * passes back, onCreateViewHolder builds the big-item holder, so every row uses the same layout.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.selvara.news.Response.Video.VideoDataDto
import com.selvara.news.databinding.VideoEachListItemBigBinding
import com.selvara.news.databinding.VideoEachListItemBinding
import com.selvara.news.databinding.VideoEachListItemEndBinding

class VideoEachListAdapter(
    var mContext: Context,
    var mBaseFragmentActivity: AppCompatActivity,
    var videoEachListDtos: MutableList<VideoDataDto>,
    var onItemClicked: (pos: Int, videoItems: MutableList<VideoDataDto>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VideoEachListBigViewHolder(var view: VideoEachListItemBigBinding) :
        RecyclerView.ViewHolder(view.root)

    inner class VideoEachListViewHolder(var view: VideoEachListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    inner class VideoEachListEndViewHolder(var view: VideoEachListItemEndBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * The viewType argument is ignored here, so this method never creates the other two holder
         * classes.
         */
        val item = VideoEachListItemBigBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VideoEachListBigViewHolder(item)
    }

    override fun getItemViewType(position: Int): Int {
        val videoType = this.videoEachListDtos.get(position).video_type

        // The !! throws NullPointerException if an item's video_type is null. Otherwise the enum
        // constant's declaration index becomes the type, so the third constant gives 2.
        return videoType!!.ordinal
    }

    override fun getItemCount(): Int {
        return videoEachListDtos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoEachList = videoEachListDtos.get(position)
    }


}

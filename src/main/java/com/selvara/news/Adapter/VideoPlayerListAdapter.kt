/*
 * Renders a row of selectable tabs, one per VideoPlayerListDto, and tracks the chosen tab in
 * selectedItemPosition. A click stores the row's adapter position and reports the bound item
 * through onItemClicked. It then calls notifyDataSetChanged, so every row rebinds and recolors
 * against the new selection. Until a tab is clicked, onBindViewHolder treats -1 as no selection
 * and switches it to 0 on the first bind.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvara.news.R
import com.selvara.news.Response.Video.VideoPlayerListDto
import com.selvara.news.databinding.VideoPlayerListItemBinding

class VideoPlayerListAdapter(
    var mContext: Context,
    var videoPlayerList: List<VideoPlayerListDto>,
    var onItemClicked: (item: VideoPlayerListDto) -> Unit
) : RecyclerView.Adapter<VideoPlayerListAdapter.VideoPlayerListViewHolder>() {

    /**
     * -1 means nothing is chosen yet, and it stays -1 only until the first row is bound.
     */
    var selectedItemPosition: Int = -1

    inner class VideoPlayerListViewHolder(var view: VideoPlayerListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoPlayerListViewHolder {
        val item = VideoPlayerListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VideoPlayerListViewHolder(item)
    }

    override fun getItemCount(): Int {
        return videoPlayerList.size
    }

    override fun onBindViewHolder(holder: VideoPlayerListViewHolder, position: Int) {
        val videoPlayerList = this.videoPlayerList.get(position)
        val binding = holder.view

        binding.txtVideoPlayerListTitle.text = videoPlayerList.title

        holder.itemView.setOnClickListener {
            // The position is stored before notifyDataSetChanged so the rebind pass sees the new
            // value. The callback receives the item captured when this row was bound.
            this.selectedItemPosition = holder.getAbsoluteAdapterPosition()
            this.onItemClicked(videoPlayerList)
            notifyDataSetChanged()
        }
        //尚未選取時，預設首個Tab為選取狀態
        if (selectedItemPosition == position) {
            binding.txtVideoPlayerListTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.videoPlayerListTabClickTextColor
                )
            )
            binding.txtVideoPlayerListTitle.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.videoPlayerListTabClickBackgrounColor
                )
            )
        } else if (selectedItemPosition == -1) {
            // The row bound first while the value is -1 is highlighted. From then on, position 0
            // counts as selected, so later rows fall through to the else branch.
            this.selectedItemPosition = 0
            binding.txtVideoPlayerListTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.videoPlayerListTabClickTextColor
                )
            )
            binding.txtVideoPlayerListTitle.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.videoPlayerListTabClickBackgrounColor
                )
            )
        } else {
            // Unselected tabs get white text on the plain tab background color.
            binding.txtVideoPlayerListTitle.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            binding.txtVideoPlayerListTitle.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.videoPlayerListTabBackgroundColor
                )
            )
        }
    }
}

/*
 * Lists videos, showing each one's image, title and publish date, and highlights one selected row.
 * selectedItemPosition is shared by the row click handlers, changeBackground and onBindViewHolder.
 * A tap or an outside call sets it, then notifyDataSetChanged rebinds every row. The matching
 * position gets the highlight background and 10-pixel margins, and all other rows get the plain
 * background and zero margins. Taps also pass the position and item to the caller's onItemClicked.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.selvara.news.R
import com.selvara.news.Response.Video.VideoDataDto
import com.selvara.news.databinding.VideoDetailListItemBinding

class VideoDetailAdapter(
    var mContext: Context,
    var mBaseFragmentActivity: AppCompatActivity,
    var videoDataList: List<VideoDataDto>,
    var onItemClicked: (Int, VideoDataDto) -> Unit
) : RecyclerView.Adapter<VideoDetailAdapter.VideoDetailViewHolder>() {

    /**
     * -1 matches no position, so no row is highlighted until a tap or changeBackground sets this.
     */
    var selectedItemPosition = -1

    inner class VideoDetailViewHolder(var view: VideoDetailListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoDetailViewHolder {
        val binding =
            VideoDetailListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return VideoDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return videoDataList.size
    }

    override fun onBindViewHolder(holder: VideoDetailViewHolder, position: Int) {
        val dto = videoDataList[position]
        holder.view.imgVideo.load(dto.image)
        holder.view.txtVideoTitle.text = dto.title
        holder.view.txtVideoPublishDate.text = dto.publish_date
        holder.itemView.setOnClickListener {
            // Set from the holder's current adapter position, while the callback gets the position
            // captured when the row was bound.
            selectedItemPosition = holder.absoluteAdapterPosition
            onItemClicked(position, dto)
            // Rebinding every row is what moves the highlight: the old row goes back to the plain
            // style and the new row takes the selected style.
            notifyDataSetChanged()
        }

        // Both branches set the background and the margins, because a recycled holder still
        // carries the styling of the row it showed before.
        if (selectedItemPosition == position) {
            holder.view.videoDetailConstraintLayout.background =
                ContextCompat.getDrawable(mBaseFragmentActivity, R.color.liveItemBackgroundColor)
            val layoutParams =
                holder.itemView.findViewById<ConstraintLayout>(R.id.videoDetailConstraintLayout).layoutParams
            // The cast requires the parent to give this ConstraintLayout margin-capable params;
            // otherwise it throws ClassCastException.
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(10, 10, 10, 10)
            holder.view.videoDetailConstraintLayout.layoutParams = marginParams
        } else {
            holder.view.videoDetailConstraintLayout.background =
                ContextCompat.getDrawable(mBaseFragmentActivity, R.color.videoItemBackgroundColor)
            val layoutParams =
                holder.itemView.findViewById<ConstraintLayout>(R.id.videoDetailConstraintLayout).layoutParams
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(0, 0, 0, 0)
            holder.view.videoDetailConstraintLayout.layoutParams = marginParams
        }
    }

    /**
     * Lets the owning screen move the highlight without a tap. For example, changeBackground(2)
     * highlights the third row, and -1 clears the highlight because no position equals it.
     */
    fun changeBackground(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }
}

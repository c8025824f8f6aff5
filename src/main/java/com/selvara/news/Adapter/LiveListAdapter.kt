/*
 * Shows LiveListDto items as wide cards, each with a Coil-loaded image and a title. Each row's
 * layout gets a listener that hands that row's dto to the onItemClicked lambda, so the caller
 * decides what a tap does.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selvara.news.Response.Video.LiveListDto
import com.selvara.news.databinding.LiveListItemBinding
import com.selvara.news.librarys.Generic

class LiveListAdapter (
    var mContext: Context,
    var liveList: List<LiveListDto>,
    var onItemClicked: (LiveListDto) -> Unit,
) : RecyclerView.Adapter<LiveListAdapter.LiveListViewHolder> () {

    inner class LiveListViewHolder (var view: LiveListItemBinding) : RecyclerView.ViewHolder(view.root) {
        val liveListLayout = view.liveListLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveListViewHolder {
        val binding = LiveListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return LiveListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return liveList.size
    }

    override fun onBindViewHolder(holder: LiveListViewHolder, position: Int) {
        val dto = liveList[position]
        with (holder) {
            with (view) {
                // The listener captures the dto bound here, so a tap reports the item shown at
                // bind time.
                liveListLayout.setOnClickListener {
                    onItemClicked.invoke(dto)
                }
                imgLiveList.load(dto.image)
                txtLiveTitle.text = dto.title
            }
            // A 1080 px screen gives 1080 / 1.5 = 720 px, two thirds of the width per card.
            liveListLayout.layoutParams.width = (Generic.getScreenWidthInPXs() / 1.5).toInt()
        }
    }
}

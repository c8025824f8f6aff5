/*
 * Shows channel DTOs as narrow cards, each with a title and an image loaded through
 * Generic.setImageViewByPicasso, falling back to R.mipmap.image_default. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder fills it by position from ebcChannelList. Only a
 * tap on the caption view hands the row's url to Generic.openChromeCustomTabs.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.Response.Video.EbcChannelListDto
import com.selvara.news.databinding.EbcChannelListItemBinding
import com.selvara.news.librarys.Generic

class EbcChannelListAdapter (
    var mContext: Context,
    var mBaseFragmentActivity: AppCompatActivity,
    var ebcChannelList: List<EbcChannelListDto>
) : RecyclerView.Adapter<EbcChannelListAdapter.EbcChannelListViewHolder> () {

    /**
     * The root layout is cached so that bind can resize it.
     */
    inner class EbcChannelListViewHolder (var view: EbcChannelListItemBinding) : RecyclerView.ViewHolder(view.root) {
        val ebcChannelListLayout: ConstraintLayout = view.ebcChannelListLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbcChannelListViewHolder {
        val binding = EbcChannelListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return EbcChannelListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ebcChannelList.size
    }

    override fun onBindViewHolder(holder: EbcChannelListViewHolder, position: Int) {
        val dto = ebcChannelList[position]
        with (holder) {
            with (view) {
                this.txtEbcChannelListTitle.text = dto.title
                Generic.setImageViewByPicasso(mContext, imgEbcChannelListImage, dto.image, R.mipmap.image_default)
                txtLiveShapeCaption.setOnClickListener {
                    // Empty urls are ignored, so a caption tap does nothing for rows without a
                    // link.
                    if (dto.url.isNotEmpty()) {
                        Generic.openChromeCustomTabs(mBaseFragmentActivity, dto.url)
                    }
                }
            }
            // Reapplied on every bind: a 1080 px screen gives 1080 / 3.4 = 317.6, truncated to 317
            // px per card.
            ebcChannelListLayout.layoutParams.width = (Generic.getScreenWidthInPXs() / 3.4).toInt()
        }
    }
}

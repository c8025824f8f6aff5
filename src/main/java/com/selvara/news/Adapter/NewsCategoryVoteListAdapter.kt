/*
 * Shows vote cards in a RecyclerView: each card gets a width derived from the screen width, text
 * filled from a HomeRealtimeNewsVoteDto, and an image loaded asynchronously with Coil. Binding
 * starts a Coil request whose Disposable the holder keeps, and onViewRecycled cancels it and
 * clears the image so a reused card does not show the previous item's picture. Tapping a card
 * hands its DTO to the optional click listener, which removeListener can drop.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.selvara.news.components.EbcCradView
import com.selvara.news.Components.EbcRatioImageView
import com.selvara.news.Fragment.News.INewsCategoryClickListener
import com.selvara.news.R
import com.selvara.news.Response.News.HomeRealtimeNewsVoteDto
import com.selvara.news.databinding.NewsCategoryVoteItemBinding

class NewsCategoryVoteListAdapter(
    private var mContext: Context,
    private var voteList: List<HomeRealtimeNewsVoteDto>,
    private var clickListener:INewsCategoryClickListener? =null,
    screenWidth: Int
) :
    RecyclerView.Adapter<NewsCategoryVoteListAdapter.NewsCategoryVoteViewHolder>() {

    private val voteCardViewWidth:Int

    init {
        // Each card is the screen width divided by 1.2, truncated; for example a 1080 px screen
        // gives 900 px.
        voteCardViewWidth= (screenWidth /1.2).toInt()
    }

    inner class NewsCategoryVoteViewHolder(var view: NewsCategoryVoteItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        val cradView: EbcCradView = view.root
        private val voteImage: EbcRatioImageView = view.newsCategoryVoteItemIv
        private val choice = view.newsCategoryVoteItemChoiceTv
        private val title = view.newsCategoryVoteItemTitleTv
        private val count = view.newsCategoryVoteItemCountTv
        private val remainDays = view.newsCategoryVoteItemRemainDaysTv
        private var disposable: Disposable? = null

        init {
            // Set once per holder at creation, so recycled cards keep this width without
            // recalculating it on bind.
            cradView.layoutParams.width = voteCardViewWidth
            itemView.setOnClickListener {
                // Reads the item at the holder's current absolute position at tap time, so the tap
                // follows whatever item the holder shows now.
                val dto = voteList[this.absoluteAdapterPosition]
                clickListener?.openNetworkVoteBottomDialogFragment(dto)
            }
        }

        fun setData(voteListDto: HomeRealtimeNewsVoteDto) {
            title.text = voteListDto.vote_title
            // Compared case-insensitively; any value other than single or multiple leaves the
            // label empty.
            choice.text =  when (voteListDto.choice.uppercase()) {
                "SINGLE"-> mContext.getString(R.string.newsCategoryVoteChoiceSingle)
                "MULTIPLE"-> mContext.getString(R.string.newsCategoryVoteChoiceMultiple)
                else -> ""
            }
            count.text = mContext.getString(R.string.newsCategoryVoteCountFormat, voteListDto.vote_count)
            remainDays.text = mContext.getString(R.string.newsCategoryVoteRemainDaysFormat, voteListDto.remain_days)

            val image = voteListDto.image

            val loader = Coil.imageLoader(voteImage.context)
            val request = ImageRequest.Builder(voteImage.context)
                .data(image)
                .target(voteImage)
                .apply {
                    placeholder(R.mipmap.image_default)
                    error(R.mipmap.image_default)
                }
                .build()
            // Keeps the pending load's handle so removeCoilRequest can cancel it when this holder
            // is recycled.
            disposable = loader.enqueue(request)

        }

        /**
         * Cancels any in-flight load and blanks the image until the next setData starts a new
         * request.
         */
        fun removeCoilRequest() {
            disposable?.dispose()
            voteImage.setImageDrawable(null)
            voteImage.setImageBitmap(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCategoryVoteViewHolder {
        val viewBinding =
            NewsCategoryVoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsCategoryVoteViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: NewsCategoryVoteViewHolder, position: Int) {
        holder.setData(voteList[position])
    }

    override fun onViewRecycled(holder: NewsCategoryVoteViewHolder) {
        holder.removeCoilRequest()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return voteList.size
    }

    /**
     * After this, taps reach no listener.
     */
    fun removeListener(){
        clickListener=null
    }


}

/*
 * Backs a drag-to-reorder category list: itemMove only animates the move, while changeSort
 * rewrites the affected sort fields and re-sorts data to match. Rows before enableChangePos are
 * greyed, the rest use the original text color.
 */
package com.selvara.news.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.Response.News.NewsCategoryDto
import com.selvara.news.databinding.SettingDragCategoryItemBinding
import java.util.ArrayList

class SettingDragCategoryAdapter(
    private val context: Context,
    var data: ArrayList<NewsCategoryDto>,
    private var enableChangePos:Int
) : RecyclerView.Adapter<SettingDragCategoryAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    fun itemMove(f:Int,t:Int){
        notifyItemMoved(f,t)
    }

    fun changeSort(f:Int,t:Int){
        if (f==t){
            return
        }

        // With sort equal to each position, the moved item takes t and those between shift one
        // toward f, e.g. f=1, t=3: item 1 gets 3, items 2 and 3 become 1 and 2.
        data[f].sort=t
        if (f<t){
            if (f+1 <= t) {
                for(i in f+1..t){
                    data[i].sort = data[i].sort-1
                }
            }
        }else if (f>t){
            // Moving up, e.g. f=3, t=1: items 1 and 2 become 2 and 3 while item 3 takes 1.
            for (i in t until f){
                data[i].sort = data[i].sort + 1
            }
        }
        if (data.size>1){
            // Re-orders data in place so the moved item sits at index t.
            data.sortBy { it.sort }
        }
    }

    inner class ItemViewHolder(viewBinding: SettingDragCategoryItemBinding): RecyclerView.ViewHolder(viewBinding.root){
        var cNameTv: TextView = viewBinding.settingDragCategoryItemCnTv
        /**
         * Captured at creation so a recycled row that was greyed can get its original colors back.
         */
        private val defaultTextColors = cNameTv.textColors

        fun setDefaultTextColor(){
            cNameTv.setTextColor(defaultTextColors)
        }

        fun setDisableTextColor(){
            cNameTv.setTextColor(context.getColor(R.color.text_999999))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewBinding = SettingDragCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dto = data[position]

        holder.cNameTv.text = dto.name

        if (position < enableChangePos) {
            holder.setDisableTextColor()
        } else {
            holder.setDefaultTextColor()
        }
    }
}

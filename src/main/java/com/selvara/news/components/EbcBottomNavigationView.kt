/*
 * A bottom navigation view that keeps a snapshot of its original item views, so items can be
 * removed and later restored. Icon, title color and checked-state changes go through that
 * snapshot. Because of this, they also reach items that are currently removed from the menu view.
 * A boolean attribute at styleable index 0 turns off icon tinting.
 */
package com.selvara.news.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.ContextCompat
import com.selvara.news.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class EbcBottomNavigationView(context: Context, attrs: AttributeSet) : BottomNavigationView(context, attrs) {
    /**
     * BottomNavigationView 中的成员为 BottomNavigationMenuView
     * BottomNavigationMenuView 中的成员为 BottomNavigationItemView
     */
    private val mMenuView: BottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
    /**
     * Holds each item view present during init. Removed items stay here, so only ids from this
     * snapshot can be restored or changed.
     */
    private val mOriginalMenuItemViewList:  MutableList<BottomNavigationItemView> = mutableListOf()

    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.EbcBottomNavigationView)
        try {
            val count = mMenuView.childCount
            for (i in 0 until count) {
                mOriginalMenuItemViewList.add(mMenuView.getChildAt(i) as BottomNavigationItemView)
            }
        } catch (e: NoSuchFieldException) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field")
        } catch (e: IllegalAccessException) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode")
        }

        try {
            // When true, the tint list is cleared so icons keep their own colors; the typed array
            // is recycled in finally either way.
            val notChangeIconColor = array.getBoolean(0, false)
            if (notChangeIconColor) {
                itemIconTintList = null
            }
        } finally {
            array.recycle()
        }
    }

    fun removeItemById(itemResId: Int) {
        // The view leaves the menu but stays in the snapshot list for addItemByIdIfNull.
        mMenuView.removeView(mMenuView.findViewById<BottomNavigationItemView>(itemResId))
    }

    fun addItemByIdIfNull(itemResId: Int, idx: Int? = null) {
        if (mMenuView.findViewById<BottomNavigationItemView>(itemResId) == null) {
            val view = mOriginalMenuItemViewList.firstOrNull { it.id == itemResId }
            if (view != null)
                // Without idx the item goes just before the current last item; with 4 items shown,
                // it is inserted at index 3.
                mMenuView.addView(view, idx ?: mMenuView.childCount - 1)
        }
    }

    fun changeItemIcon(itemResId: Int, iconResId: Int) {
        val view = mOriginalMenuItemViewList.firstOrNull { it.id == itemResId }
        if (view != null)
            // Changes the snapshot view, so the new icon is kept while the item is removed and
            // still shows once it is re-added.
            view.setIcon(ContextCompat.getDrawable(context, iconResId))
    }

    fun changeItemTextColor(itemResId: Int, colorResId: Int) {
        val view = mOriginalMenuItemViewList.firstOrNull { it.id == itemResId }
        if (view != null) {
            with(view.itemData) {
                // The span covers the whole original title; the title is then replaced with this
                // colored copy.
                val title = SpannableString(view.itemData.title)
                view.itemData.title?.let { originalTitle ->
                    title.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                        0, originalTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                this.title = title
            }
        }
    }

    /**
     * Checks only the first snapshot item with a matching id, then stops; a null id checks
     * nothing.
     */
    fun setItemChecked(itemResId: Int?) {
        run loop@{
            mOriginalMenuItemViewList.forEach {
                if (itemResId != null && it.id == itemResId) {
                    it.itemData.isChecked = true
                    return@loop
                }
            }
        }
    }
}

/*
 * Adjusts a BottomNavigationView's items by reaching into its first child, the
 * BottomNavigationMenuView, and walking that child's item views. changeIconSize resizes every
 * item's icon in place, while removeShiftMode only casts each item to check its type.
 */
package com.selvara.news.librarys

import android.annotation.SuppressLint
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.selvara.news.R
import com.selvara.news.applications.AppApplication
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * BottomNavigationView的輔助類，目的是擴展BottomNavigationView的功能。
 * 例如：調整選單圖示大小。
 */
object BottomNavigationViewHelper {
    @SuppressLint("RestrictedApi")
    fun removeShiftMode(view: BottomNavigationView) {
        // The cast assumes the view's first child is its menu view, and any other child type
        // throws ClassCastException, which neither catch below handles.
        val menuView: BottomNavigationMenuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            // 確認每個子項目都是 BottomNavigationItemView
            for (i in 0 until menuView.childCount) {
                val item: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
            }
        } catch (ex: NoSuchFieldException) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field")
        } catch (ex: IllegalAccessException) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode")
        }
    }

    // 调整选项栏图标大小
    fun changeIconSize(view: BottomNavigationView, sizeInDp: Float) {
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            // Each item must hold a view with id R.id.icon, otherwise reading its layoutParams
            // fails.
            val iconView = menuView.getChildAt(i)
                .findViewById<View>(R.id.icon)
            val layoutParams = iconView.layoutParams
            val displayMetrics: DisplayMetrics = AppApplication.mContext.getResources().getDisplayMetrics()
            // Converts dp to pixels and truncates, so 24 dp at density 2.0 gives 48 px; width and
            // height get the same value, so the icons stay square.
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sizeInDp, displayMetrics
            ).toInt()
            layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, sizeInDp, displayMetrics
            ).toInt()
            // Assigning the params back is what makes the view apply the new size.
            iconView.layoutParams = layoutParams
        }
    }
}

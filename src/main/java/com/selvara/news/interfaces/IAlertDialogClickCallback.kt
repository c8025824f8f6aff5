/*
 * Declares the same three button handlers as IAlertDialogCallback, each receiving the
 * DialogInterface and the which argument.
 */
package com.selvara.news.interfaces

import android.content.DialogInterface

interface IAlertDialogClickCallback {
    fun onPositiveClick(dialog: DialogInterface, which: Int)
    fun onNegativeClick(dialog: DialogInterface, which: Int)
    fun onNeutralClick(dialog: DialogInterface, which: Int)
}

/*
 * Gives one handler to each alert-dialog button, with the dialog and the pressed button value.
 */
package com.selvara.news.Interface

import android.content.DialogInterface

interface IAlertDialogCallback {
    fun onPositiveClick(dialog: DialogInterface, which: Int)
    fun onNegativeClick(dialog: DialogInterface, which: Int)

    fun onNeutralClick(dialog: DialogInterface, which: Int)
}

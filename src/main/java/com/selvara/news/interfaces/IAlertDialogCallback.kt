/*
 * Declares one handler per dialog button kind, each given the DialogInterface and its which value.
 */
package com.selvara.news.interfaces

import android.content.DialogInterface

interface IAlertDialogCallback {
    fun onPositiveClick(dialog: DialogInterface, which: Int)
    fun onNegativeClick(dialog: DialogInterface, which: Int)
    fun onNeutralClick(dialog: DialogInterface, which: Int)
}

/*
 * Receives the completed Task<Void> from a Google Play services check.
 */
package com.selvara.news.interfaces

import com.google.android.gms.tasks.Task

interface ICheckGooglePlayCallback {
    fun onCompleted(task: Task<Void>)
}

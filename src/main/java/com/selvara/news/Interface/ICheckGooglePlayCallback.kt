/*
 * Receives the finished Task of a Google Play check; the Task tells success or failure but holds
 * no result value.
 */
package com.selvara.news.Interface

import com.google.android.gms.tasks.Task

interface ICheckGooglePlayCallback {
    fun onCompleted(task: Task<Void>)
}

/*
 * Sends a contact-us request body through the upload repository and reports progress. sendData
 * raises _isLoading, runs the upload on the IO dispatcher, then publishes the reply in
 * _contactUsResponse and lowers _isLoading.
 */
package com.selvara.news.ViewModel.ContactUs

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.selvara.news.Interface.IUploadRepository
import com.selvara.news.Response.ContactUs.ContactUsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

class ContactUsViewModel (val repository: IUploadRepository) : ViewModel() {

    var _contactUsResponse: MutableLiveData<ContactUsResponse> = MutableLiveData()

    val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

    var contactUsResponse: ContactUsResponse = ContactUsResponse()

    fun isLoading(): MutableLiveData<Boolean> {
        return _isLoading
    }

    fun sendData(body: RequestBody, lifercycle: LifecycleOwner) {
        // The coroutine runs in the caller's lifecycleScope rather than the ViewModel's, so it is
        // cancelled when that owner is destroyed.
        lifercycle.lifecycleScope.launch {
            isLoading().value = true

            withContext(Dispatchers.IO) {
                contactUsResponse = repository.ContactUs(body)
            }

            // Back on the main thread after withContext returns, so setting value directly is
            // allowed here.
            _contactUsResponse.value = contactUsResponse

            isLoading().value = false
        }
    }
}

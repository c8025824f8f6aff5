/*
 * Wraps one i1 parameter object that the Builder fills through chained setters, and exposes it
 * through getters that forward to i1. The Builder creates its i1 in init, and build() passes the
 * builder itself, so every request built from the same builder holds that same i1 instance. The
 * nested enums pair gender, error-code and friendly-obstruction-purpose constants with integer
 * values.
 */
package com.evrerio.ads

import android.location.Location
import android.view.View
import java.util.Date
import vpadn.i1
import vpadn.u

class VponAdRequest {
    var requestParams: i1

    companion object {
        @JvmField
        var VERSION: String = "v5.6.0"
    }

    constructor(builder: Builder) {
        requestParams = builder.requestParams
    }

    /**
     * Values do not follow declaration order (MALE is 0, FEMALE is 1), so convert by value, not
     * ordinal.
     */
    enum class Gender constructor(val value: Int) {
        FEMALE(1),
        MALE(0),
        UNKNOWN(2),
        UNSPECIFIED(3)
    }

    /**
     * Error codes for a request failure.
     */
    enum class VponErrorCode constructor(val errorCode: Int) {
        INTERNAL_ERROR(0),

        INVALID_REQUEST(1),

        /**
         * NO_FILL (3) is declared before NETWORK_ERROR (2), so ordinal and errorCode differ for
         * these two constants.
         */
        NO_FILL(3),

        NETWORK_ERROR(2),

        EXCEED_ENDURANCE(99);

        /**
         * Assigned once in init from errorCode, and only there because of the private setter. Each
         * of the five codes gets its constant's name, for example 99 gives "EXCEED_ENDURANCE"; a
         * code missing from the when would leave it null.
         */
        var errorDescription: String? = null
            private set

        init {
            when(errorCode) {
                0 -> {
                    errorDescription = "INTERNAL_ERROR"
                }
                1 -> {
                    errorDescription = "INVALID_REQUEST"
                }
                2 -> {
                    errorDescription = "NETWORK_ERROR"
                }
                3 -> {
                    errorDescription = "NO_FILL"
                }
                99 -> {
                    errorDescription = "EXCEED_ENDURANCE"
                }
            }
        }
    }

    /**
     * Purpose of the friendly obstruction.
     */
    enum class FriendlyObstructionPurpose constructor(val obstructionPurpose: Int) {
        /**
         * Here the integer values match declaration order, 0 through 3.
         */
        VIDEO_CONTROLS(0),
        CLOSE_AD(1),
        NOT_VISIBLE(2),
        OTHER(3)
    }

    fun getBirthday(): Date? {
        return requestParams.b()
    }

    fun getGender(): Gender? {
        return requestParams.e()
    }

    fun getKeywords(): Set<String?>? {
        return requestParams.f()
    }

    fun getLocation(): Location? {
        return requestParams.g()
    }

    val isAutoRefresh: Boolean
        get() = requestParams.a()

    /**
     * A null deviceId is passed to contains unchanged instead of being rejected here.
     */
    fun isTestDevice(deviceId: String?): Boolean {
        return requestParams.l().contains(deviceId)
    }

    class Builder {
        /**
         * Created once per Builder in init; every setter below forwards its argument to this same
         * instance and returns the builder for chaining.
         */
        val requestParams: i1

        init {
            requestParams = i1()
        }

        fun addContentData(key: String, value: Object): Builder {
            requestParams.a(key, value)
            return this
        }

        fun addFriendlyObstruction(obstructView: View, purpose: FriendlyObstructionPurpose, description: String?): Builder {
            requestParams.a(obstructView, purpose, description)
            return this
        }

        fun addKeyword(keyword: String): Builder {
            requestParams.a(keyword)
            return this
        }

        fun addKeywords(keywords: Set<String>): Builder {
            requestParams.a(keywords)
            return this
        }

        fun addTestDevice(deviceId: String): Builder {
            requestParams.b(deviceId)
            return this
        }

        fun addTestDevices(deviceIds: Set<String>): Builder {
            requestParams.b(deviceIds)
            return this
        }

        /**
         * Passes this builder, so the request takes this builder's existing i1 instead of a new
         * one.
         */
        fun build(): VponAdRequest {
            return VponAdRequest(this)
        }

        fun setAutoRefresh(enable: Boolean): Builder {
            u.a.a(VponAdRequest::class.java.simpleName, "setAutoRefresh:$enable")
            requestParams.a(enable)
            return this
        }

        fun setBirthday(birthday: Date): Builder {
            requestParams.a(birthday)
            return this
        }

        fun setContentData(contentData: HashMap<String, Object>): Builder {
            requestParams.a(contentData)
            return this
        }

        fun setContentUrl(contentUrl: String): Builder {
            requestParams.d(contentUrl)
            return this
        }

        fun setGender(gender: Gender): Builder {
            requestParams.a(gender)
            return this
        }

        /**
         * A null location is accepted and forwarded as-is.
         */
        fun setLocation(location: Location?): Builder {
            requestParams.a(location)
            return this
        }

        fun setMaxAdContentRating(maxAdContentRating: String): Builder {
            requestParams.e(maxAdContentRating)
            return this
        }

        /**
         * The Int is forwarded unchanged, with no range check in this class.
         */
        fun setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent: Int): Builder {
            requestParams.b(tagForUnderAgeOfConsent)
            return this
        }

        /**
         * Kotlin picks i1's a(Int) overload by argument type, which is separate from the
         * a(Boolean) used by setAutoRefresh and the a(String) used by addKeyword.
         */
        fun tagForChildDirectedTreatment(tagForChildDirectedTreatment: Int): Builder {
            requestParams.a(tagForChildDirectedTreatment)
            return this
        }
    }
}

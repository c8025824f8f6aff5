/*
 * Retrofit service whose suspend call sends a DfpParameter as the body of a POST to dfp and
 * returns the parsed DfpResponse.
 */
package com.selvara.news.Interface

import com.selvara.news.Parameter.Dfp.DfpParameter
import com.selvara.news.Response.Dfp.DfpResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IDfpRepository {
    @POST("dfp")
    suspend fun getDfp(
        @Body parameter: DfpParameter,
    ): DfpResponse
}

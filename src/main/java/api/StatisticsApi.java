/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`, parsed as
 * StatisticsPrinResponse. The Continuation parameter makes this a Kotlin suspend call that
 * Retrofit runs asynchronously.
 */
package api;

import kotlin.coroutines.Continuation;
import app.statistics.StatisticsPrinResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getStatistics(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<StatisticsPrinResponse>> continuation);
}

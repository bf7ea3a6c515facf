/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`, parsed into ScheduleDto and
 * wrapped in a Response so the caller can check the status first.
 */
package api;

import kotlin.coroutines.Continuation;
import schedule.ScheduleDto;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScheduleApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getSchedule(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<ScheduleDto>> continuation);
}

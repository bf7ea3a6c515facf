/*
 * Retrofit form POST to api-v2 keyed by `ano`, `alucod` and `entidad`, returning
 * AttendanceAnnualPrinResponse. The suspend-style signature means callers await it from a
 * coroutine.
 */
package api;

import attendance.AttendanceAnnualPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendanceAnnualApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getAttendanceAnnual(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<AttendanceAnnualPrinResponse>> continuation);
}

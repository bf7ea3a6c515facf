/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`. An HTTP error status comes
 * back as a Response with a null body, not as an exception.
 */
package api;

import attendance.Attendance;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendanceApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getAttendance(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<Attendance>> continuation);
}

/*
 * Form POST to api-v2 that sends a user, two boolean flags, `ano` and `alucod`, and yields
 * MyCalendarMainResponse.
 */
package api;

import app.calendar.MyCalendarMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CalendarApi {
    /**
     * Unlike several sibling calls, this one carries no DOCENTE flag. Retrofit writes the booleans
     * as true or false text.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getCalendar(@Field("accion") String str, @Field("usuario") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("ano") String str3, @Field("alucod") String str4, Continuation<? super Response<MyCalendarMainResponse>> continuation);
}

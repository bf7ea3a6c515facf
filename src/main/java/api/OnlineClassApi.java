/*
 * Form POST to api-v2 for a `publicacion`, the ADMIN, ACCESO_SALONES and DOCENTE flags and a user,
 * parsed as OnlineClassRecordMainResponse. It sends the same keys as PublicationAccessApi; only
 * the response type differs.
 */
package api;

import onlineclass2.OnlineClassRecordMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OnlineClassApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getOnlineClass(@Field("accion") String str, @Field("publicacion") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("usuario") String str3, Continuation<? super Response<OnlineClassRecordMainResponse>> continuation);
}

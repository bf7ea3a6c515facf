/*
 * Form POST to api-v2 that names a `publicacion` and a user with three boolean flags and parses
 * OnlineClassPrinResponse. It shares its keys with OnlineClassApi, so pick the interface by the
 * reply type you need.
 */
package api;

import onlineclass.OnlineClassPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationAccessApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getPublicationAccess(@Field("accion") String str, @Field("publicacion") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("usuario") String str3, Continuation<? super Response<OnlineClassPrinResponse>> continuation);
}

/*
 * Form POST to api-v2 with `ano`, a `sistema` value, three boolean flags, `local`, a user,
 * `entidad` and `codigo`, parsed as AlreLiaRoomPrinResponse. Booleans go out as true or false
 * text, and null strings are omitted.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import alrelia.AlreLiaRoomPrinResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemConfigApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getSystemConfig(@Field("accion") String str, @Field("ano") String str2, @Field("sistema") String str3, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("local") String str4, @Field("usuario") String str5, @Field("entidad") String str6, @Field("codigo") String str7, Continuation<? super Response<AlreLiaRoomPrinResponse>> continuation);
}

/*
 * Form POST to api-v2 that sends an `opcion` and a `publicacion` for a user. The reply is parsed
 * as CourierWriteDto.
 */
package api;

import app.courier.write.CourierWriteDto;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationOptionApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object setPublicationOption(@Field("accion") String str, @Field("usuario") String str2, @Field("opcion") String str3, @Field("publicacion") String str4, Continuation<? super Response<CourierWriteDto>> continuation);
}

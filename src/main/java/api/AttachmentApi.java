/*
 * Form POST to api-v2 that names a `publicacion` and an `adjunto`; the reply is parsed as
 * DeleteAttachRequest, whatever the method name suggests.
 */
package api;

import app.courier.attach.DeleteAttachRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttachmentApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getAttachment(@Field("accion") String str, @Field("publicacion") String str2, @Field("adjunto") String str3, Continuation<? super Response<DeleteAttachRequest>> continuation);
}

/*
 * Form POST to api-v2 with `accion`, `perfil` and `local`, whose reply is parsed as ContactsData.
 * No user field is sent.
 */
package api;

import app.courier.contacts.ContactsData;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LocalProfileApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getLocalProfile(@Field("accion") String str, @Field("perfil") String str2, @Field("local") String str3, Continuation<? super Response<ContactsData>> continuation);
}

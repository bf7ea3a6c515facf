package api;

import contacts.ContactsData;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Three positional Strings, with perfil before local.
 */
public interface LocalProfileApi {
    @o("api-v2")
    @e_2
    Object getLocalProfile(@c_2("accion") String str, @c_2("perfil") String str2, @c_2("local") String str3, d<? super z_2<ContactsData>> continuation);
}

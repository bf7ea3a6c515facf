package api;

import download.qualification.DownloadQualificationMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Only "accion" is sent; shares a method name with `QualificationApi`.
 */
public interface QualificationListApi {
    @o("api-v2")
    @e_2
    Object getQualification(@c_2("accion") String str, d<? super z_2<DownloadQualificationMainResponse>> continuation);
}

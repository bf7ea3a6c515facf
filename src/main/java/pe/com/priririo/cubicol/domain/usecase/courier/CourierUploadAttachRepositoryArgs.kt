package pe.com.priririo.cubicol.domain.usecase.courier

import okhttp3.MultipartBody

import pe.com.priririo.cubicol.domain.repository.CourierUploadAttachRepository

/** Empty optional fields go to the server as empty values. */
internal suspend fun CourierUploadAttachRepository.getUploadFile(f: String?, file: MultipartBody.Part, configId: String?, profileId: String?, publicationId: String?, localId: String?, attachCont: String?) =
    getUploadFile(f.orEmpty(), file, configId.orEmpty(), profileId.orEmpty(), publicationId.orEmpty(), localId.orEmpty(), attachCont.orEmpty())

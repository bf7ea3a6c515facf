/*
 * Maps a payment response into the domain payment entity, copying the configuration and, for each
 * data entry, its header and detail rows field by field. Absence is preserved: a missing
 * configuration, header, data map or detail list becomes null in the result, not an empty value.
 * Map keys are dropped, and the values are kept in the map's iteration order.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.payment.response.PaymentConfigurationResponse;
import app.payment.response.PaymentDataResponse;
import app.payment.response.PaymentDetailResponse;
import app.payment.response.PaymentHeaderResponse;
import app.payment.response.PaymentResponse;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.payment.PaymentConfigurationEntity;
import pe.com.priririo.cubicol.domain.entity.payment.PaymentDataEntity;
import pe.com.priririo.cubicol.domain.entity.payment.PaymentDetailEntity;
import pe.com.priririo.cubicol.domain.entity.payment.PaymentHeaderEntity;
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity;

public final class ChatCache implements PaymentMapper {
    @Override
    public PaymentPrinEntity modul(PaymentResponse model) {
        ArrayList<PaymentDataEntity> mapNullable;
        ArrayList<PaymentDetailEntity> mapNullable2;
        PaymentConfigurationResponse configuration = model.configuration;
        PaymentConfigurationEntity configurationEntity = null;
        if (configuration != null) {
            // Only the two ceDescarga fields of the configuration are carried over.
            configurationEntity = new PaymentConfigurationEntity(configuration.getCeDescarga(), configuration.getCeDescargaXML());
        }
        Map<String, PaymentDataResponse> data = model.data;
        if (data == null) {
            mapNullable = null;
        } else {
            // Sized to the map, so adding one entity per entry never needs the list to grow.
            ArrayList<PaymentDataEntity> arrayList = new ArrayList<>(data.size());
            Iterator<Map.Entry<String, PaymentDataResponse>> it2 = data.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, PaymentDataResponse> entry = it2.next();
                // A null header becomes a null header entity while the entry's details are still
                // mapped.
                PaymentHeaderResponse header = entry.getValue().getHeader();
                PaymentHeaderEntity paymentHeaderEntity = null;
                if (header != null) {
                    paymentHeaderEntity = new PaymentHeaderEntity(header.getAno(), header.getMes(), header.getMesnom(), header.getEstado(), header.getProvision(), header.getMontopagado(), header.getCeDescarga(), header.getCeComprobantePdf(), header.getCeComprobanteXml());
                }
                List<PaymentDetailResponse> detail = entry.getValue().getDetail();
                // A null detail list stays null rather than empty, so consumers must distinguish
                // absent from empty.
                if (detail == null) {
                    mapNullable2 = null;
                } else {
                    ArrayList<PaymentDetailEntity> arrayList2 = new ArrayList<>(detail.size());
                    Iterator<PaymentDetailResponse> it3 = detail.iterator();
                    while (it3.hasNext()) {
                        PaymentDetailResponse paymentDetailResponse = it3.next();
                        // Getter values are passed by position, so the constructor's parameter
                        // order must match this sequence exactly. Adding or reordering a field
                        // means changing both sides.
                        arrayList2.add(new PaymentDetailEntity(paymentDetailResponse.getAno(), paymentDetailResponse.getMes(), paymentDetailResponse.getConfac(), paymentDetailResponse.getCodigo(), paymentDetailResponse.getNombres(), paymentDetailResponse.getNomcomp(), paymentDetailResponse.getFamcod(), paymentDetailResponse.getFamdes(), paymentDetailResponse.getFecven(), paymentDetailResponse.getProvision(), paymentDetailResponse.getFecpag(), paymentDetailResponse.getFecemi(), paymentDetailResponse.getTaltip(), paymentDetailResponse.getTalser(), paymentDetailResponse.getTalnum(), paymentDetailResponse.getPagori(), paymentDetailResponse.getCtaban(), paymentDetailResponse.getPagnat(), paymentDetailResponse.getEstado(), paymentDetailResponse.getMontocob(), paymentDetailResponse.getMontodes(), paymentDetailResponse.getMontomor(), paymentDetailResponse.getMontopag(), paymentDetailResponse.getPendiente(), paymentDetailResponse.getEntidad(), paymentDetailResponse.getMesabr(), paymentDetailResponse.getCondes(), paymentDetailResponse.getOrigenpago(), paymentDetailResponse.getResponsable(), paymentDetailResponse.getTaltipori(), paymentDetailResponse.getTalserori(), paymentDetailResponse.getTalnumori(), paymentDetailResponse.getFecpagori(), paymentDetailResponse.getNivelalu(), paymentDetailResponse.getGradoalu(), paymentDetailResponse.getSeccionalu(), paymentDetailResponse.getMora(), paymentDetailResponse.getVdr(), paymentDetailResponse.getVmor(), paymentDetailResponse.getNiveldesalu(), paymentDetailResponse.getGradodesalu(), paymentDetailResponse.getSecciondesalu(), paymentDetailResponse.getNivel(), paymentDetailResponse.getGrado(), paymentDetailResponse.getSeccion(), paymentDetailResponse.getNiveldes(), paymentDetailResponse.getGradodes(), paymentDetailResponse.getMatricula(), paymentDetailResponse.getMoneda(), paymentDetailResponse.getMesnom(), paymentDetailResponse.getModdes(), paymentDetailResponse.getEstadodeuda(), paymentDetailResponse.getCeestado(), paymentDetailResponse.getCecomprobante(), paymentDetailResponse.getMontopagado(), paymentDetailResponse.getTipdoc(), paymentDetailResponse.getPenmasmora(), paymentDetailResponse.getIdprov(), paymentDetailResponse.getAdjuntoEstado()));
                    }
                    mapNullable2 = arrayList2;
                }
                // Each entry yields exactly one data entity, pairing its header and details even
                // when either is null.
                arrayList.add(new PaymentDataEntity(paymentHeaderEntity, mapNullable2));
            }
            mapNullable = arrayList;
        }
        // The result is always created, even when both parts are null.
        return new PaymentPrinEntity(configurationEntity, mapNullable);
    }
}

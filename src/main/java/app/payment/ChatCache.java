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

/**
 * Copies response fields one to one into domain entities. Absent sections stay null rather than
 * becoming empty lists.
 */
public final class ChatCache implements PaymentMapper {
    @Override
    public PaymentPrinEntity modul(PaymentResponse model) {
        ArrayList<PaymentDataEntity> mapNullable;
        ArrayList<PaymentDetailEntity> mapNullable2;
        PaymentConfigurationResponse configuration = model.configuration;
        PaymentConfigurationEntity configurationEntity = null;
        // A missing configuration gives a null configuration entity, not an empty one.
        if (configuration != null) {
            configurationEntity = new PaymentConfigurationEntity(configuration.ceDescarga, configuration.ceDescargaXml);
        }
        Map<String, PaymentDataResponse> data = model.data;
        if (data == null) {
            mapNullable = null;
        } else {
            // Map keys are dropped. Only the values are kept, in the map's iteration order.
            ArrayList<PaymentDataEntity> arrayList = new ArrayList<>(data.size());
            Iterator<Map.Entry<String, PaymentDataResponse>> it2 = data.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, PaymentDataResponse> entry = it2.next();
                PaymentHeaderResponse header = entry.getValue().header;
                PaymentHeaderEntity paymentHeaderEntity = null;
                // A null header still produces a data entity, with a null header.
                if (header != null) {
                    paymentHeaderEntity = new PaymentHeaderEntity(header.ano, header.mes, header.mesnom, header.estado, header.provision, header.montopagado, header.ceDescarga, header.ceComprobantePdf, header.ceComprobanteXml);
                }
                List<PaymentDetailResponse> detail = entry.getValue().detail;
                if (detail == null) {
                    mapNullable2 = null;
                } else {
                    ArrayList<PaymentDetailEntity> arrayList2 = new ArrayList<>(CollectionUtils.getLast(detail));
                    Iterator<PaymentDetailResponse> it3 = detail.iterator();
                    while (it3.hasNext()) {
                        PaymentDetailResponse paymentDetailResponse = it3.next();
                        // Every field is passed by position, so this argument order must match the
                        // PaymentDetailEntity constructor. Swapping two fields of the same type
                        // would still compile.
                        arrayList2.add(new PaymentDetailEntity(paymentDetailResponse.ano, paymentDetailResponse.mes, paymentDetailResponse.confac, paymentDetailResponse.codigo, paymentDetailResponse.nombres, paymentDetailResponse.nomcomp, paymentDetailResponse.famcod, paymentDetailResponse.famdes, paymentDetailResponse.fecven, paymentDetailResponse.provision, paymentDetailResponse.fecpag, paymentDetailResponse.fecemi, paymentDetailResponse.taltip, paymentDetailResponse.talser, paymentDetailResponse.talnum, paymentDetailResponse.pagori, paymentDetailResponse.ctaban, paymentDetailResponse.pagnat, paymentDetailResponse.estado, paymentDetailResponse.montocob, paymentDetailResponse.montodes, paymentDetailResponse.montomor, paymentDetailResponse.montopag, paymentDetailResponse.pendiente, paymentDetailResponse.entidad, paymentDetailResponse.mesabr, paymentDetailResponse.condes, paymentDetailResponse.origenpago, paymentDetailResponse.responsable, paymentDetailResponse.taltipori, paymentDetailResponse.talserori, paymentDetailResponse.talnumori, paymentDetailResponse.fecpagori, paymentDetailResponse.nivelalu, paymentDetailResponse.gradoalu, paymentDetailResponse.seccionalu, paymentDetailResponse.mora, paymentDetailResponse.vdr, paymentDetailResponse.vmor, paymentDetailResponse.niveldesalu, paymentDetailResponse.gradodesalu, paymentDetailResponse.secciondesalu, paymentDetailResponse.nivel, paymentDetailResponse.grado, paymentDetailResponse.seccion, paymentDetailResponse.niveldes, paymentDetailResponse.gradodes, paymentDetailResponse.matricula, paymentDetailResponse.moneda, paymentDetailResponse.mesnom, paymentDetailResponse.moddes, paymentDetailResponse.estadodeuda, paymentDetailResponse.ceestado, paymentDetailResponse.cecomprobante, paymentDetailResponse.montopagado, paymentDetailResponse.tipdoc, paymentDetailResponse.penmasmora, paymentDetailResponse.idprov, paymentDetailResponse.adjuntoEstado));
                    }
                    mapNullable2 = arrayList2;
                }
                // A null detail list gives a data entity with null details, not an empty list.
                arrayList.add(new PaymentDataEntity(paymentHeaderEntity, mapNullable2));
            }
            mapNullable = arrayList;
        }
        // Null data yields a null list, while an empty map yields an empty list.
        return new PaymentPrinEntity(configurationEntity, mapNullable);
    }
}

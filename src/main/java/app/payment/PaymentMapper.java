/*
 * Contract for converting a payment response into the domain payment entity.
 */
package app.payment;

import app.payment.response.PaymentResponse;

import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity;

public interface PaymentMapper {
    PaymentPrinEntity modul(PaymentResponse paymentResponse);
}

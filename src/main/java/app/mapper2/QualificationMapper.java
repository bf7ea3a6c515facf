/*
 * Contract for turning one qualification response body into its domain entity in a single call.
 */
package app.mapper2;

import app.qualification.QualificationPrinResponse2;

import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2;

public interface QualificationMapper {
    QualificationPrinEntity2 map(QualificationPrinResponse2 body);
}

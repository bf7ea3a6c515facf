package app.mapper2;

import app.qualification.QualificationPrin;

import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2;

/**
 * Converts a qualification response body into its domain entity.
 */
public interface QualificationMapper {
    QualificationPrinEntity2 map(QualificationPrin body);
}

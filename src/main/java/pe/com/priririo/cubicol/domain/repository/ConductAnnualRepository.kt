/*
 * Contract for annual conduct grades; all arguments are required strings, in the order type, year,
 * alu_codalu, e.
 */
package pe.com.priririo.cubicol.domain.repository

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity

interface ConductAnnualRepository {
    suspend fun getConductAnnual(type: String, year: String, alu_codalu: String, e: String): Either<Failure, ConductAnnualPrinEntity>
}

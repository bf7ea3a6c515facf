/*
 * Converts the exam-list network response into domain entities. The status string is copied as is.
 * When a data block is present, it becomes a GalriTiaDataEntity: each exam is mapped field by
 * field to an ExamMainEntity, and the answer-visibility flag is passed through.
 */
package galritia.mapper;

import java.util.stream.Collectors;

import exam.GalriTiaDataResponse;
import exam.GalriTiaMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.ExamMainEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaDataEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity;

public final class GalriTiaMainMapperImpl implements GalriTiaMainMapper {
    @Override
    public final GalriTiaMainEntity map(GalriTiaMainResponse m) {
        // m must be non-null, because it is dereferenced without a check.
        GalriTiaDataResponse dataResp = m.getDatos();

        String status = m.getStatus();

        // A missing data block gives a null data entity, and a missing exam list stays null rather
        // than becoming empty, so callers must check both. Null R, G and B values become empty
        // strings, while all other fields keep their nulls. Constructor arguments are positional,
        // so their order must match ExamMainEntity.
        GalriTiaDataEntity galriTiaDataEntity = dataResp != null ? new GalriTiaDataEntity(
                dataResp.getExamenes() == null ? null : dataResp.getExamenes()
                        .stream()
                        .map(e -> new ExamMainEntity(
                                e.getIdasigna(),
                                e.getIdexamen(),
                                e.getNivel(),
                                e.getGrado(),
                                e.getSalon(),
                                e.getPeriodo(),
                                e.getUnidad(),
                                e.getFecini(),
                                e.getFecfin(),
                                e.getMinutos(),
                                e.getIntentos(),
                                e.getVeces(),
                                e.getEstado(),
                                e.getPublico(),
                                e.getVigente(),
                                e.getSalondes(),
                                e.getCursodes(),
                                e.getTitulo(),
                                e.getDescripcion(),
                                e.getR() == null ? "" : e.getR(),
                                e.getG() == null ? "" : e.getG(),
                                e.getB() == null ? "" : e.getB())
                        )
                        .collect(Collectors.toList()),
                dataResp.getFlgVerRespuestaExamen()) : null;

        // status may be null here; it is passed on unchanged.
        return new GalriTiaMainEntity(status,galriTiaDataEntity);
    }
}

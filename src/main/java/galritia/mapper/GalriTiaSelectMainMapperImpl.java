/*
 * Maps the exam-selection network response into domain entities. The status string is copied. When
 * a data block is present, each exam becomes a GalriTiaSelectEntity, and each exam's attempt list
 * becomes GalriTiaAttemptEntity objects. The score-visibility and answer-visibility flags are
 * passed through.
 */
package galritia.mapper;


import java.util.stream.Collectors;

import exam.GalriTiaSelectDataResponse;
import exam.GalriTiaSelectMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaAttemptEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectDataEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity;

public final class GalriTiaSelectMainMapperImpl implements GalriTiaSelectMainMapper {
    @Override
    public final GalriTiaSelectMainEntity map(GalriTiaSelectMainResponse m) {

        // m must be non-null, because it is dereferenced without a check.
        GalriTiaSelectDataResponse data = m.getDatos();

        String status = m.getStatus();

        // Null handling: a null data block gives a null entity, and null exam or attempt lists
        // stay null rather than becoming empty. The attempt count arrives as a string and is
        // parsed with Integer.parseInt: "3" becomes 3 and null stays null, but a non-numeric value
        // such as "" throws NumberFormatException and aborts the whole mapping. Null R, G, B, exam
        // URL and result URL values become empty strings. Arguments are positional, and the
        // attempt list sits between the result flag and veces, so any reordering must follow the
        // entity constructors.
        GalriTiaSelectDataEntity galriTiaSelectDataEntity = data != null ? new GalriTiaSelectDataEntity(
                data.getExamenes() == null ? null : data.getExamenes()
                        .stream()
                        .map(e->new GalriTiaSelectEntity(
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
                                e.getIntentos() != null ? Integer.parseInt(e.getIntentos()): null,
                                e.getFlgVerResultado(),
                                e.getIntentosList() == null ? null : e.getIntentosList()
                                        .stream()
                                        .map(a->new GalriTiaAttemptEntity(
                                                a.getIntento(),
                                                a.getAciertos(),
                                                a.getErrores(),
                                                a.getPendientes(),
                                                a.getBlancos(),
                                                a.getPuntaje(),
                                                a.getPorcentaje(),
                                                a.getTiempo(),
                                                a.getFechahora()
                                        ))
                                        .collect(Collectors.toList())
                                ,
                                e.getVeces(),
                                e.getEstado(),
                                e.getPublico(),
                                e.getVigente(),
                                e.getSalondes(),
                                e.getCursodes(),
                                e.getTitulo(),
                                e.getDescripcion(),
                                e.getR() == null? "" : e.getR(),
                                e.getG() == null? "" : e.getG(),
                                e.getB() == null? "" :e.getB(),
                                e.getUrlExam() == null? "" :e.getUrlExam(),
                                e.getUrlResult()== null? "" :e.getUrlResult()
                        ))
                        .collect(Collectors.toList()),
                data.getFlgVerPuntajeExamen(),
                data.getFlgVerRespuestaExamen()
        ) : null;

        // status may be null and is passed on unchanged.
        return new GalriTiaSelectMainEntity(status,galriTiaSelectDataEntity);
    }
}

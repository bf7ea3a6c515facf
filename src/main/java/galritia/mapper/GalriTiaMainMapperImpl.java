package galritia.mapper;

import java.util.stream.Collectors;

import exam.GalriTiaDataResponse;
import exam.GalriTiaMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.ExamMainEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaDataEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaMainEntity;

/**
 * Builds a new entity tree on each call; the response is read and never modified.
 */
public final class GalriTiaMainMapperImpl implements GalriTiaMainMapper {
    @Override
    public final GalriTiaMainEntity map(GalriTiaMainResponse m) {
        // A null data block gives an entity with null data, and a null exams list stays null
        // rather than becoming empty. Only the status is always carried over.
        GalriTiaDataResponse dataResp = m.data;

        String status = m.status;

        // Every field is copied as it stands except the three extra values, which become "" when
        // absent, so consumers never see null there.
        GalriTiaDataEntity galriTiaDataEntity = dataResp != null ? new GalriTiaDataEntity(
                dataResp.exams == null ? null : dataResp.exams
                        .stream()
                        .map(e -> new ExamMainEntity(
                                e.assignmentId,
                                e.examId,
                                e.level,
                                e.grade,
                                e.classroom,
                                e.period,
                                e.unit,
                                e.startDate,
                                e.endDate,
                                e.minutes,
                                e.attempts,
                                e.times,
                                e.state,
                                e.publicFlag,
                                e.active,
                                e.classroomDesc,
                                e.courseDesc,
                                e.title,
                                e.description,
                                e.extraR == null ? "" : e.extraR,
                                e.extraG == null ? "" : e.extraG,
                                e.extraB == null ? "" : e.extraB)
                        )
                        .collect(Collectors.toList()),
                dataResp.showAnswers) : null;

        return new GalriTiaMainEntity(status,galriTiaDataEntity);
    }
}

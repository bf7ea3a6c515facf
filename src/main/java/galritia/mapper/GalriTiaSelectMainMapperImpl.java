package galritia.mapper;

import text.TextParser;

import java.util.stream.Collectors;

import exam.GalriTiaSelectDataResponse;
import exam.GalriTiaSelectMainResponse;

import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaAttemptEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectDataEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectEntity;
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity;

/**
 * The showScore and showAnswers flags are copied from the data block, not from each exam.
 */
public final class GalriTiaSelectMainMapperImpl implements GalriTiaSelectMainMapper {
    @Override
    public final GalriTiaSelectMainEntity map(GalriTiaSelectMainResponse m) {

        GalriTiaSelectDataResponse data = m.data;

        String status = m.status;

        // Null data gives null data in the result, and null exam or attempt lists stay null rather
        // than empty. Attempts arrive as text and are parsed to an integer only when present; a
        // null stays null. The extra values and both URLs become "" when absent. All other fields,
        // attempt fields included, are copied unchanged.
        GalriTiaSelectDataEntity galriTiaSelectDataEntity = data != null ? new GalriTiaSelectDataEntity(
                data.exams == null ? null : data.exams
                        .stream()
                        .map(e->new GalriTiaSelectEntity(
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
                                e.attempts != null ? TextParser.parseInt(e.attempts): null,
                                e.showResult,
                                e.attemptList == null ? null : e.attemptList
                                        .stream()
                                        .map(a->new GalriTiaAttemptEntity(
                                                a.attempt,
                                                a.correct,
                                                a.wrong,
                                                a.pending,
                                                a.blank,
                                                a.score,
                                                a.percentage,
                                                a.time,
                                                a.dateTime
                                        ))
                                        .collect(Collectors.toList())
                                ,
                                e.times,
                                e.state,
                                e.publicFlag,
                                e.active,
                                e.classroomDesc,
                                e.courseDesc,
                                e.title,
                                e.description,
                                e.extraR == null? "" : e.extraR,
                                e.extraG == null? "" : e.extraG,
                                e.extraB == null? "" :e.extraB,
                                e.examUrl == null? "" :e.examUrl,
                                e.resultUrl== null? "" :e.resultUrl
                        ))
                        .collect(Collectors.toList()),
                data.showScore,
                data.showAnswers
        ) : null;

        return new GalriTiaSelectMainEntity(status,galriTiaSelectDataEntity);
    }
}

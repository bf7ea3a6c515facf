package app.mapper2;

import java.util.ArrayList;
import java.util.List;

import app.statistics.StatisticsNotesResponse;
import app.statistics.StatisticsPrinResponse;

import collections.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsNotesEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity;

public final class StatisticsMapperImpl implements StatisticsMapper {
    @Override
    public final StatisticsPrinEntity map(StatisticsPrinResponse response) {
        ArrayList<StatisticsNotesEntity> responseList;
        String status = response.status;
        List<StatisticsNotesResponse> notes = response.notas;
        if (notes != null) {
            responseList = new ArrayList<>(CollectionUtils.estimateSize(notes));
            for (StatisticsNotesResponse statisticsNotesResponse : notes) {
                responseList.add(new StatisticsNotesEntity(statisticsNotesResponse.description, statisticsNotesResponse.n1, statisticsNotesResponse.n2, statisticsNotesResponse.n3, statisticsNotesResponse.n4, statisticsNotesResponse.na));
            }
        } else {
            responseList = null;
        }
        // numberPeriod is passed through unchanged along with the status.
        return new StatisticsPrinEntity(status, response.numberPeriod, responseList);
    }
}

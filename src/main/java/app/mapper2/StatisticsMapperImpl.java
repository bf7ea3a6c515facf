/*
 * Converts a statistics response into its domain entity by copying status and period number and
 * turning each note row into a StatisticsNotesEntity. A null note list gives a null list in the
 * entity, not an empty one.
 */
package app.mapper2;

import java.util.ArrayList;
import java.util.List;

import app.statistics.StatisticsNotesResponse;
import app.statistics.StatisticsPrinResponse;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsNotesEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity;

public final class StatisticsMapperImpl implements StatisticsMapper {
    @Override
    public final StatisticsPrinEntity map(StatisticsPrinResponse response) {
        ArrayList<StatisticsNotesEntity> responseList;
        String status = response.getStatus();
        List<StatisticsNotesResponse> notes = response.getNotes();
        if (notes != null) {
            // Capacity comes from CollectionUtils.estimateSize, and output rows keep the input
            // order.
            responseList = new ArrayList<>(CollectionUtils.estimateSize(notes));
            for (StatisticsNotesResponse statisticsNotesResponse : notes) {
                // Each row copies its description and the n1 to n4 and na values one to one, and
                // each row is expected to be non-null.
                responseList.add(new StatisticsNotesEntity(statisticsNotesResponse.getDescription(), statisticsNotesResponse.getN1(), statisticsNotesResponse.getN2(), statisticsNotesResponse.getN3(), statisticsNotesResponse.getN4(), statisticsNotesResponse.getNa()));
            }
        } else {
            responseList = null;
        }
        // Status and numperiodo are copied even when the notes list is null.
        return new StatisticsPrinEntity(status, response.getNumperiodo(),
 responseList);
    }
}

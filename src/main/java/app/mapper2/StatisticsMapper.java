/*
 * Contract for turning one statistics response into its domain entity in a single call.
 */
package app.mapper2;

import app.statistics.StatisticsPrinResponse;

import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity;

public interface StatisticsMapper {
    StatisticsPrinEntity map(StatisticsPrinResponse response);
}

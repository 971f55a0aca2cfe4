/*
 * Copies minimum, maximum, sum, count, p50 and p99 out of a MetricsValues into Long fields. A
 * source value that is not a Long fails with ClassCastException; null stays null.
 */
package app.support;

import stats.MetricsValues;

public final class MetricsSummary {
    public final Long count;
    public final Long maximum;
    public final Long minimum;
    public final Long p50;
    public final Long p99;
    public final Long sum;

    public MetricsSummary(MetricsValues metricsValues) {
        this.minimum = (Long) metricsValues.minimum;
        this.maximum = (Long) metricsValues.maximum;
        this.sum = (Long) metricsValues.sum;
        this.count = (Long) metricsValues.count;
        this.p50 = (Long) metricsValues.p50;
        this.p99 = (Long) metricsValues.p99;
    }
}

/*
 * Builds one table of breached open incidents, grouped by queue, with counts split into four age
 * bands.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

public class EscalationDashboardMain
{
    // Open incidents past their SLA, counted per queue by hours breached
    public BreachReport escalationReportGenerate()
    {
        // hours is fractional: an incident due 9000 seconds ago gives 2.5 and counts in 0-8;
        // inclusive lower bounds keep the bands gapless; queues with no breaches get no row.
        return ReportQuery.run("Oathkeeper Escalation Dashboard",
                "SELECT queue AS 'Queue', SUM(hours < 8) AS '0-8 hours', SUM(hours >= 8 AND hours < 16) AS '8-16 hours',"
                + " SUM(hours >= 16 AND hours < 24) AS '16-24 hours', SUM(hours >= 24) AS 'Over 24 hours'"
                + " FROM (SELECT queue, TIMESTAMPDIFF(SECOND, sla_due_at, NOW()) / 3600 AS hours FROM incident"
                + " WHERE status <> 'CLOSED' AND sla_due_at <= NOW()) breached GROUP BY queue ORDER BY queue");
    }
}

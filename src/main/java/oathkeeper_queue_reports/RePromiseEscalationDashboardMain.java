package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

public class RePromiseEscalationDashboardMain
{
    // Open incidents promised again whose new promise date has passed, counted per queue
    public BreachReport rePromiseEscalationReportGenerate()
    {
        return ReportQuery.run("Re-Promise Escalation Dashboard",
                "SELECT queue AS 'Queue', COUNT(*) AS 'Re-promises breached' FROM incident"
                + " WHERE status <> 'CLOSED' AND promise_count > 1 AND promise_date < NOW() GROUP BY queue ORDER BY queue");
    }
}

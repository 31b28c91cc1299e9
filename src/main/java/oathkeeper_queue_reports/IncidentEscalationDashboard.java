package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

public class IncidentEscalationDashboard
{
    // Open incidents whose promise date is more than 48 hours past, counted by status
    public BreachReport incidentEscalationDashboardReport()
    {
        return ReportQuery.run("Promise breached for more than 48 hours",
                "SELECT status AS 'Status', COUNT(*) AS 'Incidents' FROM incident"
                + " WHERE status <> 'CLOSED' AND promise_date < NOW() - INTERVAL 48 HOUR GROUP BY status ORDER BY status");
    }
}

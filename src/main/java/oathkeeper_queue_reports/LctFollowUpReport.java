/*
 * Four thresholds of the shared queue-breach query for LCT_FOLLOW_UP; each call opens its own
 * database connection.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open LCT Follow Up incidents past their SLA by at least 0, 8, 16 and 24 hours
public class LctFollowUpReport
{
    public BreachReport getLctFollowUpReport()
    {
        // Zero adds no hours to the title, giving 'LCT Follow Up SLA breach', and includes
        // incidents due exactly now.
        return ReportQuery.queueBreach("LCT_FOLLOW_UP", "LCT Follow Up", 0);
    }

    public BreachReport getLctFollowUpBreach8hoursReport()
    {
        return ReportQuery.queueBreach("LCT_FOLLOW_UP", "LCT Follow Up", 8);
    }

    public BreachReport getLctFollowUpBreach16hoursReport()
    {
        return ReportQuery.queueBreach("LCT_FOLLOW_UP", "LCT Follow Up", 16);
    }

    public BreachReport getLctFollowUpBreach24HoursReport()
    {
        return ReportQuery.queueBreach("LCT_FOLLOW_UP", "LCT Follow Up", 24);
    }
}

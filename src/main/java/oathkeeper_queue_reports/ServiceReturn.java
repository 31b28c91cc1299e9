/*
 * Runs queueBreach for the SERVICE_RETURN queue at one threshold per method, each returning rows
 * ordered by SLA due time, oldest first.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Service Return incidents past their SLA by at least 0, 8, 16 and 24 hours
public class ServiceReturn
{
    public BreachReport getServiceReturnReport()
    {
        return ReportQuery.queueBreach("SERVICE_RETURN", "Service Return", 0);
    }

    public BreachReport getServiceReturnBreach8hoursReport()
    {
        return ReportQuery.queueBreach("SERVICE_RETURN", "Service Return", 8);
    }

    public BreachReport getServiceReturnBreach16HoursReport()
    {
        return ReportQuery.queueBreach("SERVICE_RETURN", "Service Return", 16);
    }

    public BreachReport getServiceReturnBreach24HoursReport()
    {
        // With 24, only incidents due at least a full day ago; the title ends 'beyond 24 hours'.
        return ReportQuery.queueBreach("SERVICE_RETURN", "Service Return", 24);
    }
}

/*
 * Each method runs queueBreach for the REFUNDS queue at one threshold; a query failure surfaces as
 * IllegalStateException.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Refunds incidents past their SLA by at least 0, 8, 16 and 24 hours
public class RefundsReport
{
    public BreachReport getRefundsReport()
    {
        return ReportQuery.queueBreach("REFUNDS", "Refunds", 0);
    }

    public BreachReport getRefundsBreach8HoursReport()
    {
        // Incidents due at least eight hours ago; one due 7.5 hours ago is left out.
        return ReportQuery.queueBreach("REFUNDS", "Refunds", 8);
    }

    public BreachReport getRefundsBreach16HoursReport()
    {
        return ReportQuery.queueBreach("REFUNDS", "Refunds", 16);
    }

    public BreachReport getRefundsBreach24HoursReport()
    {
        return ReportQuery.queueBreach("REFUNDS", "Refunds", 24);
    }
}

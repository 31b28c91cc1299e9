/*
 * Passes the DISPUTE_RESOLUTION queue and its title to queueBreach at four thresholds; the rows of
 * each higher threshold are a subset of the lower ones.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Dispute Resolution incidents past their SLA by at least 0, 8, 16 and 24 hours
public class DisputeResolutionReport
{
    public BreachReport getDisputeResolutionReport()
    {
        return ReportQuery.queueBreach("DISPUTE_RESOLUTION", "Dispute Resolution", 0);
    }

    public BreachReport getDisputeResolutionBreach8hoursReport()
    {
        return ReportQuery.queueBreach("DISPUTE_RESOLUTION", "Dispute Resolution", 8);
    }

    public BreachReport getDisputeResolutionBreach16hoursReport()
    {
        return ReportQuery.queueBreach("DISPUTE_RESOLUTION", "Dispute Resolution", 16);
    }

    public BreachReport getDisputeResolutionBreach24HoursReport()
    {
        // Titled 'Dispute Resolution SLA breach beyond 24 hours'; an incident due exactly one day
        // ago matches.
        return ReportQuery.queueBreach("DISPUTE_RESOLUTION", "Dispute Resolution", 24);
    }
}

/*
 * Thin wrappers over queueBreach for REVERSE_SHIPMENT; closed incidents never appear, whatever the
 * threshold.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Reverse Shipment incidents past their SLA by at least 0, 8, 16 and 24 hours
public class ReverseShipmentReport
{
    public BreachReport getReverseShipmentReport()
    {
        // Zero keeps the title bare, 'Reverse Shipment SLA breach', and lists every open incident
        // whose SLA is due by now, including one due this very second.
        return ReportQuery.queueBreach("REVERSE_SHIPMENT", "Reverse Shipment", 0);
    }

    public BreachReport getReverseShipmentBreach8HoursReport()
    {
        return ReportQuery.queueBreach("REVERSE_SHIPMENT", "Reverse Shipment", 8);
    }

    public BreachReport getReverseShipmentBreach16HoursReport()
    {
        return ReportQuery.queueBreach("REVERSE_SHIPMENT", "Reverse Shipment", 16);
    }

    public BreachReport getReverseShipmentBreach24HoursReport()
    {
        return ReportQuery.queueBreach("REVERSE_SHIPMENT", "Reverse Shipment", 24);
    }
}

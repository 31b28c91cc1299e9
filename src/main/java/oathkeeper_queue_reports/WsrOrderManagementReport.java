/*
 * Delegates to queueBreach with the WSR_ORDER_MANAGEMENT queue code; the four reports nest, so an
 * incident 20 hours overdue is in the 0, 8 and 16 hour reports.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open WSR Order Management incidents past their SLA by at least 0, 8, 16 and 24 hours
public class WsrOrderManagementReport
{
    public BreachReport getWsrOrderManagementReport()
    {
        // Zero yields the bare title 'WSR Order Management SLA breach'.
        return ReportQuery.queueBreach("WSR_ORDER_MANAGEMENT", "WSR Order Management", 0);
    }

    public BreachReport getWsrOrderManagementBreach8hoursReport()
    {
        return ReportQuery.queueBreach("WSR_ORDER_MANAGEMENT", "WSR Order Management", 8);
    }

    public BreachReport getWsrOrderManagementBreach16HoursReport()
    {
        return ReportQuery.queueBreach("WSR_ORDER_MANAGEMENT", "WSR Order Management", 16);
    }

    public BreachReport getWsrOrderManagementBreach24HoursReport()
    {
        return ReportQuery.queueBreach("WSR_ORDER_MANAGEMENT", "WSR Order Management", 24);
    }
}

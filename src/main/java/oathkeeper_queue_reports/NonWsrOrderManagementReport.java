/*
 * Delegates each threshold to queueBreach with the NON_WSR_ORDER_MANAGEMENT queue code, which is
 * compared exactly with the incident queue column.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Non-WSR Order Management incidents past their SLA by at least 0, 8, 16 and 24 hours
public class NonWsrOrderManagementReport
{
    public BreachReport getNonWsrOrderManagementReport()
    {
        return ReportQuery.queueBreach("NON_WSR_ORDER_MANAGEMENT", "Non-WSR Order Management", 0);
    }

    public BreachReport getNonWsrOrderManagementBreach8HoursReport()
    {
        // An incident due at 09:00 first appears here at 17:00, and in the 16-hour report at 01:00
        // the next day.
        return ReportQuery.queueBreach("NON_WSR_ORDER_MANAGEMENT", "Non-WSR Order Management", 8);
    }

    public BreachReport getNonWsrOrderManagementBreach16HoursReport()
    {
        return ReportQuery.queueBreach("NON_WSR_ORDER_MANAGEMENT", "Non-WSR Order Management", 16);
    }

    public BreachReport getNonWsrOrderManagementBreach24HoursReport()
    {
        return ReportQuery.queueBreach("NON_WSR_ORDER_MANAGEMENT", "Non-WSR Order Management", 24);
    }
}

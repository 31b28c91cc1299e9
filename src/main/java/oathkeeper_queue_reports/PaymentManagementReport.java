/*
 * Maps four breach thresholds for the PAYMENT_MANAGEMENT queue onto queueBreach; only the hours
 * and the title derived from them change between methods.
 */
package oathkeeper_queue_reports;

import report.BreachReport;
import report.ReportQuery;

// Open Payment Management incidents past their SLA by at least 0, 8, 16 and 24 hours
public class PaymentManagementReport
{
    public BreachReport getPaymentManagementReport()
    {
        return ReportQuery.queueBreach("PAYMENT_MANAGEMENT", "Payment Management", 0);
    }

    public BreachReport getPaymentManagementReportBreach8HoursReport()
    {
        return ReportQuery.queueBreach("PAYMENT_MANAGEMENT", "Payment Management", 8);
    }

    public BreachReport getPaymentManagementReportBreach16HoursReport()
    {
        // Sixteen gives 'Payment Management SLA breach beyond 16 hours'; these rows also appear in
        // the 0 and 8 hour reports.
        return ReportQuery.queueBreach("PAYMENT_MANAGEMENT", "Payment Management", 16);
    }

    public BreachReport getPaymentManagementReportBreach24HoursReport()
    {
        return ReportQuery.queueBreach("PAYMENT_MANAGEMENT", "Payment Management", 24);
    }
}

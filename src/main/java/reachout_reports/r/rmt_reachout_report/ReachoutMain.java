/*
 * Lists today's callbacks of up to two campaigns that ended NOT_CONNECTED, titling the report with
 * the given type.
 */
package reachout_reports.r.rmt_reachout_report;

import report.BreachReport;
import report.ReportQuery;

public class ReachoutMain
{
    // Callbacks of either campaign that ended NOT_CONNECTED (max retries done) today
    public BreachReport rmtReachoutReport(String campaign, String otherCampaign, String rmtType)
    {
        // Passing one campaign twice matches just that campaign; DATE(updated_at) = CURDATE()
        // keeps only rows updated on the database server's current date.
        return ReportQuery.run(rmtType + " not connected (Max retries done)",
                "SELECT order_id AS 'Order', campaign AS 'Campaign', return_type AS 'Return type', attempts AS 'Attempts',"
                + " updated_at AS 'Updated' FROM callback WHERE campaign IN (?, ?) AND status = 'NOT_CONNECTED'"
                + " AND DATE(updated_at) = CURDATE() ORDER BY updated_at",
                campaign, otherCampaign);
    }
}

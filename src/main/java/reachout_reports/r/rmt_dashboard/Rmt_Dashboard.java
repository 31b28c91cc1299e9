/*
 * Counts one campaign's callbacks scheduled today, grouped and ordered by status. The first public
 * method stores a second campaign in a field, and the other public method reads it, so on one
 * instance they must be called in that order.
 */
package reachout_reports.r.rmt_dashboard;

import report.BreachReport;
import report.ReportQuery;

public class Rmt_Dashboard
{
    /**
     * Stays null until rmtReachOutEscalationReportGenerate runs; each call of that method replaces
     * it.
     */
    private String smartAssistCampaign;

    // The campaign's dashboard; the smart-assist campaign is remembered for rmtReachOutSmartAssistEscalationReportGenerate
    public BreachReport rmtReachOutEscalationReportGenerate(String campaign, String smartAssistCampaign)
    {
        this.smartAssistCampaign = smartAssistCampaign;
        return dashboard(campaign);
    }

    public BreachReport rmtReachOutSmartAssistEscalationReportGenerate()
    {
        return dashboard(smartAssistCampaign);
    }

    // Callbacks of the campaign scheduled today, counted by status
    private BreachReport dashboard(String campaign)
    {
        return ReportQuery.run("RMT callbacks scheduled today - " + campaign,
                "SELECT status AS 'Status', COUNT(*) AS 'Callbacks' FROM callback"
                + " WHERE campaign = ? AND DATE(scheduled_at) = CURDATE() GROUP BY status ORDER BY status",
                campaign);
    }
}

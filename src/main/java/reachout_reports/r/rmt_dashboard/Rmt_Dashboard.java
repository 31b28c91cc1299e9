package reachout_reports.r.rmt_dashboard;

import report.BreachReport;
import report.ReportQuery;

public class Rmt_Dashboard
{
    private String otherCampaign;

    // The campaign's dashboard; the other campaign is remembered for rmtReachOutEscalationReportGenerate2
    public BreachReport rmtReachOutEscalationReportGenerate(String campaign, String otherCampaign)
    {
        this.otherCampaign = otherCampaign;
        return dashboard(campaign);
    }

    public BreachReport rmtReachOutEscalationReportGenerate2()
    {
        return dashboard(otherCampaign);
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

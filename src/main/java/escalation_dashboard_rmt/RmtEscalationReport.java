/*
 * Exposes the RMT reach-out dashboards under escalation names, fixing the self-serve and smart
 * assist return campaigns.
 */
package escalation_dashboard_rmt;

import reachout_reports.r.rmt_dashboard.Rmt_Dashboard;
import report.BreachReport;

public class RmtEscalationReport extends Rmt_Dashboard
{
    public BreachReport rmtEscalationReportGenerate()
    {
        return rmtReachOutEscalationReportGenerate("SELF_SERVE_RETURNS", "SMART_ASSIST_RETURNS");
    }

    /**
     * Call rmtEscalationReportGenerate first on this object, since the inherited campaign field is
     * set only there.
     */
    public BreachReport rmtSmartAssistEscalationReportGenerate()
    {
        return rmtReachOutSmartAssistEscalationReportGenerate();
    }
}

/*
 * Builds today's not-connected callback report for CALL_ME_BACK by passing it as both campaigns to
 * the shared reach-out query.
 */
package callmeback;

import reachout_reports.r.rmt_reachout_report.ReachoutMain;
import report.BreachReport;

public class CallmebackReport
{
    public BreachReport getCallMeBackReport()
    {
        return new ReachoutMain().rmtReachoutReport("CALL_ME_BACK", "CALL_ME_BACK", "Callmeback");
    }
}

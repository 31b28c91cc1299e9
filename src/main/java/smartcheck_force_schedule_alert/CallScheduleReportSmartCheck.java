/*
 * Reuses the parent's one-cell call schedule report unchanged under another method name.
 */
package smartcheck_force_schedule_alert;

import outboundschedulecall.CallscheduleReport;
import report.BreachReport;

public class CallScheduleReportSmartCheck extends CallscheduleReport
{
    public BreachReport callScheduleReportSmartCheck(int count)
    {
        return callScheduleReportGenerate(count);
    }
}

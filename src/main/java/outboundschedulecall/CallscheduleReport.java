/*
 * Wraps an overdue-callback count in a one-row, one-column report; the count is shown as given,
 * zero included.
 */
package outboundschedulecall;

import java.util.Collections;

import report.BreachReport;

public class CallscheduleReport
{
    public BreachReport callScheduleReportGenerate(int count)
    {
        return new BreachReport("Call Schedule Status", Collections.singletonList("Pending callbacks past schedule"),
                Collections.singletonList(new String[] { String.valueOf(count) }));
    }
}

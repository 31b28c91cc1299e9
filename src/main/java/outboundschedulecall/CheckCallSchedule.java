package outboundschedulecall;

import report.ReportQuery;

public class CheckCallSchedule
{
    // How many of the campaign's callbacks are still PENDING after their scheduled time
    public int displayResponse(String campaign)
    {
        int count = Integer.parseInt(ReportQuery.run("Overdue callbacks of " + campaign,
                "SELECT COUNT(*) FROM callback WHERE campaign = ? AND status = 'PENDING' AND scheduled_at < NOW()",
                campaign).getRows().get(0)[0]);
        System.out.println("Pending callbacks past schedule for " + campaign + " :: " + count);
        return count;
    }
}

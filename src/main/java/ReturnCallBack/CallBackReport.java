package ReturnCallBack;

import report.BreachReport;
import report.ReportQuery;

public class CallBackReport
{
    // Callbacks auto closed today (return disapproved); an empty return type or campaign does not filter
    public BreachReport getCallBackReport(String returnType, String campaign)
    {
        return ReportQuery.run("RMT auto close - return disapproval",
                "SELECT order_id AS 'Order', campaign AS 'Campaign', return_type AS 'Return type', updated_at AS 'Closed'"
                + " FROM callback WHERE status = 'AUTO_CLOSED' AND DATE(updated_at) = CURDATE()"
                + " AND (? = '' OR return_type = ?) AND (? = '' OR campaign = ?) ORDER BY updated_at",
                returnType, returnType, campaign, campaign);
    }
}

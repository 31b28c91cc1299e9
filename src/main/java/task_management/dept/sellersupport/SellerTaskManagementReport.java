/*
 * Produces the same three task breach reports as the parent, response for CS, response for
 * DEPARTMENT and resolution, for the SELLER_SUPPORT department.
 */
package task_management.dept.sellersupport;

import report.BreachReport;
import task_management.TaskManagementReport;

public class SellerTaskManagementReport extends TaskManagementReport
{
    public BreachReport getCSSellerBreachReport()
    {
        return responseBreach("CS-Seller Support task response SLA breach", "SELLER_SUPPORT", "CS");
    }

    public BreachReport getSellerResponseBreachReport()
    {
        return responseBreach("Seller Support task response SLA breach", "SELLER_SUPPORT", "DEPARTMENT");
    }

    public BreachReport getSellerResolutionBreachReport()
    {
        return resolutionBreach("Seller Support task resolution SLA breach", "SELLER_SUPPORT");
    }
}

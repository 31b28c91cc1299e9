/*
 * Routes each report name to one ExecuteReportUtil method after logging the name; the switch holds
 * the whole mapping, so a new report name needs a case here before it does anything.
 */
package main;

import matrix.ReportName;

public class ReportUtil
{
    public static void executeReport(ReportName reportName)
    {
        System.out.println("Executing report :: " + reportName);
        // A name with no case only logs and returns, and a null name throws NullPointerException
        // at the switch.
        switch (reportName)
        {
            case INCIDENT_ESCALATION_DASHBOARD:
                ExecuteReportUtil.incidentStatusTypeEscalationDashboard();
                break;
            case ESCALATION_DASHBOARD:
                ExecuteReportUtil.escalationDashboard();
                break;
            case RE_PROMISE_ESCALATION_DASHBOARD:
                ExecuteReportUtil.rePromiseEscalationDashboard();
                break;
            // These four names share one call, so the 0, 8, 16 and 24 hour variants are not told
            // apart here.
            case SERVICE_RETURN_0_HOURS:
            case SERVICE_RETURN_8_HOURS:
            case SERVICE_RETURN_16_HOURS:
            case SERVICE_RETURN_24_HOURS:
                ExecuteReportUtil.serviceReturn();
                break;
            // Each queue report from PAYMENT_MANAGEMENT to LCT_FOLLOW_UP maps to its own method,
            // and each break stops fall-through into the next case.
            case PAYMENT_MANAGEMENT:
                ExecuteReportUtil.paymentManagementReport();
                break;
            case FORWARD_SHIPMENT:
                ExecuteReportUtil.forwardShipmentEscalationMatrix();
                break;
            case WSR_ORDER_MANAGEMENT:
                ExecuteReportUtil.wsrOrderManagement();
                break;
            case NON_WSR_ORDER_MANAGEMENT:
                ExecuteReportUtil.nonWsrOrderManagement();
                break;
            case DISPUTE_RESOLUTION:
                ExecuteReportUtil.disputeResolution();
                break;
            case REFUNDS:
                ExecuteReportUtil.refundsDetails();
                break;
            case REVERSE_SHIPMENT:
                ExecuteReportUtil.reverseShipment();
                break;
            case LCT_FOLLOW_UP:
                ExecuteReportUtil.lctFollowUp();
                break;
            // TASK_MANAGEMENT and TASK_MANAGEMENT_EKL share one method, while the seller-support
            // name has its own.
            case TASK_MANAGEMENT:
            case TASK_MANAGEMENT_EKL:
                ExecuteReportUtil.taskManagement();
                break;
            case TASK_MANAGEMENT_SELLER:
                ExecuteReportUtil.taskManagementSellerSupport();
                break;
            // The reach-out names map one to one: CALL_ME_BACK, CALL_BACK and CALL_BACK_SMARTCHECK
            // each call a separate method.
            case CALL_ME_BACK:
                ExecuteReportUtil.callMeBackExcaliburBreachReport();
                break;
            case CALL_BACK:
                ExecuteReportUtil.reachOutCallBack();
                break;
            case CALL_BACK_SMARTCHECK:
                ExecuteReportUtil.reachOutSmartCheckCallBackReport();
                break;
            case RMT_CALLBACK_DASHBOARD:
                ExecuteReportUtil.RmtReachOutEscalationDashboardReport();
                break;
            case RMT_ESCALATION_DASHBOARD:
                ExecuteReportUtil.RmtEscalationDashboardReport();
                break;
            case RETURN_DISAPPROVAL:
                ExecuteReportUtil.returnDisapproval();
                break;
            // The two call-schedule names go to two distinct force-schedule methods.
            case CALL_SCHEDULE_REPORT:
                ExecuteReportUtil.forceScheduleAlert();
                break;
            case CALL_SCHEDULE_REPORT_SMARTCHECK:
                ExecuteReportUtil.forceScheduleAlertForSmartCheck();
                break;
        }
    }
}

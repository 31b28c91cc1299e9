/*
 * Builds breach reports from various report-generator classes and emails each one as HTML. Every
 * method follows the same path: create a generator, call its report methods to get BreachReport
 * objects, render each with toHtml(), then pass a subject and body to one of three senders. Those
 * senders are MailHelper.sendMail with a recipient list looked up by ReportName, Email.sendEmail
 * with a SUBJECT/BODY map and a fixed key, or SendHTMLEmail.sendAutoRetryMail. The methods share
 * no state and can be called in any order. The exception is the two task-management methods, which
 * end the JVM outside working hours, so nothing the caller runs after them happens in that case.
 * Several reports come in 0, 8, 16 and 24 hour tiers, and each tier is mailed separately.
 */
package main;

import ReturnCallBack.CallBackReport;

import callmeback.CallmebackReport;

import commsvc.Email;

import email.EmailRecipientList;
import email.SendHTMLEmail;

import escalation_dashboard_rmt.RmtEscalationReport;

import java.util.HashMap;
import java.util.Map;

import matrix.ReportName;

import oathkeeper_queue_reports.DisputeResolutionReport;
import oathkeeper_queue_reports.EscalationDashboardMain;
import oathkeeper_queue_reports.IncidentEscalationDashboard;
import oathkeeper_queue_reports.LctFollowUpReport;
import oathkeeper_queue_reports.NonWsrOrderManagementReport;
import oathkeeper_queue_reports.PaymentManagementReport;
import oathkeeper_queue_reports.RePromiseEscalationDashboardMain;
import oathkeeper_queue_reports.RefundsReport;
import oathkeeper_queue_reports.ReverseShipmentReport;
import oathkeeper_queue_reports.ServiceReturn;
import oathkeeper_queue_reports.WsrOrderManagementReport;

import org.joda.time.DateTime;

import outboundschedulecall.CallscheduleReport;
import outboundschedulecall.CheckCallSchedule;

import reachout_reports.r.rmt_dashboard.Rmt_Dashboard;
import reachout_reports.r.rmt_reachout_report.ReachoutMain;

import refund_dn_expect.MailHelper;

import report.BreachReport;
import report.BreachReportGenerate;

import smartcheck_force_schedule_alert.CallScheduleReportSmartCheck;
import smartcheck_force_schedule_alert.CheckCallScheduleSmartCheck;

import task_management.TaskManagementReport;
import task_management.dept.sellersupport.SellerTaskManagementReport;

/**
 * Has no fields and only static methods, each of which creates its own generator objects, so one
 * call leaves nothing behind that affects another.
 */
public class ExecuteReportUtil {

    /**
     * Sends three seller-support SLA breach reports to a single recipient list, but only inside
     * the working-hours window checked below.
     */
    public static void taskManagementSellerSupport()
    {

        DateTime dateTime = DateTime.now();

        // DateTime.now() uses the JVM's default time zone, so getHourOfDay gives 0 to 23 in that
        // zone, and the window below moves with it.
        int hour = dateTime.getHourOfDay();

        System.out.println("hours is :: "+hour);

        // Only run during working hours; otherwise terminate the process
        if(hour<=18 &  hour>6)
        {
            // Reached only for hours 7 through 18. At 06:59 the hour is 6 and the process exits;
            // at 18:59 the hour is still 18 and all three mails go out. The single & evaluates
            // both comparisons, which has no side effect here.
            System.out.println("Run the report ");
            SellerTaskManagementReport sellerTaskManagementReport = new SellerTaskManagementReport();
            // All three reports are built before any mail is sent, so an exception in a later
            // getter stops every mail of this run.
            BreachReport sellerBreachReport = sellerTaskManagementReport.getCSSellerBreachReport();
            BreachReport sellerResolutionBreachReport = sellerTaskManagementReport.getSellerResolutionBreachReport();
            BreachReport sellerResponseBreachReport = sellerTaskManagementReport.getSellerResponseBreachReport();

            // Each subject calls DateTime.now() again with a 12-hour clock and an AM/PM marker, so
            // a run at 14:05:09 gives the time part 02:05:09 PM. The three subjects can differ by
            // a second if the clock ticks between calls.
            String subject = "CS-Seller Support task response SLA breach  "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
            String subjectResolution = "Seller Support task resolution SLA breach "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
            String subjectResponse = "Seller Support task response SLA breach "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");

            boolean isAces = true;

            // One lookup serves all three mails, so the breach, resolution and response reports
            // always reach the same recipients.
            String recepients = EmailRecipientList.getRecipientList(ReportName.TASK_MANAGEMENT_SELLER);
            MailHelper.sendMail(subject , ((BreachReport) sellerBreachReport).toHtml() , recepients );
            MailHelper.sendMail(subjectResolution , ((BreachReport) sellerResolutionBreachReport).toHtml() , recepients );
            MailHelper.sendMail(subjectResponse , ((BreachReport) sellerResponseBreachReport).toHtml() , recepients );


        }

        else
        {
            System.out.println("Not to run report");
            // System.exit(0) ends the whole JVM with a success status, not just this method, so
            // anything the caller would do afterwards is skipped outside the window.
            System.exit(0);
        }

    }


    /**
     * Emails the call-me-back breach report once. The subject carries only the date in yyyy-MM-dd
     * form, so every run on the same day uses the same subject.
     */
    public static void callMeBackExcaliburBreachReport()
    {

        CallmebackReport callmebackReport = new CallmebackReport();
        BreachReport breachCallMeBackReport = callmebackReport.getCallMeBackReport();

        // The report is rendered here for the log and again for the mail body, so toHtml() runs
        // twice on the same object.
        System.out.println("Call me Back Breach  Report -- " + breachCallMeBackReport.toHtml());
        boolean isAces = false;
        String calMeBackRecepients = EmailRecipientList.getRecipientList(ReportName.CALL_ME_BACK);

        String subjectCallMeBack = "Callmeback not connected (Max retries done)  "+ DateTime.now().toString("yyyy-MM-dd");
        MailHelper.sendMail(subjectCallMeBack , ((BreachReport) breachCallMeBackReport).toHtml() , calMeBackRecepients );



    }


    /**
     * Asks for the count of the SELF_SERVE_SMART_CHK campaign and mails a schedule status report
     * only when that count is nonzero.
     */
    public static void forceScheduleAlertForSmartCheck()
    {
        int responseCount = 0;
        boolean callSchedule = false;

        responseCount = new CheckCallScheduleSmartCheck().displayResponse("SELF_SERVE_SMART_CHK");

        // Any nonzero count, negative included, sets the flag. A count of 0 ends the method with
        // no report built and no mail sent.
        if(responseCount!=0)
        {

            callSchedule = true;
        }

        System.out.println(" callSchedule flag "+callSchedule);

        if(callSchedule)
        {

            // The count from displayResponse is handed on to the report builder, so a count of 3
            // produces a report built from 3.
            BreachReport breachReport_callschedule = new CallScheduleReportSmartCheck().callScheduleReportSmartCheck(responseCount);
            System.out.println("call schedule Report ---- \t " + breachReport_callschedule.toHtml());
            boolean isAces = false;
            String recepients = EmailRecipientList.getRecipientList(ReportName.CALL_SCHEDULE_REPORT_SMARTCHECK);
            MailHelper.sendMail("Oathkeeper Call Schedule Status Report For SmartCheck Campaign" , ((BreachReport) breachReport_callschedule).toHtml() , recepients );

        }



    }



    /**
     * Uses the same hour gate and process exit as taskManagementSellerSupport, for the general
     * task-management reports. The first report goes to one list and the resolution and response
     * reports to a second list.
     */
    public static void taskManagement()
    {

        DateTime dateTime = DateTime.now();

        int hour = dateTime.getHourOfDay();

        System.out.println("hours is :: "+hour);

        // Only run during working hours; otherwise terminate the process
        if(hour<=18 &  hour>6)
        {
        // Runs only for hours 7 through 18; at 19:00 the hour is 19 and the else branch ends the
        // process.
        System.out.println("Run the report ");
        TaskManagementReport taskManagementReport = new TaskManagementReport();
        // All three getters run before the first send, so a failure in any of them means no
        // task-management mail goes out this run.
        BreachReport breachReport = taskManagementReport.getTaskManagementReport();
        BreachReport breachReportResolution = taskManagementReport.getTaskManagementReportForResolution();
        BreachReport breachReportResponse = taskManagementReport.getTaskManagementReportForResponse();

        String subject = "CS-EKL task response SLA breach  "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        String subjectResolution = "EKL task resolution SLA breach "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        String subjectResponse = "EKL task response SLA breach "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");

        boolean isAces = true;

        // Two lookups are made. TASK_MANAGEMENT receives only the first subject, while
        // TASK_MANAGEMENT_EKL receives both the resolution and the response mails.
        String recepients = EmailRecipientList.getRecipientList(ReportName.TASK_MANAGEMENT);
        String recepients_ekl = EmailRecipientList.getRecipientList(ReportName.TASK_MANAGEMENT_EKL);

        MailHelper.sendMail(subject , ((BreachReport) breachReport).toHtml() , recepients );
        MailHelper.sendMail(subjectResolution , ((BreachReport) breachReportResolution).toHtml() , recepients_ekl );
        MailHelper.sendMail(subjectResponse , ((BreachReport) breachReportResponse).toHtml() , recepients_ekl );

        }

        else
        {
            System.out.println("Not to run report");
            // Terminates the JVM, not just this method, exactly as in the seller-support variant.
            System.exit(0);
        }


    }


    /**
     * Mails four service-return breach tiers. Each uses its own recipient list and takes its
     * subject from the report name.
     */
    public static void serviceReturn()
    {

        ServiceReturn serviceReturn = new ServiceReturn();

        // Unlike the map-based methods further down, each tier here is built and sent before the
        // next one is built. An exception while building the 16-hour tier therefore still leaves
        // the 0- and 8-hour mails sent.
        BreachReport breachReport0hours = serviceReturn.getServiceReturnReport();
        System.out.println("Service Return report ---- \t " + breachReport0hours.toHtml());
        boolean isAces = false;

        // The subject is whatever getReportName() returns; no timestamp is added here, so any time
        // in the subject has to come from the report itself.
        MailHelper.sendMail(breachReport0hours.getReportName() , ((BreachReport) breachReport0hours).toHtml() , EmailRecipientList.getRecipientList(ReportName.SERVICE_RETURN_0_HOURS) );

        BreachReport breachReport8hours = serviceReturn.getServiceReturnBreach8hoursReport();

        MailHelper.sendMail(breachReport8hours.getReportName() , ((BreachReport) breachReport8hours).toHtml() , EmailRecipientList.getRecipientList(ReportName.SERVICE_RETURN_8_HOURS) );


        // For the 8, 16 and 24 hour tiers the HTML is logged after the mail call, while the 0-hour
        // tier is logged before its send.
        System.out.println("Service Return report ---- \t " + breachReport8hours.toHtml());

        BreachReport breachReport16hours = serviceReturn.getServiceReturnBreach16HoursReport();

        MailHelper.sendMail(breachReport16hours.getReportName() , ((BreachReport) breachReport16hours).toHtml() , EmailRecipientList.getRecipientList(ReportName.SERVICE_RETURN_16_HOURS) );


        System.out.println("Service Return report ---- \t " + breachReport16hours.toHtml());

        BreachReport breachReport24hours = serviceReturn.getServiceReturnBreach24HoursReport();

        MailHelper.sendMail(breachReport24hours.getReportName() , ((BreachReport) breachReport24hours).toHtml() , EmailRecipientList.getRecipientList(ReportName.SERVICE_RETURN_24_HOURS) );

        System.out.println("Service Return report ---- \t " + breachReport24hours.toHtml());


    }



    /**
     * Builds one combined RMT callback escalation body from four sections and sends it through the
     * auto-retry sender. Two sections come from RmtEscalationReport for self-serve and
     * smart-assist, and two come from Rmt_Dashboard for the smart-check campaigns.
     */
    public static void RmtEscalationDashboardReport()
    {

        RmtEscalationReport rmtEscalationReport = new RmtEscalationReport();

        System.out.println("For self serve returns.... ");
        BreachReport breach_self_Serve = rmtEscalationReport.rmtEscalationReportGenerate();
        BreachReport breach_self_smart_assist = rmtEscalationReport.rmtSmartAssistEscalationReportGenerate();


        // The two self-serve sections are joined with a single space; their "Regards," and
        // "Oathkeeper" text is stripped only later, when the overall body is assembled.
        String mailBody = breach_self_Serve.toHtml() + " " + breach_self_smart_assist.toHtml();



        System.out.println(" For Smart check .... ");

        String smartCheckSelfServeCampaignName = "SELF_SERVE_SMART_CHK";

        String smartCheckSmartAssistCampaignName = "SMART_ASSIST_SMART_CHK";

        Rmt_Dashboard rmtDashboard = new Rmt_Dashboard();

        // rmtReachOutEscalationReportGenerate takes both smart-check campaign names, while the
        // smart-assist generator on the next line takes no arguments.
        BreachReport breach_smartCheck = rmtDashboard.rmtReachOutEscalationReportGenerate(smartCheckSelfServeCampaignName , smartCheckSmartAssistCampaignName);
        BreachReport breach_smartCheck_smart_assist = rmtDashboard.rmtReachOutSmartAssistEscalationReportGenerate();


        // replace turns every literal "Regards," into a space, and replaceAll deletes every
        // "Oathkeeper". That pattern has no regex metacharacters, so it matches literally. The
        // smart-assist smart-check HTML is appended unchanged, so it is the only section that
        // keeps that text.
        String mailBodySmartCheck = breach_smartCheck.toHtml().replace("Regards,"," ").replaceAll("Oathkeeper","") + " " + breach_smartCheck_smart_assist.toHtml();
        // The same stripping is applied to both self-serve sections, which are then separated from
        // the smart-check part by a space, a newline and a space. In an HTML body that newline
        // renders as ordinary whitespace.
        String mailBodyOverAll = mailBody.replace("Regards,"," ").replaceAll("Oathkeeper","") +" \n "+ mailBodySmartCheck;


        System.out.println("Combined Report :: "+mailBodyOverAll);

        String subject = "Oathkeeper Escalation Dashboard For RMT CallBack  "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        boolean isAces = false;
        // Recipients are chosen inside sendAutoRetryMail from the ReportName passed here, not
        // through an EmailRecipientList lookup as in RmtReachOutEscalationDashboardReport.
        SendHTMLEmail.sendAutoRetryMail(ReportName.RMT_CALLBACK_DASHBOARD , subject ,mailBodyOverAll, isAces, "");


    }



    /**
     * Follows the same check-then-report flow as forceScheduleAlertForSmartCheck, for the
     * SELF_SERVE_RETURNS campaign, using CheckCallSchedule and CallscheduleReport.
     */
    public static void forceScheduleAlert()
    {
        int responseCount = 0;
        boolean callSchedule = false;

        responseCount = new CheckCallSchedule().displayResponse("SELF_SERVE_RETURNS");

        // A zero count sends nothing; any other value, including a negative one, triggers the
        // report and the mail.
        if(responseCount!=0)
        {

            callSchedule = true;
        }

        System.out.println(" callSchedule flag "+callSchedule);

        if(callSchedule)
        {

            BreachReport breachReport_callschedule = new CallscheduleReport().callScheduleReportGenerate(responseCount);
            System.out.println("call schedule Report ---- \t " + breachReport_callschedule.toHtml());
            boolean isAces = false;
            String recepients = EmailRecipientList.getRecipientList(ReportName.CALL_SCHEDULE_REPORT);
            // The subject is fixed text with no timestamp, so repeated runs produce identical
            // subjects.
            MailHelper.sendMail("Oathkeeper Call Schedule Status Report for SELF_SERVE_RETURNS " , ((BreachReport) breachReport_callschedule).toHtml() , recepients );

        }



    }



    /**
     * Builds the incident escalation report once and mails it to the INCIDENT_ESCALATION_DASHBOARD
     * list under a fixed subject about promises breached for more than 48 hours.
     */
    public static void  incidentStatusTypeEscalationDashboard()
    {
        boolean status = false;

        IncidentEscalationDashboard incidentEscalationDashboard = new IncidentEscalationDashboard();

        BreachReport incidentEscalationDashboardStatus = incidentEscalationDashboard.incidentEscalationDashboardReport();

        System.out.println("incidentEscalationDashboardStatus ---- \t " + incidentEscalationDashboardStatus.toHtml());

        boolean isAces = false;
        MailHelper.sendMail("Promise breached for more than 48 hours" , ((BreachReport) incidentEscalationDashboardStatus).toHtml() , EmailRecipientList.getRecipientList(ReportName.INCIDENT_ESCALATION_DASHBOARD) );

    }

    /**
     * Builds a callback report and sends it through Email.sendEmail, with one retry when the first
     * send reports failure.
     */
    public static void returnDisapproval()
    {
        boolean status = false;

        String returnType="";


        CallBackReport return_disapproval = new CallBackReport();
        BreachReport breachReportReturnDisapproval = return_disapproval.getCallBackReport(returnType,"");
        System.out.println("Call Back Breach Report -- " + breachReportReturnDisapproval.toHtml());



        // The subject and body travel to Email.sendEmail in this map under the keys SUBJECT and
        // BODY; every map-based method in this class uses the same two keys.
        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) breachReportReturnDisapproval).getReportName());
        model.put("BODY",((BreachReport) breachReportReturnDisapproval).toHtml());

        // The second argument is a fixed key string; the first attempt and the retry use the same
        // one.
        status = Email.sendEmail(model,"rmt auto close");

        if(status) {
            System.out.println("Successfully send mail");

        }
        else
        {
            // A false result triggers exactly one more send with the same map; whatever that
            // second attempt returns leads to no further action.
            status = Email.sendEmail(model,"rmt auto close");

        }



    }

    /**
     * Builds the escalation dashboard report and mails it once with its report name as subject;
     * nothing is logged and no retry is made.
     */
    public static void escalationDashboard()
    {

        EscalationDashboardMain escalationDashboardMain = new EscalationDashboardMain();

        BreachReport escalationBreachReport = escalationDashboardMain.escalationReportGenerate();


        MailHelper.sendMail(escalationBreachReport.getReportName() , ((BreachReport) escalationBreachReport).toHtml() , EmailRecipientList.getRecipientList(ReportName.ESCALATION_DASHBOARD) );



    }


    /**
     * Uses the same single-report pattern for the re-promise escalation dashboard, logging the
     * HTML before the one send.
     */
    public static void rePromiseEscalationDashboard()
    {

        RePromiseEscalationDashboardMain rePromiseEscalationDashboardMain = new RePromiseEscalationDashboardMain();

        BreachReport rePromisEscalationBreachReport = rePromiseEscalationDashboardMain.rePromiseEscalationReportGenerate();

        System.out.println("Escalation Dashboard ---- \t " + rePromisEscalationBreachReport.toHtml());
        MailHelper.sendMail(rePromisEscalationBreachReport.getReportName() , ((BreachReport) rePromisEscalationBreachReport).toHtml() , EmailRecipientList.getRecipientList(ReportName.RE_PROMISE_ESCALATION_DASHBOARD) );


    }


    /**
     * Sends four payment-management tiers through Email.sendEmail, one map and one key per tier,
     * following the pattern "PM <n> hours" with n of 0, 8, 16 or 24.
     */
    public static void paymentManagementReport()
    {
        boolean status = false;

        PaymentManagementReport paymentManagementReport = new PaymentManagementReport();

        // All four tiers are built before any mail goes out, so an exception in a later getter
        // means no tier is mailed at all.
        BreachReport paymentManagementReportBreachReport = paymentManagementReport.getPaymentManagementReport();
        System.out.println(" paymentManagementReport :: "+paymentManagementReportBreachReport.toHtml());

        BreachReport paymentManagementReportBreach8HoursBreachReport = paymentManagementReport.getPaymentManagementReportBreach8HoursReport();

        BreachReport paymentManagementReportBreach16HoursBreachReport = paymentManagementReport.getPaymentManagementReportBreach16HoursReport();

        BreachReport paymentManagementReportBreach24HoursBreachReport = paymentManagementReport.getPaymentManagementReportBreach24HoursReport();

        System.out.println("PaymentManagementReport" + paymentManagementReportBreachReport.toHtml() +"\n");

        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) paymentManagementReportBreachReport).getReportName());
        model.put("BODY",((BreachReport) paymentManagementReportBreachReport).toHtml());

        // Each tier's result overwrites status and no send is retried, so after the method only
        // the 24-hour result remains in status.
        status = Email.sendEmail(model,"PM 0 hours");


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) paymentManagementReportBreach8HoursBreachReport).getReportName());
        model8hours.put("BODY",((BreachReport) paymentManagementReportBreach8HoursBreachReport).toHtml());

        status = Email.sendEmail(model8hours,"PM 8 hours");


            // Each tier gets a fresh map rather than reusing the previous one, so a tier's subject
            // and body can never carry over into the next send.
            Map<String, Object> model16hours = new HashMap<String, Object>();

            model16hours.put("SUBJECT",((BreachReport) paymentManagementReportBreach16HoursBreachReport).getReportName());
            model16hours.put("BODY",((BreachReport) paymentManagementReportBreach16HoursBreachReport).toHtml());

            status = Email.sendEmail(model16hours,"PM 16 hours");


            Map<String, Object> model24hours = new HashMap<String, Object>();

            model24hours.put("SUBJECT",((BreachReport) paymentManagementReportBreach24HoursBreachReport).getReportName());
            model24hours.put("BODY",((BreachReport) paymentManagementReportBreach24HoursBreachReport).toHtml());

            status = Email.sendEmail(model24hours,"PM 24 hours");

    }


    /**
     * Sends the four forward-shipment tiers like paymentManagementReport, with keys "FS <n>
     * hours", but retries each send once when it returns false.
     */
    public static void forwardShipmentEscalationMatrix()
    {

        boolean status = false;

        // BreachReportGenerate supplies all four tiers, and every tier is built before the first
        // mail is attempted.
        BreachReportGenerate forwardShipmentReport = new BreachReportGenerate();

        BreachReport forwardShipment = forwardShipmentReport.getForwardShipment();

        System.out.println("FWD shipment report   :: "+forwardShipment.toHtml());

        BreachReport forwardShipment8HoursBreachReport = forwardShipmentReport.getForwardShipment8Hours();

        BreachReport forwardShipment16HoursBreachReport = forwardShipmentReport.getForwardShipment16Hours();

        BreachReport forwardShipment24HoursBreachReport = forwardShipmentReport.getForwardShipment24Hours();



        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) forwardShipment).getReportName());
        model.put("BODY",((BreachReport) forwardShipment).toHtml());

        // A failed 0-hour send is retried once before moving on. A failure that survives the retry
        // does not stop the 8, 16 and 24 hour sends, each of which gets its own single retry.
        status = Email.sendEmail(model,"FS 0 hours");
            if(!(status)){
                status = Email.sendEmail(model,"FS 0 hours");
            }


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) forwardShipment8HoursBreachReport).getReportName());
        model8hours.put("BODY",((BreachReport) forwardShipment8HoursBreachReport).toHtml());

        status = Email.sendEmail(model8hours,"FS 8 hours");
            if(!(status)){
                status = Email.sendEmail(model8hours,"FS 8 hours");
            }

        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) forwardShipment16HoursBreachReport).getReportName());
        model16hours.put("BODY",((BreachReport) forwardShipment16HoursBreachReport).toHtml());

        // Same single-retry rule for the 16-hour tier; status is reassigned from the retry, so
        // only the last attempt's outcome is kept.
        status = Email.sendEmail(model16hours,"FS 16 hours");

        if(!(status)){
            status = Email.sendEmail(model16hours,"FS 16 hours");
        }


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) forwardShipment24HoursBreachReport).getReportName());
        model24hours.put("BODY",((BreachReport) forwardShipment24HoursBreachReport).toHtml());

        status = Email.sendEmail(model24hours,"FS 24 hours");

        if(!(status)){
            status = Email.sendEmail(model24hours,"FS 24 hours");
        }



    }

    /**
     * Sends four WSR order-management tiers with keys "WM <n> hours"; no send is retried.
     */
    public static void wsrOrderManagement()
    {

        boolean status = false;

        WsrOrderManagementReport wsrOrderManagementReport = new WsrOrderManagementReport();

        // All tiers are built before sending, so an exception from any builder stops every mail of
        // this method.
        BreachReport wsrOrderManagementBreachReport = wsrOrderManagementReport.getWsrOrderManagementReport();
        System.out.println(" wsrOrderManagement report :: "+wsrOrderManagementBreachReport.toHtml());

        BreachReport wsrOrderManagementReportBreach8HoursReport = wsrOrderManagementReport.getWsrOrderManagementBreach8hoursReport();
        BreachReport wsrOrderManagementReportBreach16HoursReport = wsrOrderManagementReport.getWsrOrderManagementBreach16HoursReport();
        BreachReport wsrOrderManagementReportBreach24HoursReport = wsrOrderManagementReport.getWsrOrderManagementBreach24HoursReport();


        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) wsrOrderManagementBreachReport).getReportName());
        model.put("BODY",((BreachReport) wsrOrderManagementBreachReport).toHtml());

        // status is overwritten by each following send and never checked, so a failed tier does
        // not prevent the next one.
        status = Email.sendEmail(model,"WM 0 hours");



        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) wsrOrderManagementReportBreach8HoursReport).getReportName());
        model8hours.put("BODY",((BreachReport) wsrOrderManagementReportBreach8HoursReport).toHtml());

        status = Email.sendEmail(model8hours,"WM 8 hours");

        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) wsrOrderManagementReportBreach16HoursReport).getReportName());
        model16hours.put("BODY",((BreachReport) wsrOrderManagementReportBreach16HoursReport).toHtml());

        status = Email.sendEmail(model16hours,"WM 16 hours");


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) wsrOrderManagementReportBreach24HoursReport).getReportName());
        model24hours.put("BODY",((BreachReport) wsrOrderManagementReportBreach24HoursReport).toHtml());

        status = Email.sendEmail(model24hours,"WM 24 hours");


    }


    /**
     * Runs the same four-tier flow for dispute resolution, with keys "DR <n> hours" and no retry.
     */
    public static void disputeResolution()
    {
        boolean status = false;

        DisputeResolutionReport disputeResolution = new DisputeResolutionReport();

        // Every tier is fetched before the first send, so a failure while building the 24-hour
        // tier also suppresses the 0-hour mail.
        BreachReport disputeResolutionBreachReport = disputeResolution.getDisputeResolutionReport();
        System.out.println("disputeResolution report :: "+disputeResolutionBreachReport.toHtml());

        BreachReport disputeResolutionBreach8HoursReport = disputeResolution.getDisputeResolutionBreach8hoursReport();
        BreachReport disputeResolutionBreach16HoursReport = disputeResolution.getDisputeResolutionBreach16hoursReport();
        BreachReport disputeResolutionBreach24HoursReport = disputeResolution.getDisputeResolutionBreach24HoursReport();





        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) disputeResolutionBreachReport).getReportName());
        model.put("BODY",((BreachReport) disputeResolutionBreachReport).toHtml());

        status = Email.sendEmail(model,"DR 0 hours");


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) disputeResolutionBreach8HoursReport).getReportName());
        model8hours.put("BODY",((BreachReport) disputeResolutionBreach8HoursReport).toHtml());

        status = Email.sendEmail(model8hours,"DR 8 hours");


        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) disputeResolutionBreach16HoursReport).getReportName());
        model16hours.put("BODY",((BreachReport) disputeResolutionBreach16HoursReport).toHtml());

        status = Email.sendEmail(model16hours,"DR 16 hours");


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) disputeResolutionBreach24HoursReport).getReportName());
        model24hours.put("BODY",((BreachReport) disputeResolutionBreach24HoursReport).toHtml());

        status = Email.sendEmail(model24hours,"DR 24 hours");


    }

    /**
     * Runs the same four-tier flow for non-WSR order management, with keys "NWM <n> hours" and no
     * retry.
     */
    public static void nonWsrOrderManagement()
    {

        boolean status = false;

        NonWsrOrderManagementReport nonWsrOrderManagementReport = new NonWsrOrderManagementReport();


        // All four tiers come from one NonWsrOrderManagementReport instance and are built before
        // any send.
        BreachReport nonWsrOrderManagementBreachReport = nonWsrOrderManagementReport.getNonWsrOrderManagementReport();
        System.out.println(" nonWsrOrderManagement report  :: "+nonWsrOrderManagementBreachReport.toHtml());

        BreachReport nonWsrOrderManagementBreachReport8Hours = nonWsrOrderManagementReport.getNonWsrOrderManagementBreach8HoursReport();
        BreachReport nonWsrOrderManagementBreachReport16Hours = nonWsrOrderManagementReport.getNonWsrOrderManagementBreach16HoursReport();
        BreachReport nonWsrOrderManagementBreachReport24Hours = nonWsrOrderManagementReport.getNonWsrOrderManagementBreach24HoursReport();



        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) nonWsrOrderManagementBreachReport).getReportName());
        model.put("BODY",((BreachReport) nonWsrOrderManagementBreachReport).toHtml());

        status = Email.sendEmail(model,"NWM 0 hours");


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) nonWsrOrderManagementBreachReport8Hours).getReportName());
        model8hours.put("BODY",((BreachReport) nonWsrOrderManagementBreachReport8Hours).toHtml());

        status = Email.sendEmail(model8hours,"NWM 8 hours");

        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) nonWsrOrderManagementBreachReport16Hours).getReportName());
        model16hours.put("BODY",((BreachReport) nonWsrOrderManagementBreachReport16Hours).toHtml());

        status = Email.sendEmail(model16hours,"NWM 16 hours");


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) nonWsrOrderManagementBreachReport24Hours).getReportName());
        model24hours.put("BODY",((BreachReport) nonWsrOrderManagementBreachReport24Hours).toHtml());

        status = Email.sendEmail(model24hours,"NWM 24 hours");


    }


    /**
     * Runs the same four-tier flow for refunds, with keys "RF <n> hours" and no retry; all tiers
     * are built before the first send.
     */
    public static void refundsDetails()
    {
        boolean status = false;

        RefundsReport refundsDetails = new RefundsReport();

        BreachReport refundsBreachReport = refundsDetails.getRefundsReport();
        System.out.println(" refunds report --- "+refundsBreachReport.toHtml());


        BreachReport refundsReportBreach8Hours = refundsDetails.getRefundsBreach8HoursReport();
        BreachReport refundsReportBreach16Hours = refundsDetails.getRefundsBreach16HoursReport();
        BreachReport refundsReportBreach24Hours = refundsDetails.getRefundsBreach24HoursReport();


        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) refundsBreachReport).getReportName());
        model.put("BODY",((BreachReport) refundsBreachReport).toHtml());

        status = Email.sendEmail(model,"RF 0 hours");



        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) refundsReportBreach8Hours).getReportName());
        model8hours.put("BODY",((BreachReport) refundsReportBreach8Hours).toHtml());

        status = Email.sendEmail(model8hours,"RF 8 hours");

        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) refundsReportBreach16Hours).getReportName());
        model16hours.put("BODY",((BreachReport) refundsReportBreach16Hours).toHtml());

        status = Email.sendEmail(model16hours,"RF 16 hours");


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) refundsReportBreach24Hours).getReportName());
        model24hours.put("BODY",((BreachReport) refundsReportBreach24Hours).toHtml());

        status = Email.sendEmail(model24hours,"RF 24 hours");

    }


    /**
     * Runs the same four-tier flow for reverse shipments, with keys "RS <n> hours" and no retry;
     * all tiers are built before the first send.
     */
    public static void reverseShipment()
    {
        boolean status = false;

        ReverseShipmentReport reverseShipment = new ReverseShipmentReport();

        BreachReport reverseShipmentReport = reverseShipment.getReverseShipmentReport();

        System.out.println("reverse shipment report :: "+reverseShipmentReport.toHtml());

        BreachReport reverseShipment8HoursBreachReport = reverseShipment.getReverseShipmentBreach8HoursReport();
        BreachReport reverseShipment16HoursBreachReport = reverseShipment.getReverseShipmentBreach16HoursReport();
        BreachReport reverseShipment24HoursBreachReport = reverseShipment.getReverseShipmentBreach24HoursReport();


        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) reverseShipmentReport).getReportName());
        model.put("BODY",((BreachReport) reverseShipmentReport).toHtml());

        status = Email.sendEmail(model,"RS 0 hours");


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) reverseShipment8HoursBreachReport).getReportName());
        model8hours.put("BODY",((BreachReport) reverseShipment8HoursBreachReport).toHtml());

        status = Email.sendEmail(model8hours,"RS 8 hours");


        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) reverseShipment16HoursBreachReport).getReportName());
        model16hours.put("BODY",((BreachReport) reverseShipment16HoursBreachReport).toHtml());

        status = Email.sendEmail(model16hours,"RS 16 hours");


        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) reverseShipment24HoursBreachReport).getReportName());
        model24hours.put("BODY",((BreachReport) reverseShipment24HoursBreachReport).toHtml());

        status = Email.sendEmail(model24hours,"RS 24 hours");


    }

    /**
     * Runs the same four-tier flow for LCT follow-up, with keys "LT <n> hours" and no retry; all
     * tiers are built before the first send.
     */
    public static void lctFollowUp()
    {

        boolean status = false;

        LctFollowUpReport lctFollowUp = new LctFollowUpReport();

        BreachReport lctFollowUpBreachReport = lctFollowUp.getLctFollowUpReport();

        System.out.println("lctFollowUp report :: "+lctFollowUpBreachReport.toHtml());

        BreachReport lctFollowUpBreach8hoursReport = lctFollowUp.getLctFollowUpBreach8hoursReport();
        BreachReport lctFollowUpBreach16hoursReport = lctFollowUp.getLctFollowUpBreach16hoursReport();
        BreachReport lctFollowUpBreach24HoursReport = lctFollowUp.getLctFollowUpBreach24HoursReport();


        Map<String, Object> model = new HashMap<String, Object>();

        model.put("SUBJECT",((BreachReport) lctFollowUpBreachReport).getReportName());
        model.put("BODY",((BreachReport) lctFollowUpBreachReport).toHtml());

        status = Email.sendEmail(model,"LT 0 hours");


        Map<String, Object> model8hours = new HashMap<String, Object>();

        model8hours.put("SUBJECT",((BreachReport) lctFollowUpBreach8hoursReport).getReportName());
        model8hours.put("BODY",((BreachReport) lctFollowUpBreach8hoursReport).toHtml());

        status = Email.sendEmail(model8hours,"LT 8 hours");


        Map<String, Object> model16hours = new HashMap<String, Object>();

        model16hours.put("SUBJECT",((BreachReport) lctFollowUpBreach16hoursReport).getReportName());
        model16hours.put("BODY",((BreachReport) lctFollowUpBreach16hoursReport).toHtml());

        status = Email.sendEmail(model16hours,"LT 16 hours");

        Map<String, Object> model24hours = new HashMap<String, Object>();

        model24hours.put("SUBJECT",((BreachReport) lctFollowUpBreach24HoursReport).getReportName());
        model24hours.put("BODY",((BreachReport) lctFollowUpBreach24HoursReport).toHtml());

        status = Email.sendEmail(model24hours,"LT 24 hours");

    }


    /**
     * Mails the RMT callback reach-out report for the self-serve and smart-assist returns
     * campaigns to the CALL_BACK list.
     */
    public static void reachOutCallBack()
    {

        boolean status = false;

        String selfServeCampaignName = "SELF_SERVE_RETURNS";

        String smartAssistCampaignName = "SMART_ASSIST_RETURNS";

        String rmtType = "RMT callback";

        ReachoutMain reachOutMain = new ReachoutMain();
        // The generator receives both campaign names and a type label.
        // reachOutSmartCheckCallBackReport calls the same method with the smart-check campaigns
        // and its own label.
        BreachReport breachCallBackReport = reachOutMain.rmtReachoutReport(selfServeCampaignName,smartAssistCampaignName,rmtType);
        System.out.println("Call Back Breach Report -- " + breachCallBackReport.toHtml());
        boolean isAces = false;
        String recepients = EmailRecipientList.getRecipientList(ReportName.CALL_BACK);

        // The subject ends with a 12-hour timestamp plus an AM/PM marker, so two runs a second
        // apart get different subjects.
        String CallBackSubject = "RMT callback not connected (Max retries done)  "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        MailHelper.sendMail(CallBackSubject , ((BreachReport) breachCallBackReport).toHtml() , recepients );


    }


    /**
     * Runs the same reach-out flow for the smart-check campaigns and looks up the same CALL_BACK
     * list, so both reach-out reports reach the same recipients.
     */
    public static void reachOutSmartCheckCallBackReport() {
        boolean status = false;

        String smartCheckSelfServeCampaignName = "SELF_SERVE_SMART_CHK";

        String smartCheckSmartAssistCampaignName = "SMART_ASSIST_SMART_CHK";

        String rmtType = "RMT Smartcheck ";

        ReachoutMain reachOutMain = new ReachoutMain();
        BreachReport smartCheckBreachCallBackReport = reachOutMain.rmtReachoutReport(smartCheckSelfServeCampaignName, smartCheckSmartAssistCampaignName, rmtType);
        System.out.println("Call Back Breach SELF_SERVE_SMART_CHK Report -- " + smartCheckBreachCallBackReport.toHtml());
        boolean isAces = false;
        String recepients = EmailRecipientList.getRecipientList(ReportName.CALL_BACK);

        String smartCheckCallMeBackSubject = "RMT Smartcheck not connected (Max retries done)" + DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        MailHelper.sendMail(smartCheckCallMeBackSubject, ((BreachReport) smartCheckBreachCallBackReport).toHtml(), recepients);


    }


    /**
     * Builds the same four-section combined body as RmtEscalationDashboardReport, except that the
     * self-serve sections also come from Rmt_Dashboard. The result is sent with MailHelper to the
     * RMT_CALLBACK_DASHBOARD list.
     */
    public static void RmtReachOutEscalationDashboardReport()
    {

        Rmt_Dashboard rmtDashboard = new Rmt_Dashboard();

        System.out.println("For self serve returns.... ");
        String selfServeCampaignName = "SELF_SERVE_RETURNS";

        String smartAssistCampaignName = "SMART_ASSIST_RETURNS";
        // The same Rmt_Dashboard instance is called here with the returns campaigns and later with
        // the smart-check campaigns, so all four sections come from one object.
        BreachReport breach_self_Serve = rmtDashboard.rmtReachOutEscalationReportGenerate(selfServeCampaignName , smartAssistCampaignName);
        // rmtReachOutSmartAssistEscalationReportGenerate takes no campaign arguments, and the
        // smart-check part below calls it the same way on the same instance.
        BreachReport breach_self_smart_assist = rmtDashboard.rmtReachOutSmartAssistEscalationReportGenerate();

        System.out.println(breach_self_smart_assist.toHtml());

        String mailBody = breach_self_Serve.toHtml() + " " + breach_self_smart_assist.toHtml();

        System.out.println(" For Smart check .... ");

        String smartCheckSelfServeCampaignName = "SELF_SERVE_SMART_CHK";

        String smartCheckSmartAssistCampaignName = "SMART_ASSIST_SMART_CHK";

        BreachReport breach_smartCheck = rmtDashboard.rmtReachOutEscalationReportGenerate(smartCheckSelfServeCampaignName , smartCheckSmartAssistCampaignName);
        BreachReport breach_smartCheck_smart_assist = rmtDashboard.rmtReachOutSmartAssistEscalationReportGenerate();


        // As in RmtEscalationDashboardReport, every "Regards," becomes a space and every
        // "Oathkeeper" is removed, except in the smart-assist smart-check section appended last.
        String mailBodySmartCheck = breach_smartCheck.toHtml().replace("Regards,"," ").replaceAll("Oathkeeper","") + " " + breach_smartCheck_smart_assist.toHtml();
        String mailBodyOverAll = mailBody.replace("Regards,"," ").replaceAll("Oathkeeper","") +" \n "+ mailBodySmartCheck ;


        System.out.println("Combined Report :: "+mailBodyOverAll);

        String subject = "Oathkeeper Escalation Dashboard For RMT CallBack "+ DateTime.now().toString("dd-MM-yyyy hh:mm:ss a");
        boolean isAces = false;
        String recepients = EmailRecipientList.getRecipientList(ReportName.RMT_CALLBACK_DASHBOARD);
        // The combined string is sent as the body unchanged; recipients come from an explicit
        // lookup rather than from the auto-retry sender used by RmtEscalationDashboardReport.
        MailHelper.sendMail(subject , mailBodyOverAll , recepients );

    }





}

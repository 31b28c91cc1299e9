/*
 * Checks the callback jobs end to end. A fixed set of callback rows is inserted before each test;
 * ReportTestBase's setup runs first and truncates the tables. Each job then runs through
 * ReportUtil.executeReport, and its mail or communication-service post is searched for the
 * expected order ids, counts or dashboard tables.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import ReturnCallBack.CallBackReport;
import matrix.ReportName;
import report.BreachReport;

import org.junit.Before;
import org.junit.Test;

public class CallbackReportsTest extends ReportTestBase
{
    /**
     * Only these ids are checked for presence or absence; P1, P2, P-TOMORROW, P-SCHEDULED and SC-P
     * matter only through the counts.
     */
    private static final List<String> ORDERS = Arrays.asList("CMB", "CMB-OLD", "SSR", "SSR-OLD", "SAR", "SAR-CONNECTED", "SSC", "SAC",
            "AC-REFUND", "AC-REPLACEMENT", "AC-OLD");

    @Before
    public void callbacks() throws Exception
    {
        // scheduled today at midnight (already past) unless said otherwise; "-OLD" ones were scheduled and updated two days ago
        sql("INSERT INTO callback (order_id, campaign, return_type, status, scheduled_at, updated_at) VALUES"
                + " ('CMB', 'CALL_ME_BACK', NULL, 'NOT_CONNECTED', CURDATE(), NOW()),"
                + " ('CMB-OLD', 'CALL_ME_BACK', NULL, 'NOT_CONNECTED', CURDATE() - INTERVAL 2 DAY, NOW() - INTERVAL 2 DAY),"
                + " ('SSR', 'SELF_SERVE_RETURNS', 'REFUND', 'NOT_CONNECTED', CURDATE(), NOW()),"
                + " ('SSR-OLD', 'SELF_SERVE_RETURNS', 'REFUND', 'NOT_CONNECTED', CURDATE() - INTERVAL 2 DAY, NOW() - INTERVAL 2 DAY),"
                + " ('SAR', 'SMART_ASSIST_RETURNS', 'REPLACEMENT', 'NOT_CONNECTED', CURDATE(), NOW()),"
                + " ('SAR-CONNECTED', 'SMART_ASSIST_RETURNS', 'REPLACEMENT', 'CONNECTED', CURDATE(), NOW()),"
                + " ('SSC', 'SELF_SERVE_SMART_CHK', NULL, 'NOT_CONNECTED', CURDATE(), NOW()),"
                + " ('SAC', 'SMART_ASSIST_SMART_CHK', NULL, 'NOT_CONNECTED', CURDATE(), NOW()),"
                + " ('AC-REFUND', 'SELF_SERVE_RETURNS', 'REFUND', 'AUTO_CLOSED', CURDATE(), NOW()),"
                + " ('AC-REPLACEMENT', 'SMART_ASSIST_RETURNS', 'REPLACEMENT', 'AUTO_CLOSED', CURDATE(), NOW()),"
                + " ('AC-OLD', 'SELF_SERVE_RETURNS', 'REFUND', 'AUTO_CLOSED', CURDATE() - INTERVAL 2 DAY, NOW() - INTERVAL 2 DAY),"
                + " ('P1', 'SELF_SERVE_RETURNS', 'REFUND', 'PENDING', CURDATE(), NOW()),"
                + " ('P2', 'SELF_SERVE_RETURNS', 'REFUND', 'PENDING', CURDATE(), NOW()),"
                + " ('P-TOMORROW', 'SELF_SERVE_RETURNS', 'REFUND', 'PENDING', CURDATE() + INTERVAL 1 DAY, NOW()),"
                + " ('P-SCHEDULED', 'SELF_SERVE_RETURNS', 'REFUND', 'SCHEDULED', CURDATE(), NOW()),"
                + " ('SC-P', 'SELF_SERVE_SMART_CHK', NULL, 'PENDING', CURDATE(), NOW())");
    }

    /**
     * Asserts that each id in ORDERS shows up as a whole table cell exactly when it is listed.
     * Matching "<td>id</td>" keeps CMB from matching CMB-OLD, and the id is the failure message.
     */
    private static void assertOrders(String body, String... expected)
    {
        for (String order : ORDERS)
        {
            assertEquals(order, Arrays.asList(expected).contains(order), body.contains("<td>" + order + "</td>"));
        }
    }

    /**
     * Rebuilds one campaign section exactly, reading statusCounts two at a time, so the array must
     * have an even length. For example ("X", "A", "1", "B", "2") gives the rows A|1 and B|2,
     * followed by the section separator paragraph.
     */
    private static String dashboard(String campaign, String... statusCounts)
    {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < statusCounts.length; i += 2)
        {
            rows.append(row(statusCounts[i], statusCounts[i + 1])).append("\n");
        }
        return "<h3>RMT callbacks scheduled today - " + campaign + "</h3>\n<table border=\"1\" cellpadding=\"4\">\n"
                + "<tr><th>Status</th><th>Callbacks</th></tr>\n" + rows + "</table>\n<p> <br></p>";
    }

    /**
     * Both dashboard jobs must send the same mail: four sections in a fixed order. Only the last
     * section ends with the sign-off, which must close the body and occur once.
     */
    private void assertRmtDashboardMail() throws Exception
    {
        String body = mail("Oathkeeper Escalation Dashboard For RMT CallBack", ReportName.RMT_CALLBACK_DASHBOARD);
        // Self-serve counts: AUTO_CLOSED 1 (AC-OLD is two days old), NOT_CONNECTED 1 (SSR-OLD is
        // left out), PENDING 2 (P1 and P2, not P-TOMORROW) and SCHEDULED 1. The rows are in
        // alphabetical status order.
        String[] dashboards = { dashboard("SELF_SERVE_RETURNS", "AUTO_CLOSED", "1", "NOT_CONNECTED", "1", "PENDING", "2", "SCHEDULED", "1"),
                dashboard("SMART_ASSIST_RETURNS", "AUTO_CLOSED", "1", "CONNECTED", "1", "NOT_CONNECTED", "1"),
                dashboard("SELF_SERVE_SMART_CHK", "NOT_CONNECTED", "1", "PENDING", "1"),
                dashboard("SMART_ASSIST_SMART_CHK", "NOT_CONNECTED", "1").replace("<p> <br></p>", "<p>Regards,<br>Oathkeeper</p>") };
        int at = 0;
        for (String dashboard : dashboards)
        {
            // indexOf gives -1 when a section is missing, which fails the check, and searching
            // from the previous end enforces the order.
            assertTrue(body, body.indexOf(dashboard, at) >= at);
            at = body.indexOf(dashboard, at) + dashboard.length();
        }
        // The last section must end the body exactly.
        assertEquals(body.length(), at);
        assertEquals(body.indexOf("Regards,"), body.lastIndexOf("Regards,"));
    }

    @Test
    public void callMeBackMailsTodaysNotConnectedCallMeBacks() throws Exception
    {
        ReportUtil.executeReport(ReportName.CALL_ME_BACK);
        // CMB-OLD was updated two days ago, so only today's CMB is expected.
        assertOrders(mail("Callmeback not connected (Max retries done)", ReportName.CALL_ME_BACK), "CMB");
    }

    @Test
    public void callBackMailsTodaysNotConnectedReturnCallbacks() throws Exception
    {
        ReportUtil.executeReport(ReportName.CALL_BACK);
        // SAR-CONNECTED, the -OLD rows and the AUTO_CLOSED rows must all be left out.
        assertOrders(mail("RMT callback not connected (Max retries done)", ReportName.CALL_BACK), "SSR", "SAR");
    }

    @Test
    public void callBackSmartCheckMailsTodaysNotConnectedSmartCheckCallbacks() throws Exception
    {
        ReportUtil.executeReport(ReportName.CALL_BACK_SMARTCHECK);
        // This mail is expected at the CALL_BACK recipient list.
        assertOrders(mail("RMT Smartcheck not connected (Max retries done)", ReportName.CALL_BACK), "SSC", "SAC");
    }

    @Test
    public void rmtCallbackDashboardMailsFourCampaignsCounts() throws Exception
    {
        ReportUtil.executeReport(ReportName.RMT_CALLBACK_DASHBOARD);
        assertRmtDashboardMail();
    }

    @Test
    public void rmtEscalationDashboardMailsFourCampaignsCounts() throws Exception
    {
        ReportUtil.executeReport(ReportName.RMT_ESCALATION_DASHBOARD);
        assertRmtDashboardMail();
    }

    @Test
    public void returnDisapprovalPostsTodaysAutoClosedCallbacks() throws Exception
    {
        ReportUtil.executeReport(ReportName.RETURN_DISAPPROVAL);
        // This job posts to the communication service instead of mailing: one form, with "rmt auto
        // close" as its name and the report title as its subject.
        assertEquals(1, posts.size());
        assertEquals("rmt auto close", posts.get(0).get("name"));
        assertEquals("RMT auto close - return disapproval", posts.get(0).get("SUBJECT"));
        assertOrders(posts.get(0).get("BODY"), "AC-REFUND", "AC-REPLACEMENT");
    }

    @Test
    public void autoClosedFiltersApplyOnlyWhenGiven() throws Exception
    {
        // An empty argument turns a filter off. ("REFUND", "") gives only AC-REFUND, because
        // AC-OLD is not from today. ("", "SMART_ASSIST_RETURNS") gives AC-REPLACEMENT. Both
        // filters together give no rows, since AC-REFUND is a self-serve callback.
        CallBackReport report = new CallBackReport();
        BreachReport[] filtered = { report.getCallBackReport("REFUND", ""), report.getCallBackReport("", "SMART_ASSIST_RETURNS"),
                report.getCallBackReport("REFUND", "SMART_ASSIST_RETURNS") };
        assertEquals("AC-REFUND", filtered[0].getRows().get(0)[0]);
        assertEquals("AC-REPLACEMENT", filtered[1].getRows().get(0)[0]);
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(filtered[0].getRows().size(), filtered[1].getRows().size(), filtered[2].getRows().size()));
    }

    @Test
    public void callScheduleReportMailsTheOverduePendingCount() throws Exception
    {
        ReportUtil.executeReport(ReportName.CALL_SCHEDULE_REPORT);
        // The count is 2: P1 and P2 are PENDING and scheduled today at midnight. P-TOMORROW is not
        // yet due, and P-SCHEDULED has another status.
        assertTrue(mail("Oathkeeper Call Schedule Status Report for SELF_SERVE_RETURNS", ReportName.CALL_SCHEDULE_REPORT).contains(row("2")));
    }

    @Test
    public void callScheduleReportSmartCheckMailsTheOverduePendingCount() throws Exception
    {
        ReportUtil.executeReport(ReportName.CALL_SCHEDULE_REPORT_SMARTCHECK);
        // SC-P is the only overdue pending smart check callback.
        assertTrue(mail("Oathkeeper Call Schedule Status Report For SmartCheck Campaign", ReportName.CALL_SCHEDULE_REPORT_SMARTCHECK).contains(row("1")));
    }

    @Test
    public void callScheduleAlertsSendNothingWhenNoCallbackIsOverdue() throws Exception
    {
        // Moves every pending callback an hour ahead, so both counts are zero and neither job may
        // send any mail.
        sql("UPDATE callback SET scheduled_at = NOW() + INTERVAL 1 HOUR WHERE status = 'PENDING'");
        ReportUtil.executeReport(ReportName.CALL_SCHEDULE_REPORT);
        ReportUtil.executeReport(ReportName.CALL_SCHEDULE_REPORT_SMARTCHECK);
        assertEquals(0, greenMail.getReceivedMessages().length);
    }
}

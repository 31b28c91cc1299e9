/*
 * Checks the incident jobs. Each test inserts incidents whose SLA or promise times are set
 * relative to the database's NOW(), then runs a job or a query. It inspects either the GreenMail
 * messages or the forms captured by the in-test communication service. HOURS and LEVELS are
 * matched by index: the threshold of each of the four breach levels and the subject suffix it is
 * expected to carry.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import commsvc.Email;
import matrix.ReportName;
import report.BreachReport;
import report.ReportQuery;

import org.junit.Test;

public class IncidentReportsTest extends ReportTestBase
{
    private static final int[] HOURS = { 0, 8, 16, 24 };
    private static final String[] LEVELS = { "SLA breach", "SLA breach beyond 8 hours", "SLA breach beyond 16 hours", "SLA breach beyond 24 hours" };

    // An incident of the queue breached 10 hours ago and a closed one breached 30 hours ago
    private static void breachedIncidents(String queue) throws Exception
    {
        // OD-10 reaches the 0 and 8 hour levels but not 16 or 24. OD-CLOSED must appear in no
        // level, whatever its age.
        sql("INSERT INTO incident (order_id, queue, status, sla_due_at) VALUES"
                + " ('OD-10', '" + queue + "', 'OPEN', NOW() - INTERVAL 10 HOUR),"
                + " ('OD-CLOSED', '" + queue + "', 'CLOSED', NOW() - INTERVAL 30 HOUR)");
    }

    /**
     * Expects exactly four posts in threshold order. Each name is the code plus the hours, such as
     * "FS 8 hours", and each subject is the title plus the matching LEVELS entry.
     */
    private void assertQueueMessages(ReportName job, String queue, String title, String code) throws Exception
    {
        breachedIncidents(queue);
        ReportUtil.executeReport(job);
        assertEquals(4, posts.size());
        for (int i = 0; i < 4; i++)
        {
            Map<String, String> post = posts.get(i);
            assertEquals(code + " " + HOURS[i] + " hours", post.get("name"));
            assertEquals(title + " " + LEVELS[i], post.get("SUBJECT"));
            // True for the 0 and 8 hour levels, the ones a 10-hour breach reaches.
            assertEquals(HOURS[i] <= 8, post.get("BODY").contains("OD-10"));
            assertFalse(post.get("BODY").contains("OD-CLOSED"));
        }
    }

    @Test
    public void incidentEscalationDashboardCountsPromisesBreachedOver48HoursByStatus() throws Exception
    {
        // A and B are open and past 48 hours, C is escalated at 49. D is closed and E is only at
        // 47, so both are left out.
        sql("INSERT INTO incident (order_id, queue, status, promise_date) VALUES"
                + " ('A', 'REFUNDS', 'OPEN', NOW() - INTERVAL 50 HOUR), ('B', 'REFUNDS', 'OPEN', NOW() - INTERVAL 90 HOUR),"
                + " ('C', 'REFUNDS', 'ESCALATED', NOW() - INTERVAL 49 HOUR), ('D', 'REFUNDS', 'CLOSED', NOW() - INTERVAL 90 HOUR),"
                + " ('E', 'REFUNDS', 'PENDING', NOW() - INTERVAL 47 HOUR)");
        // The expected mail comes from the program's main entry point run with no arguments, not
        // from executeReport.
        OathkeeperMain.main(new String[0]);
        String body = mail("Promise breached for more than 48 hours", ReportName.INCIDENT_ESCALATION_DASHBOARD);
        // The closing tag right after OPEN rules out a PENDING row, which would sort after it.
        assertTrue(body, body.contains(row("ESCALATED", "1") + "\n" + row("OPEN", "2") + "\n</table>"));
    }

    @Test
    public void serviceReturnMailsFourLevelsToTheirLists() throws Exception
    {
        breachedIncidents("SERVICE_RETURN");
        // One job is expected to send all four levels as mails, each level to its own recipient
        // list.
        ReportUtil.executeReport(ReportName.SERVICE_RETURN_0_HOURS);
        ReportName[] lists = { ReportName.SERVICE_RETURN_0_HOURS, ReportName.SERVICE_RETURN_8_HOURS,
                ReportName.SERVICE_RETURN_16_HOURS, ReportName.SERVICE_RETURN_24_HOURS };
        for (int i = 0; i < 4; i++)
        {
            String body = mail("Service Return " + LEVELS[i], lists[i]);
            // Only the first two levels, 0 and 8 hours, reach a 10-hour breach.
            assertEquals(i < 2, body.contains("OD-10"));
            assertFalse(body.contains("OD-CLOSED"));
        }
    }

    @Test
    public void paymentManagementPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.PAYMENT_MANAGEMENT, "PAYMENT_MANAGEMENT", "Payment Management", "PM");
    }

    @Test
    public void forwardShipmentPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.FORWARD_SHIPMENT, "FORWARD_SHIPMENT", "Forward Shipment", "FS");
    }

    @Test
    public void wsrOrderManagementPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.WSR_ORDER_MANAGEMENT, "WSR_ORDER_MANAGEMENT", "WSR Order Management", "WM");
    }

    @Test
    public void nonWsrOrderManagementPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.NON_WSR_ORDER_MANAGEMENT, "NON_WSR_ORDER_MANAGEMENT", "Non-WSR Order Management", "NWM");
    }

    @Test
    public void disputeResolutionPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.DISPUTE_RESOLUTION, "DISPUTE_RESOLUTION", "Dispute Resolution", "DR");
    }

    @Test
    public void refundsPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.REFUNDS, "REFUNDS", "Refunds", "RF");
    }

    @Test
    public void reverseShipmentPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.REVERSE_SHIPMENT, "REVERSE_SHIPMENT", "Reverse Shipment", "RS");
    }

    @Test
    public void lctFollowUpPostsFourLevels() throws Exception
    {
        assertQueueMessages(ReportName.LCT_FOLLOW_UP, "LCT_FOLLOW_UP", "LCT Follow Up", "LT");
    }

    @Test
    public void breachLevelsStartAtTheirHour() throws Exception
    {
        String[] orders = { "NOT-DUE", "0+", "8-", "8+", "16-", "16+", "24-", "24+" };
        // Each offset sits one minute on either side of a threshold: -1 is not yet due, and
        // 479/481 straddle 480 minutes (8 hours), and so on.
        int[] minutesPast = { -1, 1, 479, 481, 959, 961, 1439, 1441 };
        for (int i = 0; i < orders.length; i++)
        {
            sql("INSERT INTO incident (order_id, queue, status, sla_due_at) VALUES ('" + orders[i] + "', 'REFUNDS', 'OPEN', NOW() - INTERVAL " + minutesPast[i] + " MINUTE)");
        }
        for (int level = 0; level < 4; level++)
        {
            BreachReport report = ReportQuery.queueBreach("REFUNDS", "Refunds", HOURS[level]);
            // Each level drops one straddling pair. Level 0 leaves out only NOT-DUE, giving 7;
            // level 1 keeps 481 through 1441, giving 5; level 3 keeps only 1441, giving 1.
            assertEquals(7 - 2 * level, report.getRows().size());
            for (String[] row : report.getRows())
            {
                // The order id is read from the second column, and its offset must be at least the
                // level's hours in minutes.
                assertTrue(row[1], minutesPast[Arrays.asList(orders).indexOf(row[1])] >= HOURS[level] * 60);
            }
        }
    }

    @Test
    public void escalationDashboardCountsOpenBreachesPerQueueAndBucket() throws Exception
    {
        // Unlike the breach levels, the dashboard buckets do not overlap. For REFUNDS, 2h, 10h and
        // 20h fall in one bucket each, and 30h and 50h share the last; the closed and not-yet-due
        // rows are left out. SERVICE_RETURN's 9h falls in the second bucket.
        sql("INSERT INTO incident (order_id, queue, status, sla_due_at) VALUES"
                + " ('1', 'REFUNDS', 'OPEN', NOW() - INTERVAL 2 HOUR), ('2', 'REFUNDS', 'OPEN', NOW() - INTERVAL 10 HOUR),"
                + " ('3', 'REFUNDS', 'OPEN', NOW() - INTERVAL 20 HOUR), ('4', 'REFUNDS', 'OPEN', NOW() - INTERVAL 30 HOUR),"
                + " ('5', 'REFUNDS', 'OPEN', NOW() - INTERVAL 50 HOUR), ('6', 'REFUNDS', 'CLOSED', NOW() - INTERVAL 30 HOUR),"
                + " ('7', 'REFUNDS', 'OPEN', NOW() + INTERVAL 2 HOUR), ('8', 'SERVICE_RETURN', 'OPEN', NOW() - INTERVAL 9 HOUR)");
        ReportUtil.executeReport(ReportName.ESCALATION_DASHBOARD);
        String body = mail("Oathkeeper Escalation Dashboard", ReportName.ESCALATION_DASHBOARD);
        assertTrue(body, body.contains(row("REFUNDS", "1", "1", "1", "2") + "\n" + row("SERVICE_RETURN", "0", "1", "0", "0") + "\n</table>"));
    }

    @Test
    public void rePromiseDashboardCountsOpenRePromisesPastTheirDatePerQueue() throws Exception
    {
        // Only open incidents promised more than once and already past the date count, giving
        // REFUNDS 2 (ids 1 and 2) and DISPUTE_RESOLUTION 1. Rows are sorted by queue.
        sql("INSERT INTO incident (order_id, queue, status, promise_date, promise_count) VALUES"
                + " ('1', 'REFUNDS', 'OPEN', NOW() - INTERVAL 1 HOUR, 2), ('2', 'REFUNDS', 'OPEN', NOW() - INTERVAL 5 HOUR, 3),"
                + " ('3', 'REFUNDS', 'OPEN', NOW() - INTERVAL 1 HOUR, 1), ('4', 'REFUNDS', 'OPEN', NOW() + INTERVAL 1 HOUR, 2),"
                + " ('5', 'REFUNDS', 'CLOSED', NOW() - INTERVAL 1 HOUR, 2), ('6', 'DISPUTE_RESOLUTION', 'OPEN', NOW() - INTERVAL 1 DAY, 2)");
        ReportUtil.executeReport(ReportName.RE_PROMISE_ESCALATION_DASHBOARD);
        String body = mail("Re-Promise Escalation Dashboard", ReportName.RE_PROMISE_ESCALATION_DASHBOARD);
        assertTrue(body, body.contains(row("DISPUTE_RESOLUTION", "1") + "\n" + row("REFUNDS", "2") + "\n</table>"));
    }

    @Test
    public void commServiceFailuresReturnFalseAndForwardShipmentSendsAgain() throws Exception
    {
        Map<String, Object> model = new HashMap<String, Object>();
        model.put("SUBJECT", "subject");
        // The in-test server now answers 500 to every post.
        commServiceAnswer = 500;
        assertFalse(Email.sendEmail(model, "FS 0 hours"));
        // Drops the post from the direct call, so only the job's posts are counted.
        posts.clear();
        ReportUtil.executeReport(ReportName.FORWARD_SHIPMENT);
        // 8 posts are expected for four levels when each failed post is sent once more; the first
        // two posts are identical.
        assertEquals(8, posts.size());
        assertEquals(posts.get(0), posts.get(1));
        String url = System.getProperty("commsvc.url");
        // Port 1 is expected to refuse connections, so sendEmail must return false rather than
        // throw.
        System.setProperty("commsvc.url", "http://localhost:1/send");
        try
        {
            assertFalse(Email.sendEmail(model, "FS 0 hours"));
        }
        finally
        {
            // Restores the in-test server's address for the tests that follow.
            System.setProperty("commsvc.url", url);
        }
    }
}

/*
 * Pins the Joda-Time clock to 10:00 today before each test and restores the system clock
 * afterwards; the database's NOW() is not affected. Each department gets three tasks, one per
 * breach kind, and each job is expected to send three mails that each list only the matching
 * incident id.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import matrix.ReportName;
import report.BreachReport;
import task_management.TaskManagementReport;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TaskManagementTest extends ReportTestBase
{
    /**
     * Ids are a department prefix plus a digit: 80x for SELLER_SUPPORT and 90x for EKL.
     */
    private static final List<String> INCIDENTS = Arrays.asList("801", "802", "803", "901", "902", "903");

    @Before
    public void workingHoursAndTasks() throws Exception
    {
        // Keeps today's date and sets the time to 10:00:00.000.
        DateTimeUtils.setCurrentMillisFixed(new DateTime().withTime(10, 0, 0, 0).getMillis());
        // per department: a CS and a department task unanswered past response, and an answered one past resolution
        for (String[] department : new String[][] { { "SELLER_SUPPORT", "80" }, { "EKL", "90" } })
        {
            // Ids are built by concatenation, so "80" + "1" gives 801. Task 1 is a CS task with no
            // response past its due time, task 2 the same for DEPARTMENT, and task 3 was answered
            // but is past its resolution date.
            sql("INSERT INTO task (incident_id, department, assigned_to, response_due_at, resolution_due_at, responded_at) VALUES"
                    + " (" + department[1] + "1, '" + department[0] + "', 'CS', NOW() - INTERVAL 1 HOUR, NOW() + INTERVAL 1 DAY, NULL),"
                    + " (" + department[1] + "2, '" + department[0] + "', 'DEPARTMENT', NOW() - INTERVAL 1 HOUR, NOW() + INTERVAL 1 DAY, NULL),"
                    + " (" + department[1] + "3, '" + department[0] + "', 'DEPARTMENT', NOW() - INTERVAL 1 DAY, NOW() - INTERVAL 1 HOUR, NOW() - INTERVAL 20 HOUR)");
        }
    }

    @After
    public void realClock()
    {
        // Without this, the fixed clock would carry over into later tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Matches whole cells so that each id counts only as an exact entry.
     */
    private static void assertIncidents(String body, String... expected)
    {
        for (String incident : INCIDENTS)
        {
            assertEquals(incident, Arrays.asList(expected).contains(incident), body.contains("<td>" + incident + "</td>"));
        }
    }

    @Test
    public void taskManagementMailsTheThreeEklBreaches() throws Exception
    {
        ReportUtil.executeReport(ReportName.TASK_MANAGEMENT);
        // The CS mail goes to TASK_MANAGEMENT's list, and the two department mails go to
        // TASK_MANAGEMENT_EKL's.
        assertIncidents(mail("CS-EKL task response SLA breach", ReportName.TASK_MANAGEMENT), "901");
        assertIncidents(mail("EKL task response SLA breach", ReportName.TASK_MANAGEMENT_EKL), "902");
        assertIncidents(mail("EKL task resolution SLA breach", ReportName.TASK_MANAGEMENT_EKL), "903");
    }

    @Test
    public void taskManagementSellerMailsTheThreeSellerSupportBreaches() throws Exception
    {
        ReportUtil.executeReport(ReportName.TASK_MANAGEMENT_SELLER);
        assertIncidents(mail("CS-Seller Support task response SLA breach", ReportName.TASK_MANAGEMENT_SELLER), "801");
        assertIncidents(mail("Seller Support task response SLA breach", ReportName.TASK_MANAGEMENT_SELLER), "802");
        assertIncidents(mail("Seller Support task resolution SLA breach", ReportName.TASK_MANAGEMENT_SELLER), "803");
    }

    @Test
    public void answeredResolvedAndNotYetDueTasksAreLeftOut() throws Exception
    {
        // Task 1 was answered and is not yet due for resolution, task 2 is resolved, and task 3's
        // response is not yet due. Only task 4, a CS task, is unanswered and past both dates.
        sql("TRUNCATE task; INSERT INTO task (incident_id, department, assigned_to, response_due_at, resolution_due_at, responded_at, resolved_at) VALUES"
                + " (1, 'EKL', 'CS', NOW() - INTERVAL 2 HOUR, NOW() + INTERVAL 1 HOUR, NOW() - INTERVAL 1 HOUR, NULL),"
                + " (2, 'EKL', 'DEPARTMENT', NOW() - INTERVAL 2 DAY, NOW() - INTERVAL 1 DAY, NULL, NOW() - INTERVAL 1 HOUR),"
                + " (3, 'EKL', 'CS', NOW() + INTERVAL 1 HOUR, NOW() + INTERVAL 1 DAY, NULL, NULL),"
                + " (4, 'EKL', 'CS', NOW() - INTERVAL 2 DAY, NOW() - INTERVAL 1 DAY, NULL, NULL)");
        TaskManagementReport report = new TaskManagementReport();
        for (BreachReport breach : new BreachReport[] { report.getTaskManagementReport(), report.getTaskManagementReportForResolution() })
        {
            assertEquals(1, breach.getRows().size());
            // The incident id is read from the second column.
            assertEquals("4", breach.getRows().get(0)[1]);
        }
        // The response report must stay empty even though task 4 is past its response time.
        assertEquals(0, report.getTaskManagementReportForResponse().getRows().size());
    }
}

/*
 * Builds task SLA breach reports for a department from one shared SELECT prefix plus either a
 * response or a resolution condition; the subclass reuses the protected helpers for another
 * department.
 */
package task_management;

import report.BreachReport;
import report.ReportQuery;

public class TaskManagementReport
{
    /**
     * The prefix ends with AND and a space, so every caller must append a condition; the first ?
     * is always the department.
     */
    private static final String OPEN_TASKS = "SELECT id AS 'Task', incident_id AS 'Incident', assigned_to AS 'Assigned to',"
            + " response_due_at AS 'Response due', resolution_due_at AS 'Resolution due' FROM task"
            + " WHERE department = ? AND resolved_at IS NULL AND ";

    // Unanswered, unresolved tasks of the department assigned to CS or DEPARTMENT, past their response deadline
    protected BreachReport responseBreach(String reportName, String department, String assignedTo)
    {
        // Parameters bind in text order: department for the prefix, then assignedTo for the
        // appended clause.
        return ReportQuery.run(reportName, OPEN_TASKS + "responded_at IS NULL AND assigned_to = ? AND response_due_at <= NOW() ORDER BY id",
                department, assignedTo);
    }

    // Unresolved tasks of the department past their resolution deadline
    protected BreachReport resolutionBreach(String reportName, String department)
    {
        // Unlike response breaches, this includes tasks already responded to and tasks of every
        // assignee.
        return ReportQuery.run(reportName, OPEN_TASKS + "resolution_due_at <= NOW() ORDER BY id", department);
    }

    public BreachReport getTaskManagementReport()
    {
        return responseBreach("CS-EKL task response SLA breach", "EKL", "CS");
    }

    public BreachReport getTaskManagementReportForResponse()
    {
        return responseBreach("EKL task response SLA breach", "EKL", "DEPARTMENT");
    }

    public BreachReport getTaskManagementReportForResolution()
    {
        return resolutionBreach("EKL task resolution SLA breach", "EKL");
    }
}

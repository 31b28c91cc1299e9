/*
 * Runs SQL against the database named in Settings and turns the result into a BreachReport of
 * string cells; queueBreach builds the incident SLA query on top of run.
 */
package report;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import main.Settings;

public class ReportQuery
{
    // Runs a parameterised query on the Oathkeeper database; the column labels become the headings
    public static BreachReport run(String reportName, String sql, Object... params)
    {
        // Each call opens its own connection; try-with-resources closes the statement and
        // connection, which also closes the result set.
        try (Connection connection = DriverManager.getConnection(Settings.get("db.url"), Settings.get("db.user"), Settings.get("db.password"));
             PreparedStatement statement = connection.prepareStatement(sql))
        {
            for (int i = 0; i < params.length; i++)
            {
                // Placeholders are 1-based, so params[0] binds the first ?; the number of params
                // must match the placeholders.
                statement.setObject(i + 1, params[i]);
            }
            ResultSet resultSet = statement.executeQuery();
            ResultSetMetaData metaData = resultSet.getMetaData();
            List<String> headings = new ArrayList<String>();
            for (int i = 1; i <= metaData.getColumnCount(); i++)
            {
                // Labels rather than column names are read, so the AS aliases in the SQL become
                // the headings.
                headings.add(metaData.getColumnLabel(i));
            }
            List<String[]> rows = new ArrayList<String[]>();
            while (resultSet.next())
            {
                String[] row = new String[headings.size()];
                for (int i = 0; i < row.length; i++)
                {
                    // getString gives null for SQL NULL, which BreachReport prints as an empty
                    // cell.
                    row[i] = resultSet.getString(i + 1);
                }
                rows.add(row);
            }
            System.out.println(reportName + " :: " + rows.size() + " rows");
            return new BreachReport(reportName, headings, rows);
        }
        catch (SQLException e)
        {
            // SQL failures become unchecked, so callers need no throws clause, and a failed query
            // stops the caller unless it catches this.
            throw new IllegalStateException("Report query failed for " + reportName, e);
        }
    }

    // Open incidents of a queue whose SLA is at least the given hours past
    public static BreachReport queueBreach(String queue, String title, int hours)
    {
        // Example: Refunds with 8 gives 'Refunds SLA breach beyond 8 hours'; with 0 just 'Refunds
        // SLA breach'.
        String reportName = hours == 0 ? title + " SLA breach" : title + " SLA breach beyond " + hours + " hours";
        // hours binds into INTERVAL ? HOUR, so an incident due at 10:00 appears in the 8-hour
        // report from 18:00 on.
        return run(reportName,
                "SELECT id AS 'Incident', order_id AS 'Order', status AS 'Status', sla_due_at AS 'SLA due' FROM incident"
                + " WHERE queue = ? AND status <> 'CLOSED' AND sla_due_at <= NOW() - INTERVAL ? HOUR ORDER BY sla_due_at",
                queue, hours);
    }
}

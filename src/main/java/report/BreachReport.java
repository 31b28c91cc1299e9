/*
 * Holds a named table of text cells and renders it as an HTML fragment: heading, then a table or a
 * placeholder line, then a sign-off.
 */
package report;

import java.util.List;

public class BreachReport
{
    private final String reportName;
    private final List<String> headings;
    /**
     * Each row should have one cell per heading; toHtml writes cells as given, so a shorter or
     * longer row gives a ragged table.
     */
    private final List<String[]> rows;

    public BreachReport(String reportName, List<String> headings, List<String[]> rows)
    {
        this.reportName = reportName;
        // The lists are stored as passed, not copied, so later changes by the caller show up in
        // the report.
        this.headings = headings;
        this.rows = rows;
    }

    public String getReportName()
    {
        return reportName;
    }

    public List<String[]> getRows()
    {
        return rows;
    }

    public String toHtml()
    {
        StringBuilder html = new StringBuilder("<h3>" + reportName + "</h3>\n");
        // With no rows the headings are omitted and a No records line is shown instead.
        if (rows.isEmpty())
        {
            html.append("<p>No records</p>\n");
        }
        else
        {
            html.append("<table border=\"1\" cellpadding=\"4\">\n<tr>");
            for (String heading : headings)
            {
                html.append("<th>").append(heading).append("</th>");
            }
            html.append("</tr>\n");
            for (String[] row : rows)
            {
                html.append("<tr>");
                for (String cell : row)
                {
                    html.append("<td>").append(cell == null ? "" : cell).append("</td>");
                }
                html.append("</tr>\n");
            }
            html.append("</table>\n");
        }
        // The sign-off is appended in both cases.
        return html.append("<p>Regards,<br>Oathkeeper</p>").toString();
    }
}

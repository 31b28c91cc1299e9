/*
 * Each method calls ReportQuery.queueBreach for the FORWARD_SHIPMENT queue and differs only in the
 * hour argument. Because each threshold is a lower bound, an incident in a later report also
 * appears in the earlier ones.
 */
package report;

// Open Forward Shipment incidents past their SLA by at least 0, 8, 16 and 24 hours
public class BreachReportGenerate
{
    public BreachReport getForwardShipment()
    {
        // Zero takes every open incident already past its due time.
        return ReportQuery.queueBreach("FORWARD_SHIPMENT", "Forward Shipment", 0);
    }

    public BreachReport getForwardShipment8Hours()
    {
        return ReportQuery.queueBreach("FORWARD_SHIPMENT", "Forward Shipment", 8);
    }

    public BreachReport getForwardShipment16Hours()
    {
        return ReportQuery.queueBreach("FORWARD_SHIPMENT", "Forward Shipment", 16);
    }

    public BreachReport getForwardShipment24Hours()
    {
        return ReportQuery.queueBreach("FORWARD_SHIPMENT", "Forward Shipment", 24);
    }
}

/*
 * Runs the report named in args[0], else the incident escalation dashboard.
 */
package main;

import matrix.ReportName;

public class OathkeeperMain 
{

	public static void main(String[] args) 
	{
		ReportUtil.executeReport(args.length > 0 ? ReportName.valueOf(args[0]) : ReportName.INCIDENT_ESCALATION_DASHBOARD);
	
	}
}

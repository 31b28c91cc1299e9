/*
 * Maps each report type to a fixed, comma-separated string of email recipients. One static method
 * switches on the ReportName and returns the hardcoded list for that report. Names that have no
 * case fall to the default and yield an empty string. No state is kept between calls.
 */
package email;

import matrix.ReportName;

/**
 * Holds only a static lookup. The recipient lists live in code, so changing who receives a report
 * means editing the matching case here.
 */
public class EmailRecipientList 
{

	/**
	 * Returns the recipient string for reportName by switching on the enum constant. The result is
	 * one comma-separated address list with no spaces after the commas. A null reportName makes
	 * the switch throw NullPointerException before any case is tried.
	 */
	public static String getRecipientList(ReportName reportName){
		// Starts empty so that the default branch returns an empty string rather than null.
		String recipient = "";
		switch (reportName){	
			case INCIDENT_ESCALATION_DASHBOARD:
				// Each fragment of a concatenated list ends in a comma, so the joined string keeps
				// one comma between neighbours; dropping one would fuse two addresses into one.
				// This list joins 14 addresses.
				recipient = "user01@corp.example,user02@corp.example,user03@corp.example,user04@corp.example," +
									"user05@corp.example,user06@corp.example,user07@corp.example,"
									+ "team01@corp.example,user08@corp.example,team02@corp.example,"
									+ "team03@corp.example,user09@corp.example,user10@corp.example,user11@corp.example";
				break;
			case CALL_BACK:
				recipient = "user01@corp.example,team04@corp.example,"
								+ "user12@corp.example,user09@corp.example,user13@corp.example,"
								+ "user14@corp.example,user15@corp.example,user16@corp.example,"
								+ "user17@corp.example,user18@corp.example,user19@corp.example,"
								+ "team05@corp.example,user20@corp.example,user21@corp.example,user22@corp.example";
				break;
			case CALL_SCHEDULE_REPORT:
				recipient = "user01@corp.example,user09@corp.example,user15@corp.example,user23@corp.example,"
								+ "user24@corp.example,team02@corp.example,user25@corp.example,team06@corp.example,"
								+ "team07@corp.example,team05@corp.example";
				break;
			// Holds the same ten addresses as CALL_SCHEDULE_REPORT, but as a separate copy, so an
			// edit to one list does not reach the other.
			case CALL_SCHEDULE_REPORT_SMARTCHECK:
				recipient = "user01@corp.example,user09@corp.example,user15@corp.example,user23@corp.example,"
								+ "user24@corp.example,team02@corp.example,user25@corp.example,team06@corp.example,"
								+ "team07@corp.example,team05@corp.example";
				break;
			case TASK_MANAGEMENT:
				recipient = "user01@corp.example,user09@corp.example,"
								+ "user26@corp.example,user27@corp.example,user28@corp.example,"
								+ "user29@corp.example,user30@corp.example,user31@corp.example,user32@corp.example,"
								+ "user33@corp.example,user34@logistics.example,user35@logistics.example,user36@logistics.example,"
								+ "user37@logistics.example,team08@logistics.example,team09@logistics.example,"
								+ "team10@logistics.example,team11@logistics.example,user38@corp.example,"
								+ "user39@corp.example";
				break;
			// Matches the TASK_MANAGEMENT list minus one corp address, and the two must be edited
			// separately.
			case TASK_MANAGEMENT_EKL:
				recipient = "user01@corp.example,user09@corp.example,"
								+ "user26@corp.example,user27@corp.example,user28@corp.example,"
								+ "user29@corp.example,user30@corp.example,user31@corp.example,user32@corp.example,"
								+ "user34@logistics.example,user35@logistics.example,user36@logistics.example,"
								+ "user37@logistics.example,team08@logistics.example,team09@logistics.example,"
								+ "team10@logistics.example,team11@logistics.example,user38@corp.example,"
								+ "user39@corp.example";
				break;
			case SERVICE_RETURN_0_HOURS:
				recipient = "team03@corp.example,user40@corp.example,user27@corp.example," +
									"user41@corp.example,user42@corp.example,user43@corp.example,"
								+ "user09@corp.example,user44@corp.example,user10@corp.example,user11@corp.example";
				break;
			// Holds the 0-hour list plus one more address, 11 in all.
			case SERVICE_RETURN_8_HOURS:
				recipient = "team03@corp.example,user40@corp.example,user45@corp.example,user27@corp.example,"
								+ "user41@corp.example,user42@corp.example,user43@corp.example,user09@corp.example,user44@corp.example,user10@corp.example,user11@corp.example";
				break;
			case SERVICE_RETURN_16_HOURS:
				recipient = "team03@corp.example,user45@corp.example,user27@corp.example,"
								+ "user41@corp.example,user42@corp.example,user43@corp.example,user09@corp.example,"
								+ "user09@corp.example,user44@corp.example,user10@corp.example,user11@corp.example";
				break;
			case SERVICE_RETURN_24_HOURS:
				recipient = "team03@corp.example,user33@corp.example,user27@corp.example,"
								+ "user41@corp.example,user42@corp.example,user43@corp.example,user09@corp.example,user44@corp.example,user10@corp.example,user11@corp.example";	
				break;
			case CALL_ME_BACK:
				// The shortest list, with four addresses joined from two literals into one string.
				recipient = "user01@corp.example,user14@corp.example,team02@corp.example," + "user09@corp.example";
				break;
			case TASK_MANAGEMENT_SELLER:
				recipient = "user01@corp.example,user46@corp.example,user47@corp.example,user48@corp.example," +
									"user49@corp.example,user50@corp.example," +
									"user51@corp.example,user52@corp.example," +
									"user53@corp.example,user54@corp.example,user41@corp.example," +
                    			    "user44@corp.example,user55@corp.example,user43@corp.example," +
                    			    "user27@corp.example,user09@corp.example,user56@corp.example,user57@corp.example,user40@corp.example";
				// Only this case writes its list to standard output, and it does so on each lookup
				// of the seller report.
				System.out.println(" in task seller case :: "+recipient);
				break;
			case RMT_CALLBACK_DASHBOARD:
				recipient = "user01@corp.example,user13@corp.example,user08@corp.example,"
							+ "user58@corp.example,user59@corp.example,team01@corp.example,"
							+ "user60@corp.example,user15@corp.example,user12@corp.example,"
							+ "user17@corp.example,user27@corp.example,user61@corp.example,"
							+ "user09@corp.example,user62@corp.example,user63@corp.example,"
							+ "team02@corp.example,team05@corp.example,team06@corp.example";
				break;
			case ESCALATION_DASHBOARD:
				recipient = "user08@corp.example,user59@corp.example,user64@corp.example," +
								"team01@corp.example,user65@corp.example,user66@corp.example," +
								"user67@corp.example,user60@corp.example,user19@corp.example," +
								"user01@corp.example,team02@corp.example,team03@corp.example,user27@corp.example,"
								+ "\nuser41@corp.example,user42@corp.example,user43@corp.example,user09@corp.example,user10@corp.example,user11@corp.example";
				break;
			case RE_PROMISE_ESCALATION_DASHBOARD:
				recipient = "user64@corp.example," +
							"team01@corp.example,user65@corp.example,user66@corp.example," +
							"user60@corp.example,user19@corp.example,"
							+ "\nteam02@corp.example,team03@corp.example,user68@corp.example,user27@corp.example,"
							+ "user41@corp.example,user42@corp.example,"
							+ "\nuser43@corp.example,user09@corp.example,"
							+ "user01@corp.example,user10@corp.example,user11@corp.example";
				break;
			// Report names without a case here, including any constants added to ReportName later,
			// return the initial empty string.
			default:
				break;
		}
		// Returned as a single string; nothing here splits or validates the addresses.
		return recipient;
	
	}
}

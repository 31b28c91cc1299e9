package email;

import matrix.ReportName;
import refund_dn_expect.MailHelper;

public class SendHTMLEmail
{
    // Mails the report's recipients, plus the extra ones where given; tries once more when the first send fails
    public static boolean sendAutoRetryMail(ReportName reportName, String subject, String body, boolean isAces, String extraRecipients)
    {
        String recipients = EmailRecipientList.getRecipientList(reportName);
        if (!extraRecipients.isEmpty())
        {
            recipients = recipients + "," + extraRecipients;
        }
        boolean sent = MailHelper.sendMail(subject, body, recipients);
        if (!sent)
        {
            System.out.println("Retrying mail :: " + subject);
            sent = MailHelper.sendMail(subject, body, recipients);
        }
        return sent;
    }
}

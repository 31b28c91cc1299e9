/*
 * Sends one HTML message through an SMTP server whose host, port and sender address come from
 * Settings, returning the outcome as a boolean.
 */
package refund_dn_expect;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import main.Settings;

public class MailHelper
{
    // Sends an HTML mail over SMTP to a comma-separated list of recipients
    public static boolean sendMail(String subject, String htmlBody, String recipients)
    {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", Settings.get("mail.smtp.host"));
        properties.put("mail.smtp.port", Settings.get("mail.smtp.port"));
        try
        {
            MimeMessage message = new MimeMessage(Session.getInstance(properties));
            message.setFrom(new InternetAddress(Settings.get("mail.from")));
            // Whitespace is stripped before parsing, so 'a@x, b@y' becomes two addresses; a
            // malformed address raises a MessagingException and returns false.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients.replaceAll("\\s", "")));
            message.setSubject(subject);
            message.setContent(htmlBody, "text/html; charset=utf-8");
            // Transport.send connects, delivers and closes; any delivery failure lands in the
            // catch and returns false.
            Transport.send(message);
            System.out.println("Mail sent :: " + subject);
            return true;
        }
        catch (MessagingException e)
        {
            System.out.println("Mail not sent :: " + subject + " :: " + e);
            return false;
        }
    }
}

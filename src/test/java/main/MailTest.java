/*
 * Checks the failure paths of mail sending. MailHelper.sendMail must return false with no
 * recipients and with the SMTP server stopped. sendAutoRetryMail is run against a socket that
 * closes each connection at once and must try exactly twice.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import email.SendHTMLEmail;
import matrix.ReportName;
import refund_dn_expect.MailHelper;

import org.junit.Test;

public class MailTest extends ReportTestBase
{
    @Test
    public void sendMailReturnsFalseWithoutRecipientsOrServer() throws Exception
    {
        assertFalse(MailHelper.sendMail("subject", "<p>body</p>", ""));
        assertEquals(0, greenMail.getReceivedMessages().length);
        // Nothing listens on the port that cleanUp configured after this.
        greenMail.stop();
        assertFalse(MailHelper.sendMail("subject", "<p>body</p>", "user01@corp.example"));
    }

    @Test
    public void autoRetryMailSendsASecondTimeAfterAFailure() throws Exception
    {
        final AtomicInteger connections = new AtomicInteger();
        // Port 0 lets the system pick a free port.
        try (final ServerSocket failingServer = new ServerSocket(0))
        {
            // Counts each accepted connection. The loop ends when accept throws after the server
            // socket is closed at the end of the try block.
            new Thread(() -> {
                try
                {
                    while (true)
                    {
                        Socket socket = failingServer.accept();
                        connections.incrementAndGet();
                        socket.close();
                    }
                }
                catch (Exception closed)
                {
                }
            }).start();
            // cleanUp points mail back at GreenMail before the next test.
            System.setProperty("mail.smtp.port", String.valueOf(failingServer.getLocalPort()));
            assertFalse(SendHTMLEmail.sendAutoRetryMail(ReportName.RMT_CALLBACK_DASHBOARD, "subject", "<p>body</p>", false, ""));
            // Two connections are the first attempt plus the single retry.
            assertEquals(2, connections.get());
        }
    }
}

/*
 * Builds shared fixtures once per test class and resets them before each test. It reruns the
 * schema script under the test database name, and starts an HTTP server that records each form
 * post into posts and answers with commServiceAnswer. System properties point the jobs at these
 * services. Helpers run raw SQL, find one mail by subject and verify its recipients, and build
 * expected table rows.
 */
package main;

import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import email.EmailRecipientList;
import matrix.ReportName;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;

// Runs each job against the oathkeeper_test database, a GreenMail SMTP server and an in-test communication service
public abstract class ReportTestBase
{
    /**
     * Synchronized because the HTTP server's handler thread adds to it while tests read it.
     */
    protected static final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /**
     * Volatile for the same reason; tests change it, and the handler thread reads it.
     */
    protected static volatile int commServiceAnswer = 200;

    /**
     * A new SMTP server on a free port for each test; cleanUp reads its port.
     */
    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP.dynamicPort());

    @BeforeClass
    public static void startServices() throws Exception
    {
        // The "\A" delimiter makes the whole script one token.
        String schema = new Scanner(ReportTestBase.class.getResourceAsStream("/schema.sql"), "UTF-8").useDelimiter("\\A").next();
        // Renames every occurrence of "oathkeeper" in the script. allowMultiQueries lets the whole
        // script run in one execute call.
        sql("jdbc:mariadb://localhost:3306/?allowMultiQueries=true", schema.replace("oathkeeper", "oathkeeper_test"));
        System.setProperty("db.url", "jdbc:mariadb://localhost:3306/oathkeeper_test");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<String, String>();
            try (InputStream in = exchange.getRequestBody())
            {
                for (String pair : new Scanner(in, "UTF-8").useDelimiter("\\A").next().split("&"))
                {
                    // Each pair is URL-decoded into the map; a repeated key keeps the last value.
                    form.put(URLDecoder.decode(pair.split("=")[0], "UTF-8"), URLDecoder.decode(pair.split("=")[1], "UTF-8"));
                }
            }
            posts.add(form);
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(commServiceAnswer, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("commsvc.url", "http://localhost:" + server.getAddress().getPort() + "/send");
    }

    @Before
    public void cleanUp() throws Exception
    {
        // Resets the port because MailTest points it elsewhere.
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
        sql("TRUNCATE incident; TRUNCATE task; TRUNCATE callback");
        posts.clear();
        commServiceAnswer = 200;
    }

    protected static void sql(String statements) throws Exception
    {
        sql("jdbc:mariadb://localhost:3306/oathkeeper_test?allowMultiQueries=true", statements);
    }

    private static void sql(String url, String statements) throws Exception
    {
        try (Connection connection = DriverManager.getConnection(url, "root", "");
             Statement statement = connection.createStatement())
        {
            statement.execute(statements);
        }
    }

    // The one mail of this subject (less its date), checked to be addressed to the report's list; returns its HTML body
    protected String mail(String subject, ReportName recipients) throws Exception
    {
        MimeMessage found = null;
        Set<String> subjects = new HashSet<String>();
        for (MimeMessage message : greenMail.getReceivedMessages())
        {
            // Strips a trailing time, such as "12:05 PM", before comparing. subjects.add lets
            // identical copies of one message count once; two distinct subjects that reduce to the
            // same title fail the next assertion.
            if (message.getSubject().replaceAll("\\s*\\d[\\d: -]*( [AP]M)?$", "").trim().equals(subject) && subjects.add(message.getSubject()))
            {
                assertEquals("one mail titled " + subject, null, found);
                found = message;
            }
        }
        // Compares address sets, so order and duplicates don't matter; whitespace is removed from
        // the list before parsing.
        assertEquals(addresses(InternetAddress.parse(EmailRecipientList.getRecipientList(recipients).replaceAll("\\s", ""))),
                addresses(found.getRecipients(Message.RecipientType.TO)));
        // Expects a single-part body and turns CRLF into LF so expected strings can use "\n".
        return ((String) found.getContent()).replace("\r\n", "\n");
    }

    private static Set<String> addresses(Address[] list)
    {
        Set<String> addresses = new HashSet<String>();
        for (Address address : list)
        {
            addresses.add(address.toString());
        }
        return addresses;
    }

    /**
     * For example, row("OPEN", "2") gives "<tr><td>OPEN</td><td>2</td></tr>".
     */
    protected static String row(String... cells)
    {
        StringBuilder row = new StringBuilder("<tr>");
        for (String cell : cells)
        {
            row.append("<td>").append(cell).append("</td>");
        }
        return row.append("</tr>").toString();
    }
}

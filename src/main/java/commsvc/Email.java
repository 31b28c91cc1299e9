/*
 * Posts a message name and its model values as a URL-encoded form to the communication service URL
 * from Settings, and returns success as a boolean instead of throwing.
 */
package commsvc;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import main.Settings;

public class Email
{
    // Posts the message to the communication service, which holds the recipients of each name
    public static boolean sendEmail(Map<String, Object> model, String name)
    {
        try
        {
            // The name field comes first; each model value is turned into text with
            // String.valueOf, so a null value is sent as the text null.
            StringBuilder form = new StringBuilder("name=" + URLEncoder.encode(name, "UTF-8"));
            for (Map.Entry<String, Object> entry : model.entrySet())
            {
                form.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(Settings.get("commsvc.url")).openConnection();
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, or the form body cannot be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // Only 200 counts as sent; any other status, even 201, returns false.
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code != 200)
            {
                System.out.println("Communication service answered " + code + " for " + name);
                return false;
            }
            System.out.println("Message sent :: " + name);
            return true;
        }
        catch (Exception e)
        {
            // Every failure, including a missing URL setting, is logged and returned as false.
            System.out.println("Communication service not reached for " + name + " :: " + e);
            return false;
        }
    }
}

// Stand-in for the communication service, which is not available here: a small HTTP server that takes
// the report messages that commsvc.Email posts (name, SUBJECT, BODY), prints each one it delivers and answers 200.
// Start it with: java stubs/CommService.java [port]   (default 8089, matching commsvc.url)

import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class CommService
{
    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody())
            {
                String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("---- message delivered ----");
                for (String pair : form.split("&"))
                {
                    String[] keyValue = pair.split("=", 2);
                    System.out.println(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8) + ": "
                            + (keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : ""));
                }
            }
            byte[] answer = "OK".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("Communication service stand-in listening on http://localhost:" + port + "/send");
    }
}

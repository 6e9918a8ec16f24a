// Stand-in for the minecraft-heads.com API: an HTTP server on localhost answering with the heads JSON file it is given, read at each request.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class HeadsApi {

    // Serves the file on the port (0: any free one), and points the mod's setting at it
    public static HttpServer serve(Path file, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("creative_heads.api_url", "http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }
}

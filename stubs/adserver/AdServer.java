// A plain stand-in for the Ad Generation ad server, which is not rebuilt here.
// Serves ads from a data file on 127.0.0.1: java stubs/adserver/AdServer.java PORT [stubs/ads.tsv]
// Each line of the file: location id, schedule id, answer; {base} in an answer is this server's address.
// A request gets its location's first answer whose schedule id it does not list in sid, else no ad.
// Each ad's main image (/img/...) is main-image.png beside the data file, a plain placeholder.
// Every request it is called on, ad, beacon or tracker, is printed on a line.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer {
    /** Each request it was called on, as path and query. */
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> ads = new ArrayList<>();
        for (String line : Files.readAllLines(data)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                ads.add(line.split("\t", 3));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] image = Files.readAllBytes(data.resolveSibling("main-image.png"));
        server.createContext("/", exchange -> {
            String call = exchange.getRequestURI().toString();
            System.out.println("AdServer " + call);
            calls.add(call);
            String answer = "";
            if (exchange.getRequestURI().getPath().equals("/adsv/v1")) {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                List<String> skip = Arrays.asList(query.getOrDefault("sid", "").split(","));
                answer = "{\"noad\":true}";
                for (String[] ad : ads) {
                    if (ad[0].equals(query.get("id")) && !skip.contains(ad[1])) {
                        answer = ad[2].replace("{base}", base);
                        break;
                    }
                }
            }
            byte[] body = call.startsWith("/img/") ? image : answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/ads.tsv"));
    }
}

/*
 * STAND-IN, not the app's real feed servers: a small HTTP server on a loopback port that answers
 * for the app's two feed hosts when the app's JVM has http.proxyHost/http.proxyPort pointed at it.
 *
 * It serves /Karmashuchi/GetJSONString, /MediaNews/GetJSONString and /Video/GetJSONString, each
 * as {"menu":{"<feed>":{"item":<items>}}}, where <items> is the text of <feed>.json in its data
 * folder (karmashuchi.json, medianews.json, videoarchive.json), read once at start. Any other file
 * of the data folder (the item images) is served as it is; the rest, and a feed whose file is
 * missing, is 404.
 *
 * Start: java stubs/feedserver/FeedServer.java <port> <data folder>
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FeedServer {

	public static HttpServer start(int port, final File data) throws IOException {
		final Map<String, byte[]> feeds = new HashMap<String, byte[]>();
		String[][] paths = { { "/Karmashuchi/GetJSONString", "karmashuchi" },
				{ "/MediaNews/GetJSONString", "medianews" },
				{ "/Video/GetJSONString", "videoarchive" } };
		for (String[] path : paths) {
			File items = new File(data, path[1] + ".json");
			if (items.isFile()) {
				String body = "{\"menu\":{\"" + path[1] + "\":{\"item\":"
						+ new String(Files.readAllBytes(items.toPath()), StandardCharsets.UTF_8)
						+ "}}}";
				feeds.put(path[0], body.getBytes(StandardCharsets.UTF_8));
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			File file = new File(data, path);
			byte[] body = feeds.get(path);
			if (body != null) {
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			} else if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			}
			if (body == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("feed stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}
}

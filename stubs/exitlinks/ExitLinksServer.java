/*
 * Stand-in for the links server that Activity_Exit posts to, which can't be had here: a small
 * HTTP server on the JDK's com.sun.net.httpserver, listening on the loopback address only.
 *
 *   java stubs/exitlinks/ExitLinksServer.java PORT     (from the project's root)
 *
 * A POST to /exit/exitlinks.php whose form carries packagename gets
 * {"data":[{"AppName":...,"PkgName":...,"AppIcon":...}, ...]}, one entry for each line of
 * apps.tsv beside this file (name, package, icon file, tab-separated); AppIcon is this server's
 * own address for that icon, which it serves from icons/. A POST without packagename gets 400.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.StringJoiner;

public class ExitLinksServer {

	static final Path DIR = Paths.get("stubs", "exitlinks");

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/exit/exitlinks.php", ExitLinksServer::links);
		server.createContext("/exit/icons/", ExitLinksServer::icon);
		server.start();
		System.out.println("Exit links server on http://127.0.0.1:" + port + "/exit/exitlinks.php");
	}

	static void links(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (!"POST".equals(exchange.getRequestMethod()) || formValue(body, "packagename") == null) {
			send(exchange, 400, "text/plain", "packagename is required".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/exit/icons/";
		StringJoiner json = new StringJoiner(",", "{\"data\":[", "]}");
		for (String line : Files.readAllLines(DIR.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
			String[] app = line.split("\t");
			json.add("{\"AppName\":" + quote(app[0]) + ",\"PkgName\":" + quote(app[1])
					+ ",\"AppIcon\":" + quote(iconBase + app[2]) + "}");
		}
		send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
	}

	static void icon(HttpExchange exchange) throws IOException {
		Path file = DIR.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
		if (Files.isRegularFile(file)) {
			send(exchange, 200, "image/png", Files.readAllBytes(file));
		} else {
			send(exchange, 404, "text/plain", new byte[0]);
		}
	}

	/** The decoded value of a field of an application/x-www-form-urlencoded body, or null. */
	static String formValue(String body, String name) {
		for (String pair : body.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0 && URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}

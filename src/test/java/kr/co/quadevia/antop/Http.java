/*
 * Test helper that sends GET requests or form POST requests to the web app on the local server,
 * and parses the answers as JSON or as a DOM document. Bodies are read as UTF-8 and the status
 * code is ignored, so tests judge error answers by their body alone.
 */
package kr.co.quadevia.antop;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Asks the web app that jetty:start serves, and parses its answers. */
class Http {

	static String get(String pathAndQuery) throws Exception {
		// A new HttpClient is built for each call, so requests share no connection state.
		HttpRequest req = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + pathAndQuery)).build();
		return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
	}

	/**
	 * form must already be URL-encoded, because it is sent as the body without changes.
	 */
	static String post(String path, String form) throws Exception {
		HttpRequest req = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build();
		return HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
	}

	static JsonNode json(String body) throws Exception {
		return new ObjectMapper().readTree(body);
	}

	static Document xml(String body) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
	}
}

/*
 * Integration tests that call each lookup of the running web app over HTTP and check its answers.
 * rows asks each lookup in both json and xml, and it requires the two formats to list the same
 * values in the same order before it returns them. Error answers are read as XML and checked for
 * code 500 and a part of the message. The tests cover filters, paging, a missing or bad output
 * type, and failures raised while serving a request.
 */
package kr.co.quadevia.antop;

import static kr.co.quadevia.antop.Http.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.JsonNode;

public class HrLookupsIT {

	/** Asks one lookup in json and in xml, and gives the field of each row, the same in both. */
	private static List<String> rows(String lookup, String query, String field) throws Exception {
		List<String> fromJson = new ArrayList<String>();
		// The query is appended as it is, so callers must pass it already URL-encoded; a '+' in it
		// decodes to a space.
		JsonNode json = json(get(lookup + "?t=json&" + query));
		assertEquals("200", json.get("code").asText());
		for (JsonNode row : json.get("data")) fromJson.add(row.get(field).asText());
		List<String> fromXml = new ArrayList<String>();
		Document xml = xml(get(lookup + "?t=xml&" + query));
		assertEquals("200", xml.getElementsByTagName("code").item(0).getTextContent());
		// Takes every element named field anywhere in the document, in document order, so that
		// order must match the order of the json data array.
		NodeList values = xml.getElementsByTagName(field);
		for (int i = 0; i < values.getLength(); i++) fromXml.add(values.item(i).getTextContent());
		assertEquals(fromJson, fromXml);
		return fromJson;
	}

	/**
	 * Always parses the body as XML; callers use it when t is missing, when t is not a known type,
	 * or when t is xml.
	 */
	private static void assertError(String body, String msg) throws Exception {
		Document xml = xml(body);
		assertEquals("500", xml.getElementsByTagName("code").item(0).getTextContent());
		assertTrue(xml.getElementsByTagName("msg").item(0).getTextContent().contains(msg));
	}

	@Test
	public void regions() throws Exception {
		// The '+' signs decode to spaces, so the name filter receives " As ".
		assertEquals(List.of("3"), rows("regions", "name=+As+", "id"));
	}

	@Test
	public void countries() throws Exception {
		assertEquals(List.of("KR", "JP"), rows("countries", "region=3&name=a", "id"));
	}

	@Test
	public void locations() throws Exception {
		assertEquals(List.of("1100"), rows("locations", "country=KR&city=us&addr=ro&postal=48&state=B", "id"));
	}

	@Test
	public void departments() throws Exception {
		assertEquals(List.of("20"), rows("departments", "name=Sales&location=1000&manager=101", "id"));
	}

	@Test
	public void jobs() throws Exception {
		assertEquals(List.of("IT_PROG", "ST_CLERK"), rows("jobs", "salary=5000", "id"));
		assertEquals(List.of("SA_REP"), rows("jobs", "title=Rep&min_salary=6000&max_salary=12000", "id"));
	}

	@Test
	public void employees() throws Exception {
		assertEquals(List.of("100", "104"), rows("employees", "name=Kim", "id"));
		assertEquals(List.of("104"), rows("employees", "name=Kim&email=BALL&phone=415&hire_date=2018-05-14&job=SA_REP&manager=101&dept=20", "id"));
	}

	@Test
	public void jobHistory() throws Exception {
		assertEquals(List.of("102", "103"), rows("jobhistory", "date=2014-05-01", "employeeId"));
		assertEquals(List.of("104"), rows("jobhistory", "emp=104&start_date=2016-01-01&end_date=2018-05-13&job=ST_CLERK&dept=50", "employeeId"));
	}

	@Test
	public void typeMissingOrBadAnswersXmlError() throws Exception {
		assertError(get("regions"), "출력 타입(t)");
		assertError(get("regions?t=yaml"), "yaml");
	}

	@Test
	public void pageOrRowBelowOneOrOutOfRange() throws Exception {
		assertError(get("regions?t=xml&page=0"), "page는 1 이상");
		assertError(get("regions?t=xml&row=0"), "row는 1 이상");
		// 300000000 pages of 10 rows come to about three billion rows, which is past
		// Integer.MAX_VALUE of 2147483647.
		assertError(get("regions?t=xml&page=300000000&row=10"), "page 범위");
	}

	@Test
	public void pagingByPageAndRow() throws Exception {
		// With two rows per page, page 2 holds the third and fourth regions. A name of a single
		// space does not narrow the result, so all four regions come back.
		assertEquals(List.of("3", "4"), rows("regions", "page=2&row=2", "id"));
		assertEquals(List.of("1", "2", "3", "4"), rows("regions", "page=1&name=+", "id"));
	}

	@Test
	public void failureInServletAnswersCode500WithMessage() throws Exception {
		JsonNode json = json(get("regions?t=json&id=abc"));
		assertEquals("500", json.get("code").asText());
		// The message is the NumberFormatException text for the bad id, passed through unchanged.
		assertEquals("For input string: \"abc\"", json.get("msg").asText());
		assertError(post("employees", "t=xml&hire_date=2018/05/14"), "Unparseable date");
	}
}

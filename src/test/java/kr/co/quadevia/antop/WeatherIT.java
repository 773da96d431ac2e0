/*
 * Integration tests for the weather batch and the inquiry endpoint, run against a local PostgreSQL
 * database and the running web app. Before the tests run, the chosen hour is wiped. A copy of the
 * feed with one temperature blanked is then run through SaveWeather to prove that a bad feed saves
 * nothing, and after that the real feed is saved. The tests check that a second batch run adds no
 * duplicate rows, that day and hour inquiries return five stations, that missing date parts give
 * errors, and that concurrent inquiries each get their own hour back.
 */
package kr.co.quadevia.antop;

import static kr.co.quadevia.antop.Http.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import batch.SaveWeather;

import com.fasterxml.jackson.databind.JsonNode;

/** The stand-in feed in stubs/ holds 2026-12-18 hour 9 with five stations. */
public class WeatherIT {

	/**
	 * Subquery with four placeholders for year, month, day and hour. execute binds all four, so
	 * each SQL passed to it must include this subquery exactly once.
	 */
	private static final String HOUR = "(SELECT id FROM weather WHERE year = ? AND month = ? AND day = ? AND hour = ?)";

	private static int execute(String sql) throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:postgresql://localhost:5432/antop", "antop", "antop");
				PreparedStatement ps = con.prepareStatement(sql)) {
			int[] values = {2026, 12, 18, 9};
			for (int i = 0; i < values.length; i++) ps.setInt(i + 1, values[i]);
			// A statement that does not start with SELECT returns the number of rows it changed. A
			// SELECT returns the first column of its first row, such as a count.
			if (!sql.startsWith("SELECT")) return ps.executeUpdate();
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	@BeforeClass
	public static void saveFeedOfNewHour() throws Exception {
		// Child rows are deleted first, so no weather_local row is left pointing at a deleted
		// weather id.
		execute("DELETE FROM weather_local WHERE weather_id IN " + HOUR);
		execute("DELETE FROM weather WHERE id IN " + HOUR);
		Path feed = Path.of("stubs/sfc_web_map.xml");
		// A feed whose third station has no temperature fails to read, and nothing of it is saved.
		Path broken = Files.createTempFile("sfc_web_map", ".xml");
		Files.writeString(broken, Files.readString(feed).replace("ta=\"-4.0\"", "ta=\"\""));
		// SaveWeather reads the location of its feed from the weather.url system property.
		System.setProperty("weather.url", broken.toUri().toString());
		SaveWeather.main(new String[0]);
		assertEquals(0, execute("SELECT count(*) FROM weather WHERE id IN " + HOUR));
		System.setProperty("weather.url", feed.toUri().toString());
		SaveWeather.main(new String[0]);
	}

	@Test
	public void batchSavesFeedWithStationsOnce() throws Exception {
		String count = "SELECT count(*) FROM weather_local WHERE weather_id IN " + HOUR;
		assertEquals(5, execute(count));
		// Running the batch again over the same feed leaves the counts at five local rows and one
		// weather row.
		SaveWeather.main(new String[0]);
		assertEquals(5, execute(count));
		assertEquals(1, execute("SELECT count(*) FROM weather WHERE id IN " + HOUR));
	}

	@Test
	public void inquiryAnswersSavedDayAndHour() throws Exception {
		JsonNode day = json(get("weather/inquiry?type=json&year=2026&month=12&day=18"));
		assertEquals("ok", day.get("status").asText());
		JsonNode locals = day.get("weathers").get(0).get("locals");
		assertEquals(5, locals.size());
		for (JsonNode local : locals) {
			if (local.get("stnId").asInt() == 105) {
				assertEquals("강릉", local.get("stnNm").asText());
				assertEquals(3.2, local.get("sdDay").asDouble(), 0);
			} else if (local.get("stnId").asInt() == 133) {
				assertTrue(local.get("desc").isNull());
			}
		}
		Document hour = xml(get("weather/inquiry?type=xml&year=2026&month=12&day=18&hour=9"));
		assertEquals("ok", hour.getElementsByTagName("status").item(0).getTextContent());
		assertEquals(5, hour.getElementsByTagName("local").getLength());
	}

	@Test
	public void inquiryWithoutDateOrDataAnswersError() throws Exception {
		String[][] cases = {
				{"month=12&day=18", "년도(year)는 필수입니다."},
				{"year=2026&day=18", "월(month)은 필수입니다."},
				{"year=2026&month=12", "일(day)은 필수입니다."},
				{"year=2026&month=12&day=18&hour=23", "데이터가 없습니다."}};
		for (String[] c : cases) {
			JsonNode json = json(get("weather/inquiry?type=json&" + c[0]));
			assertEquals("error", json.get("status").asText());
			// Including the trailing newline makes startsWith check the whole first line of the
			// message.
			assertTrue(json.get("msg").asText().startsWith(c[1] + "\n"));
		}
	}

	@Test
	public void inquiriesAtOnceEachAnswerTheirOwnHour() throws Exception {
		List<Callable<Boolean>> inquiries = new ArrayList<>();
		for (int i = 0; i < 200; i++) {
			// Even-numbered requests ask for hour 9 and odd-numbered ones for hour 23, which has
			// no data. Both must echo the hour they asked for, which shows that no request picks
			// up another request's state.
			int hour = i % 2 == 0 ? 9 : 23;
			inquiries.add(() -> json(get("weather/inquiry?type=json&year=2026&month=12&day=18&hour=" + hour)).get("hour").asInt() == hour);
		}
		ExecutorService pool = Executors.newFixedThreadPool(16);
		for (Future<Boolean> answer : pool.invokeAll(inquiries)) {
			assertTrue(answer.get());
		}
		pool.shutdown();
	}
}

/*
 * Collects one client request: the URL, the raw parameters, the output type, and a date given as
 * year, month, day and an optional hour. The date setters take strings and turn them into Integers
 * through AntopUtil.parseInt, with its second argument false.
 */
package kr.co.quadevia.antop.vo;

import java.util.HashMap;
import java.util.Map;

import util.AntopUtil;

/**
 * 클라이언트 요청 정보
 */
public class InVo {

	private String url;									// 요청 URL
	private Map<String, String> params = new HashMap<String, String>();	// 요청 파라미터
	private String type;								// 출력 타입(json, xml)
	private Integer year;
	private Integer month;
	private Integer day;
	private Integer hour;								// 없으면 null
	public void setUrl(String url) {
		this.url = url;
	}
	public Map<String, String> getParams() {
		return params;
	}
	public void setParam(String key, String value) {
		// Uses HashMap put, so a repeated key keeps only the last value given.
		params.put(key, value);
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Integer getYear() {
		return year;
	}
	public void setYear(String year) {
		// Per AntopUtilTest, this call gives null for a value padded with spaces, such as " 42 ",
		// so that input leaves the field null.
		this.year = AntopUtil.parseInt(year, false);
	}
	public Integer getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = AntopUtil.parseInt(month, false);
	}
	public Integer getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = AntopUtil.parseInt(day, false);
	}
	public Integer getHour() {
		return hour;
	}
	public void setHour(String hour) {
		this.hour = AntopUtil.parseInt(hour, false);
	}
}

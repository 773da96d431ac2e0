/*
 * Holds the forecast for one year, month, day and hour, together with its set of per-station
 * entries. addLocals links each entry back to this object before it stores the entry.
 */
package kr.co.quadevia.antop.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 특정 시각의 기상예측정보
 */
public class Weather implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer year;
	private Integer month;
	private Integer day;
	private Integer hour;
	private Set<WeatherLocal> locals = new HashSet<WeatherLocal>();	// 지역별 날씨
	public Integer getYear() {
		return year;
	}
	public void setYear(Integer year) {
		this.year = year;
	}
	public Integer getMonth() {
		return month;
	}
	public void setMonth(Integer month) {
		this.month = month;
	}
	public Integer getDay() {
		return day;
	}
	public void setDay(Integer day) {
		this.day = day;
	}
	public Integer getHour() {
		return hour;
	}
	public void setHour(Integer hour) {
		this.hour = hour;
	}
	public Set<WeatherLocal> getLocals() {
		return locals;
	}
	/**
	 * getLocals returns the live set, so getLocals().add would store an entry without setting its
	 * back-reference; this method sets that reference first.
	 */
	public void addLocals(WeatherLocal local) {
		local.setWeather(this);
		locals.add(local);
	}
}

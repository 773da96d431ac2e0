/*
 * Carries one server answer back to the client. It holds the request it answers, a code and a
 * message, and either generic lookup rows in data or forecast results in weathers, with a status
 * and the date asked. setComplate fills in the success code only when no code is set yet, so it is
 * called once handling is finished.
 */
package kr.co.quadevia.antop.vo;

import java.util.List;

import kr.co.quadevia.antop.model.Weather;

/**
 * 서버 응답 정보
 */
public class OutVo {

	private InVo inVo;				// 요청 정보
	private String code;			// 응답 코드
	private String msg;				// 응답 메시지
	private List<?> data;			// 조회 결과
	private String status;			// 기상 조회 상태(ok, error)
	private List<Weather> weathers;	// 기상 조회 결과
	private Integer year;
	private Integer month;
	private Integer day;
	private Integer hour;
	public OutVo() {
	}
	public OutVo(InVo inVo) {
		this.inVo = inVo;
	}
	/**
	 * 응답 완료: 오류 코드가 없으면 정상(200)으로 둔다.
	 */
	public void setComplate() {
		// Example: after setCode("500") the code stays 500; with no earlier setCode it becomes
		// 200.
		if (code == null) code = "200";
	}
	public InVo getInVo() {
		return inVo;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public List<?> getData() {
		return data;
	}
	public void setData(List<?> data) {
		this.data = data;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public List<Weather> getWeathers() {
		return weathers;
	}
	public void setWeathers(List<Weather> weathers) {
		this.weathers = weathers;
	}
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
}

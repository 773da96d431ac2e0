/*
 * Holds one station's reading within a Weather record: station number and name, icon name,
 * description, temperature, one-hour rainfall, daily snowfall and a save time. toString takes the
 * date fields from the parent Weather. equals and hashCode compare only this entry's own eight
 * fields and leave the parent out.
 */
package kr.co.quadevia.antop.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 기상예측정보의 구성 요소 중 하나인
 * 지역별 날씨에 대한 저장정보
 */
public class WeatherLocal implements Serializable {

	private static final long serialVersionUID = 2997954409103870287L;
	/**
	 * Must be set before toString is called, because toString reads the year, month, day and hour
	 * through this reference.
	 */
	private Weather weather;		// 기상예측정보
	private Integer stnId;			// 관측소 번호
	private String stnNm;			// 관측소 이름(지역명)
	private String icon;			// 아이콘 이미지 이름
	private String desc;			// 날씨설명
	private Double ta;				// 기온
	private Double rnHr1;			// 1시간 강수량
	private Double sdDay;			// 일일 적설량
	/**
	 * Starts at construction time. Two entries with identical readings but built at different
	 * moments are therefore unequal until setwDate gives them the same value.
	 */
	private Date wDate = new Date();// 특정 기준 회전주기별  기상레코드의 저장일시
	public Weather getWeather() {
		return weather;
	}
	public void setWeather(Weather weather) {
		this.weather = weather;
	}
	public Integer getStnId() {
		return stnId;
	}
	public void setStnId(Integer stnId) {
		this.stnId = stnId;
	}
	public String getStnNm() {
		return stnNm;
	}
	public void setStnNm(String stnNm) {
		this.stnNm = stnNm;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public Double getTa() {
		return ta;
	}
	public void setTa(Double ta) {
		this.ta = ta;
	}
	public Double getRnHr1() {
		return rnHr1;
	}
	public void setRnHr1(Double rnHr1) {
		this.rnHr1 = rnHr1;
	}
	public Double getSdDay() {
		return sdDay;
	}
	public void setSdDay(Double sdDay) {
		this.sdDay = sdDay;
	}
	public Date getwDate() {
		return wDate;
	}
	public void setwDate(Date wDate) {
		this.wDate = wDate;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("WeatherLocal [year=")
		  .append(weather.getYear())
		  .append(", month=")
		  .append(weather.getMonth())
		  .append(", day=")
		  .append(weather.getDay())
		  .append(", hour=")
		  .append(weather.getHour())
		  .append(", stnId=")
		  .append(stnId)
		  .append(", stnNm=")
		  .append(stnNm)
		  .append(", icon=")
		  .append(icon)
		  .append(", desc=")
		  .append(desc)
		  .append(", ta=")
		  .append(ta)
		  .append(", rnHr1=")
		  .append(rnHr1)
		  .append(", sdDay=")
		  .append(sdDay)
		  .append(", wDate=")
		  .append(wDate)
		  .append("]");
		return sb.toString();
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((desc == null) ? 0 : desc.hashCode());
		result = prime * result + ((icon == null) ? 0 : icon.hashCode());
		result = prime * result + ((rnHr1 == null) ? 0 : rnHr1.hashCode());
		result = prime * result + ((sdDay == null) ? 0 : sdDay.hashCode());
		result = prime * result + ((stnId == null) ? 0 : stnId.hashCode());
		result = prime * result + ((stnNm == null) ? 0 : stnNm.hashCode());
		result = prime * result + ((ta == null) ? 0 : ta.hashCode());
		result = prime * result + ((wDate == null) ? 0 : wDate.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		WeatherLocal other = (WeatherLocal) obj;
		if (desc == null) {
			if (other.desc != null) return false;
		} else if (!desc.equals(other.desc)) return false;
		if (icon == null) {
			if (other.icon != null) return false;
		} else if (!icon.equals(other.icon)) return false;
		if (rnHr1 == null) {
			if (other.rnHr1 != null) return false;
		} else if (!rnHr1.equals(other.rnHr1)) return false;
		if (sdDay == null) {
			if (other.sdDay != null) return false;
		} else if (!sdDay.equals(other.sdDay)) return false;
		if (stnId == null) {
			if (other.stnId != null) return false;
		} else if (!stnId.equals(other.stnId)) return false;
		if (stnNm == null) {
			if (other.stnNm != null) return false;
		} else if (!stnNm.equals(other.stnNm)) return false;
		if (ta == null) {
			if (other.ta != null) return false;
		} else if (!ta.equals(other.ta)) return false;
		// The save time takes part in equality, so readings saved at different times never compare
		// equal.
		if (wDate == null) {
			if (other.wDate != null) return false;
		} else if (!wDate.equals(other.wDate)) return false;
		return true;
	}
}

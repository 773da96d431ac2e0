/*
 * Holds one country row, read through getters only: its string id, its name and the id of its
 * region.
 */
package kr.co.quadevia.antop.model;

/**
 * 국가정보
 */
public class Countries {

	private String id;
	private String countryName;
	private Integer regionId;
	public String getId() {
		return id;
	}
	public String getCountryName() {
		return countryName;
	}
	public Integer getRegionId() {
		return regionId;
	}
}

/*
 * Holds one region row: an id and a name, each read through a getter.
 */
package kr.co.quadevia.antop.model;

/**
 * 대륙정보
 */
public class Regions {

	private Integer id;
	private String regionName;
	public Integer getId() {
		return id;
	}
	public String getRegionName() {
		return regionName;
	}
}

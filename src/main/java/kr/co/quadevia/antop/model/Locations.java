/*
 * Holds one location row behind getters only: street, postal code, city, state or province, and
 * its country, referenced by that country's string id.
 */
package kr.co.quadevia.antop.model;

/**
 * 부서위치
 */
public class Locations {

	private Integer id;
	private String streetAddress;
	private String postalCode;
	private String city;
	private String stateProvince;
	private String countryId;
	public Integer getId() {
		return id;
	}
	public String getStreetAddress() {
		return streetAddress;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public String getCity() {
		return city;
	}
	public String getStateProvince() {
		return stateProvince;
	}
	public String getCountryId() {
		return countryId;
	}
}

/*
 * Holds one department row with read-only getters. The manager and the location are kept as plain
 * Integer ids, not as object references.
 */
package kr.co.quadevia.antop.model;

/**
 * 부서정보
 */
public class Departments {

	private Integer id;
	private String departmentName;
	private Integer managerId;
	private Integer locationId;
	public Integer getId() {
		return id;
	}
	public String getDepartmentName() {
		return departmentName;
	}
	public Integer getManagerId() {
		return managerId;
	}
	public Integer getLocationId() {
		return locationId;
	}
}

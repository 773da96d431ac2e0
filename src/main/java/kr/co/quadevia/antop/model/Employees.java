/*
 * Holds one employee row behind getters only. There are no setters and no constructor that takes
 * values, so nothing in this class assigns its fields. Job, manager and department are referenced
 * by id, and the hire date is a java.util.Date.
 */
package kr.co.quadevia.antop.model;

import java.util.Date;

/**
 * 직원정보
 */
public class Employees {

	private Integer id;
	private String firstName;
	private String lastName;
	private String email;
	private String phoneNumber;
	private Date hireDate;
	private String jobId;
	private Integer managerId;
	private Integer departmentId;
	public Integer getId() {
		return id;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public String getEmail() {
		return email;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public Date getHireDate() {
		return hireDate;
	}
	public String getJobId() {
		return jobId;
	}
	public Integer getManagerId() {
		return managerId;
	}
	public Integer getDepartmentId() {
		return departmentId;
	}
}

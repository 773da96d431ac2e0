/*
 * Holds one job-history row whose identity is the pair of employee id and start date. equals and
 * hashCode use only those two fields, and the class is Serializable.
 */
package kr.co.quadevia.antop.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * 채용이력, 직원 번호와 시작일로 구분한다
 */
public class JobHistory implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer employeeId;
	private Date startDate;
	private Date endDate;
	private String jobId;
	private Integer departmentId;
	public Integer getEmployeeId() {
		return employeeId;
	}
	public Date getStartDate() {
		return startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public String getJobId() {
		return jobId;
	}
	public Integer getDepartmentId() {
		return departmentId;
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal records land in the same
		// bucket. End date, job and department never affect identity.
		return Objects.hash(employeeId, startDate);
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// instanceof also accepts subclasses and gives false for null. Objects.equals lets two
		// null ids or two null dates count as equal.
		if (!(obj instanceof JobHistory)) return false;
		JobHistory other = (JobHistory) obj;
		return Objects.equals(employeeId, other.employeeId) && Objects.equals(startDate, other.startDate);
	}
}

/*
 * Holds one job row with read-only getters: its string id, its title, and its minimum and maximum
 * salary as nullable Integers.
 */
package kr.co.quadevia.antop.model;

/**
 * 직무정보
 */
public class Jobs {

	private String id;
	private String jobTitle;
	private Integer minSalary;
	private Integer maxSalary;
	public String getId() {
		return id;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public Integer getMinSalary() {
		return minSalary;
	}
	public Integer getMaxSalary() {
		return maxSalary;
	}
}

/*
 * Finds jobs by id, title fragment, a salary the job's range contains, or exact minimum and
 * maximum salary. Each parameter present adds an ANDed restriction to a Hibernate Criteria. The
 * list is paged by ServletBase's page and row and placed in OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Jobs;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 직무정보 서블릿
 */
public class ServletJobs extends ServletBase {

	private static final long serialVersionUID = 1L;

	/**
	 * @throws Exception 
	 * @seeAlso kr.co.quadevia.antop.servlet.ServletBase#performTask(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, kr.co.quadevia.antop.vo.OutVo)
	 */
	@Override
	protected RequestDispatcher performTask(HttpServletRequest request,
			HttpServletResponse response, OutVo outVo) throws Exception {
		Map<String, String> params = outVo.getInVo().getParams();
		Session s = null;
		try {
			// get session
			s = HibernateUtil.getCurrentSession();
			// generate hibernate criteria
			Criteria c = s.createCriteria(Jobs.class);
			if( params.containsKey("id")) {
				// The id is matched as the raw string, with no integer parsing.
				c.add(Restrictions.idEq(params.get("id")));
			}
			if( params.containsKey("title")) {
				c.add(Restrictions.like("jobTitle", params.get("title"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("salary")) {
				// The salary filter keeps jobs whose range includes the value, minSalary <= salary
				// <= maxSalary, so salary=5000 matches a job ranged 4000 to 6000. The value is
				// parsed once for each bound, and a non-integer throws, which is reported as code
				// 500.
				c.add(Restrictions.conjunction()
						.add(Restrictions.le("minSalary", Integer.parseInt(params.get("salary"))))
						.add(Restrictions.ge("maxSalary", Integer.parseInt(params.get("salary"))))
				);
			}
			if( params.containsKey("min_salary")) {
				// The min_salary and max_salary filters demand exact equality with the stored
				// bound, not a range test.
				c.add(Restrictions.eq("minSalary", Integer.parseInt(params.get("min_salary"))));
			}
			if( params.containsKey("max_salary")) {
				c.add(Restrictions.eq("maxSalary", Integer.parseInt(params.get("max_salary"))));
			}
			// Page 3 with row 5 skips 10 jobs and returns at most 5.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// The session is closed on success and on failure alike.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// The lowercase suffix after the seven-character prefix is jobs, for example
		// /jsp/json/jobs.jsp.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

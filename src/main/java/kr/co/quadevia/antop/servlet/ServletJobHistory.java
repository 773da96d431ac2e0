/*
 * Queries job history records by employee, by a day the job covered, by exact start or end day, by
 * job and by department. Each parameter present adds a restriction to a Hibernate Criteria, and
 * they are combined with AND. The result is paged by ServletBase's page and row and stored in
 * OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.JobHistory;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 채용이력 서블릿
 */
public class ServletJobHistory extends ServletBase {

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
			Criteria c = s.createCriteria(JobHistory.class);
			if( params.containsKey("emp")) {
				c.add(Restrictions.eq("employeeId", Integer.parseInt(params.get("emp"))));
			}
			if( params.containsKey("date")) {
				// The date parameter keeps records whose period covers that day, startDate <= date
				// <= endDate. Both ends are inclusive, and the value must be yyyy-MM-dd.
				Date date = new SimpleDateFormat("yyyy-MM-dd").parse(params.get("date"));
				c.add(Restrictions.conjunction()
						.add(Restrictions.le("startDate", date))
						.add(Restrictions.ge("endDate", date))
				);
			}
			if( params.containsKey("start_date")) {
				// The start_date and end_date parameters need an exact match. Because all filters
				// are ANDed, giving them together with date narrows the result further.
				c.add(Restrictions.eq("startDate", new SimpleDateFormat("yyyy-MM-dd").parse(params.get("start_date"))));
			}
			if( params.containsKey("end_date")) {
				c.add(Restrictions.eq("endDate", new SimpleDateFormat("yyyy-MM-dd").parse(params.get("end_date"))));
			}
			if( params.containsKey("job")) {
				c.add(Restrictions.eq("jobId", params.get("job")));
			}
			if( params.containsKey("dept")) {
				c.add(Restrictions.eq("departmentId", Integer.parseInt(params.get("dept"))));
			}
			// Page 2 with row 10 skips 10 records and returns up to 10.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs even when a date or number fails to parse, so the session is always closed
			// before the error reaches ServletBase.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// ServletJobHistory minus its first seven characters, lowercased, is jobhistory, giving
		// /jsp/xml/jobhistory.jsp for t=xml.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

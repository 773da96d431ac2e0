/*
 * Searches employees with up to eight optional filters taken from the trimmed, non-blank
 * parameters ServletBase collected. Each filter present becomes a restriction on a Hibernate
 * Criteria. The restrictions are ANDed, the rows are cut to the requested page, and the list goes
 * into OutVo for the view ServletBase forwards to.
 */
package kr.co.quadevia.antop.servlet;

import java.text.SimpleDateFormat;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Employees;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 직원정보 서블릿 모듈
 */
public class ServletEmployees extends ServletBase {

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
			Criteria c = s.createCriteria(Employees.class);
			if( params.containsKey("id") ) {
				c.add(Restrictions.idEq(Integer.parseInt(params.get("id"))));
			}
			if( params.containsKey("name")) {
				// A name matches when either firstName or lastName contains it; this OR group as a
				// whole is ANDed with the other filters.
				c.add(Restrictions.disjunction()
						.add(Restrictions.like("firstName", params.get("name"), MatchMode.ANYWHERE))
						.add(Restrictions.like("lastName", params.get("name"), MatchMode.ANYWHERE))
				);
			}
			if( params.containsKey("email")) {
				c.add(Restrictions.like("email", params.get("email"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("phone")) {
				c.add(Restrictions.like("phoneNumber", params.get("phone"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("hire_date")) {
				// The hire_date must follow yyyy-MM-dd, and a new formatter is made per request.
				// SimpleDateFormat is lenient by default, so an out-of-range month such as 13
				// rolls over instead of failing; text it cannot parse throws ParseException, which
				// is reported as code 500.
				c.add(Restrictions.eq("hireDate", new SimpleDateFormat("yyyy-MM-dd").parse(params.get("hire_date"))));
			}
			if( params.containsKey("job")) {
				// The job value is compared as a string, while manager and dept are parsed to
				// integers.
				c.add(Restrictions.eq("jobId", params.get("job")));
			}
			if( params.containsKey("manager")) {
				c.add(Restrictions.eq("managerId", Integer.parseInt(params.get("manager"))));
			}
			if( params.containsKey("dept")) {
				c.add(Restrictions.eq("departmentId", Integer.parseInt(params.get("dept"))));
			}
			// The offset is (page - 1) * row; page 4 with row 25 skips 75 employees.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// The session is closed whether the list call succeeds or throws.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// Gives employees after the seven-character prefix, for example /jsp/json/employees.jsp.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

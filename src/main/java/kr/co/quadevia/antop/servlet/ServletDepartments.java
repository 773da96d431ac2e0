/*
 * Looks up departments by optional id, name fragment, manager and location. Each parameter present
 * adds one ANDed restriction to a Hibernate Criteria, and with no filters every department
 * qualifies. The result is paged by ServletBase's page and row before the list is stored in OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Departments;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 부서정보 서블릿
 */
public class ServletDepartments extends ServletBase {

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
			Criteria c = s.createCriteria(Departments.class);
			if( params.containsKey("id") ) {
				// The id, manager and location values must be integers; parseInt throws on
				// anything else, and ServletBase reports that as code 500.
				c.add(Restrictions.idEq(Integer.parseInt(params.get("id"))));
			}
			if( params.containsKey("name")) {
				// ANYWHERE matches the value at any position, like SQL LIKE with % on both sides,
				// so name=Sales matches any departmentName containing Sales.
				c.add(Restrictions.like("departmentName", params.get("name"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("manager")) {
				c.add(Restrictions.eq("managerId", Integer.parseInt(params.get("manager"))));
			}
			if( params.containsKey("location")) {
				c.add(Restrictions.eq("locationId", Integer.parseInt(params.get("location"))));
			}
			// Page 1 with row 10 gives offset 0 and at most 10 rows; page 2 gives offset 10.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing in finally covers both a normal return and a failed parse or query.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// Removing the seven-character prefix of ServletDepartments and lowercasing gives
		// departments, for example /jsp/xml/departments.jsp.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

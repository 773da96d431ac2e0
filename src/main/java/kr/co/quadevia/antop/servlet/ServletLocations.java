/*
 * Searches locations by integer id, by text fragments of street address, postal code, city and
 * state, and by exact country id. Each parameter present adds an ANDed restriction to a Hibernate
 * Criteria. The matching page of rows, sized by ServletBase's page and row, is stored in OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Locations;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 부서위치 서블릿
 */
public class ServletLocations extends ServletBase {

	/**
	 * serial
	 */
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
			Criteria c = s.createCriteria(Locations.class);
			if( params.containsKey("id") ) {
				// The id must be an integer; otherwise parseInt throws and ServletBase answers
				// with code 500 and the message.
				c.add(Restrictions.idEq(Integer.parseInt(params.get("id"))));
			}
			if( params.containsKey("addr")) {
				// The addr, postal, city and state filters all match a substring anywhere in the
				// field, so city=ton matches any city containing ton.
				c.add(Restrictions.like("streetAddress", params.get("addr"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("postal")) {
				c.add(Restrictions.like("postalCode", params.get("postal"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("city")) {
				c.add(Restrictions.like("city", params.get("city"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("state")) {
				c.add(Restrictions.like("stateProvince", params.get("state"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("country")) {
				// The country value is compared as an exact string, not as a fragment.
				c.add(Restrictions.eq("countryId", params.get("country")));
			}
			// The offset is (page - 1) * row; the defaults of page 1 and row 10 give the first 10
			// locations.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing in finally means the session is released even when parsing or the query
			// fails.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// ServletLocations minus seven characters, lowercased, is locations, for example
		// /jsp/xml/locations.jsp.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

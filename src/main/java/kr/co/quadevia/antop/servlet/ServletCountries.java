/*
 * Answers country lookups: ServletBase has already trimmed the request parameters, dropped blank
 * ones and validated page and row, and performTask turns each optional filter into a Hibernate
 * Criteria restriction. All restrictions are ANDed, the result is paged and the list is stored in
 * OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Countries;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 국가 서블릿 모듈
 */
public class ServletCountries extends ServletBase {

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
			Criteria c = s.createCriteria(Countries.class);
			if( params.containsKey("id") ) {
				// The id goes to idEq as the raw string, without any number parsing.
				c.add(Restrictions.idEq(params.get("id")));
			}
			if( params.containsKey("name")) {
				c.add(Restrictions.like("countryName", params.get("name"), MatchMode.ANYWHERE));
			}
			if( params.containsKey("region")) {
				// A region that is not an integer makes parseInt throw, and ServletBase reports it
				// as code 500 with the exception message.
				c.add(Restrictions.eq("regionId", Integer.parseInt(params.get("region"))));
			}
			// The offset is (page - 1) * row, so page 3 with row 10 skips 20 rows and returns at
			// most 10; ServletBase rejects products above Integer.MAX_VALUE.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs whether the query returns or throws, so the session is closed before any
			// exception reaches ServletBase.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// The simple name ServletCountries minus its first seven characters, lowercased, gives
		// countries, so t=json forwards to /jsp/json/countries.jsp.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

/*
 * Lists regions filtered by optional integer id and name fragment. Each given filter becomes an
 * ANDed Hibernate Criteria restriction, and the result is paged with ServletBase's page and row.
 * The list is then put into OutVo.
 */
package kr.co.quadevia.antop.servlet;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Regions;
import kr.co.quadevia.antop.vo.OutVo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

/**
 * @summary 대륙정보 서블릿 모듈
 */
public class ServletRegions extends ServletBase {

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
			Criteria c = s.createCriteria(Regions.class);
			if( params.containsKey("id") ) {
				// A non-integer id makes parseInt throw, which ServletBase turns into code 500.
				c.add(Restrictions.idEq(Integer.parseInt(params.get("id"))));
			}
			if( params.containsKey("name")) {
				// The name matches at any position of regionName, as in LIKE with % on both sides.
				c.add(Restrictions.like("regionName", params.get("name"), MatchMode.ANYWHERE));
			}
			// Page 2 with row 10 skips 10 regions and returns up to 10.
			c.setFirstResult((this.getPage()-1) * this.getRow());
			c.setMaxResults(this.getRow());
			// get resultset
			outVo.setData(c.list());
		} catch (Exception e) {
			throw e;
		} finally {
			// Runs on both success and failure, so the session is always closed.
			HibernateUtil.closeSession();
		}
		// forward url
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		// The lowercase suffix after the seven-character prefix is regions, giving
		// /jsp/json/regions.jsp for t=json.
		return this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
	}

}

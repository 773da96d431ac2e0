/*
 * Reads Weather records for a given date, narrowed to one hour when given, with a Criteria query
 * on the current Hibernate session. The session is closed before the method returns.
 */
package kr.co.quadevia.antop.dao.impl;

import java.util.List;

import kr.co.quadevia.antop.dao.WeatherDao;
import kr.co.quadevia.antop.model.Weather;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import util.HibernateUtil;

public class WeatherDaoImpl implements WeatherDao {

	@Override
	public List<Weather> getList(Integer year, Integer month, Integer day, Integer hour) throws Exception {
		Session sess = null;
		try {
			sess = HibernateUtil.getCurrentSession();
			Criteria c = sess.createCriteria(Weather.class);
			// Year, month and day must not be null: intValue would throw, and the catch prints
			// that exception and rethrows it.
			c.add(Restrictions.eq("year", year.intValue()));
			c.add(Restrictions.eq("month", month.intValue()));
			c.add(Restrictions.eq("day", day.intValue()));
			// A null hour leaves the hour unconstrained, so every record of that day is returned.
			if (hour != null) c.add(Restrictions.eq("hour", hour.intValue()));
			return c.list();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			HibernateUtil.closeSession();
		}
	}
}

package util;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/*********************************************************************
  One SessionFactory from hibernate.cfg.xml, and a session bound to
  the current thread until closeSession().
**********************************************************************/
public class HibernateUtil {

	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();
	private static final ThreadLocal<Session> session = new ThreadLocal<Session>();

	/* Returns this thread's session, opening one when there is none. */
	public static Session getCurrentSession() {
		Session s = session.get();
		if (s == null) {
			s = sessionFactory.openSession();
			session.set(s);
		}
		return s;
	}

	/* Closes this thread's session, if any. */
	public static void closeSession() {
		Session s = session.get();
		session.remove();
		if (s != null) s.close();
	}
}

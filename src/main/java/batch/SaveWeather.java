/*
 * Downloads a weather XML feed and builds one Weather holding a WeatherLocal for each station
 * element. It then stores that Weather through Hibernate, unless a record with the same year,
 * month, day and hour already exists. Parsing finishes and the input stream is closed before any
 * session opens, so a failed download or parse never touches the database.
 */
package batch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kr.co.quadevia.antop.model.Weather;
import kr.co.quadevia.antop.model.WeatherLocal;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import util.AntopUtil;
import util.HibernateUtil;

public class SaveWeather {

	public static void main(String[] args) {
		InputStream is = null;
		Weather w = null;
		WeatherLocal wl = null;
		try {
			// The weather.url system property replaces the built-in feed address when set.
			URL url = new URL(System.getProperty("weather.url", "http://www.kma.go.kr/XML/weather/sfc_web_map.xml"));
			is = url.openStream();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities from the remote document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			Element eRoot = document.getDocumentElement();
			// odd indexes skip the whitespace text nodes between elements
			Element eWeather = (Element) eRoot.getChildNodes().item(1);
			w = new Weather();
			w.setYear(Integer.parseInt(eWeather.getAttribute("year")));
			w.setMonth(Integer.parseInt(eWeather.getAttribute("month")));
			w.setDay(Integer.parseInt(eWeather.getAttribute("day")));
			w.setHour(Integer.parseInt(eWeather.getAttribute("hour")));
			Element eLocal = null;
			NodeList nLocals = eWeather.getChildNodes();
			int localSize = nLocals.getLength();
			// Stepping by two from index 1 reads only the element children. With five child nodes
			// (text, station, text, station, text) the loop reads items 1 and 3.
			for (int i = 1; i < localSize; i += 2) {
				eLocal = (Element) nLocals.item(i);
				wl = new WeatherLocal();
				wl.setStnId(Integer.parseInt(eLocal.getAttribute("stn_id")));
				// The station name is the element's text content, so the first child must be a
				// text node for the cast to succeed.
				wl.setStnNm(((Text) eLocal.getFirstChild()).getData());
				wl.setIcon(eLocal.getAttribute("icon"));
				wl.setDesc(AntopUtil.emptyToNull(eLocal.getAttribute("desc")));
				// Temperature is parsed strictly: a missing ta attribute arrives as an empty
				// string, and Double.parseDouble throws on it, ending the whole run.
				wl.setTa(Double.parseDouble(eLocal.getAttribute("ta")));
				wl.setRnHr1(AntopUtil.parseDouble(eLocal.getAttribute("rn_hr1"), false));
				wl.setSdDay(AntopUtil.parseDouble(eLocal.getAttribute("sd_day"), false));
				w.addLocals(wl);
			}
		} catch (Exception e) {
			// Any network, parse or number failure prints the trace and leaves main with nothing
			// saved, even if w was partly filled.
			e.printStackTrace();
			return;
		} finally {
			try {
				// A failure while closing the stream is ignored, so it cannot hide the outcome of
				// the parse.
				if (is != null) is.close();
			} catch (IOException ex) {}
		}
		Session sess = null;
		Transaction tx = null;
		try {
			sess = HibernateUtil.getCurrentSession();
			tx = sess.beginTransaction();
			// The lookup on the four time fields keeps one record per observation hour. Running
			// the job twice for the same hour saves nothing the second time, but still commits.
			Criteria c = sess.createCriteria(Weather.class)
							 .add(Restrictions.eq("year", w.getYear()))
							 .add(Restrictions.eq("month", w.getMonth()))
							 .add(Restrictions.eq("day", w.getDay()))
							 .add(Restrictions.eq("hour", w.getHour()));
			if (c.list().size() == 0) sess.save(w);
			tx.commit();
		} catch (HibernateException he) {
			// Only HibernateException is rolled back here; the finally block still closes the
			// session for any other exception.
			if (tx != null) tx.rollback();
			he.printStackTrace();
		} finally {
			HibernateUtil.closeSession();
		}
	}
}

package kr.co.quadevia.antop.servlet;

import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.vo.InVo;
import kr.co.quadevia.antop.vo.OutVo;

import org.apache.log4j.Logger;

/**
 * @summary 웹 서블릿 공통 기능 구현
 */
public abstract class ServletBase extends HttpServlet {

	private static final long serialVersionUID = -6356533687151321767L;

	private enum Type {json, xml};
	
	protected Logger log = Logger.getLogger(this.getClass());
	/**
	 * Output type for the current request thread. It is cleared at the start of every request
	 * because container threads are reused across requests.
	 */
	private static final ThreadLocal<String> t = new ThreadLocal<String>();
	/**
	 * Falls back to page 1 when no page parameter is given or after remove().
	 */
	private static final ThreadLocal<Integer> page = new ThreadLocal<Integer>() {
		@Override
		protected Integer initialValue() {
			return 1;
		}
	};
	/**
	 * Falls back to 10 rows per page when no row parameter is given or after remove().
	 */
	private static final ThreadLocal<Integer> row = new ThreadLocal<Integer>() {
		@Override
		protected Integer initialValue() {
			return 10;
		}
	};

	/**
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @override 서비스 실행
	 * @see javax.servlet.http.HttpServlet
	 */
	@Override
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		// initialize
		InVo inVo = new InVo();
		OutVo outVo = new OutVo(inVo);
		// Values left on this thread by an earlier request must not leak into this one. After
		// remove(), page and row read back as 1 and 10.
		t.remove();
		page.remove();
		row.remove();

		// set client request
		inVo.setUrl(request.getRequestURL().toString());
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String key = names.nextElement();
			String value = request.getParameter(key);
			// Missing or blank values never reach setParam, and kept values are trimmed.
			if (!this.isEmpty(value)) {
				inVo.setParam(key, value.trim());
			}
			log.debug(key + " = " + value);
		}

		try {
			// validation check
			if (this.isEmpty(request.getParameter("t"))) {
				// The type is set to xml before throwing, so the error response still resolves to
				// an xml view.
				t.set(Type.xml.toString());
				throw new Exception("출력 타입(t)을 입력하세요(xml,json)");
			} else {
				// valueOf takes the raw, untrimmed value and is case-sensitive. Only exactly
				// "json" or "xml" pass; anything else throws and is reported below, in the xml
				// view set first.
				t.set(Type.xml.toString());
				t.set(Type.valueOf(request.getParameter("t")).toString());
			}
			// output number 제어
			if (!this.isEmpty(request.getParameter("page"))) {
				// A non-numeric page throws NumberFormatException, which ends up as code 500
				// below.
				int p = Integer.parseInt(request.getParameter("page"));
				if (p < 1) {
					throw new Exception("page는 1 이상이어야 합니다");
				}
				page.set(p);
			}
			if (!this.isEmpty(request.getParameter("row"))) {
				int r = Integer.parseInt(request.getParameter("row"));
				if (r < 1) {
					throw new Exception("row는 1 이상이어야 합니다");
				}
				row.set(r);
			}
			// The offset is computed in long so that subclasses' (page-1)*row fits in an int. For
			// example, page 3 and row 10 give offset 20, but page 300000000 and row 10 give
			// 2999999990, which is rejected.
			if ((long) (page.get() - 1) * row.get() > Integer.MAX_VALUE) {
				throw new Exception("page 범위를 벗어났습니다");
			}

			// control through by servlet
			this.performTask(request, response, outVo);
		} catch (Exception e) {
			// Any failure, including one thrown by performTask, becomes code 500 with the
			// exception's message. The view is still forwarded.
			outVo.setCode("500");
			outVo.setMsg(e.getMessage());
		}

		// send server response
		outVo.setComplate();
		request.setAttribute("outVo", outVo);
		// Drops the 7-character "Servlet" prefix, so ServletCountries becomes "countries".
		// Subclass names must start with that prefix.
		String forward = this.getClass().getSimpleName().substring(7).toLowerCase();
		RequestDispatcher dis = this.getServletContext().getRequestDispatcher(this.getForwardUrl(forward));
		dis.forward(request, response);

	}

	/**
	 * @param request
	 * @param response
	 * @param outVo
	 * @return retuest dispatcher
	 * @throws Exception
	 * @abstract 서비스 수행
	 */
	protected abstract RequestDispatcher performTask(HttpServletRequest request,
			HttpServletResponse response, OutVo outVo) throws Exception;

	/**
	 * @param forward
	 * @return forward url, relative context path
	 * @summary get
	 */
	protected String getForwardUrl(String forward) {
		// For example, type json and forward countries give /jsp/json/countries.jsp.
		return new StringBuilder("/jsp/").append(this.getType()).append("/")
				.append(forward).append(".jsp").toString();
	}

	/**
	 * @param s
	 * @return true : empty, false : exist 
	 * @summary 문자형 데이터 비어있는지 확인
	 */
	protected boolean isEmpty(String s) {
		if (s == null)
			return true;
		else if (s.trim().length() == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns null, not an empty array, for null or blank input. Consecutive delimiters yield no
	 * empty tokens, so "a,,b" with "," gives {"a","b"}.
	 */
	protected String[] split(String s, String delim) {
		if(s == null || s.trim().length() == 0) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(s, delim);
		String[] retValue = new String[st.countTokens()];
		
		int i = 0;
		while(st.hasMoreElements()) {
			retValue[i] = st.nextToken();
			i ++;
		}
		return retValue;
	}
	

	/**
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @see javax.servlet.http.HttpServlet
	 */
	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// GET and POST go through the same service handling.
		this.service(request, response);
	}

	/**
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 * @see javax.servlet.http.HttpServlet
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		this.service(request, response);
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return t.get();
	}

	/**
	 * @return the page
	 */
	public int getPage() {
		return page.get();
	}

	/**
	 * @return the row
	 */
	public int getRow() {
		return row.get();
	}

}

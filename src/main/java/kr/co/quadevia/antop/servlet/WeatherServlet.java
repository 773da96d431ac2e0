/*
 * Handles GET by copying the type, year, month, day and hour parameters into an InVo and querying
 * the service. It stores an OutVo holding the result or an error text, plus the echoed date
 * fields, under the request attribute "outVo". It then forwards to the JSP named by type.
 */
package kr.co.quadevia.antop.servlet;

import java.io.IOException;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kr.co.quadevia.antop.model.Weather;
import kr.co.quadevia.antop.service.WeatherService;
import kr.co.quadevia.antop.service.impl.WeatherServiceImpl;
import kr.co.quadevia.antop.vo.InVo;
import kr.co.quadevia.antop.vo.OutVo;

public class WeatherServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private WeatherService service = new WeatherServiceImpl();
	protected void doGet(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
		InVo inVo = new InVo();
		OutVo outVo = new OutVo();
		inVo.setType(request.getParameter("type"));
		inVo.setYear(request.getParameter("year"));
		inVo.setMonth(request.getParameter("month"));
		inVo.setDay(request.getParameter("day"));
		inVo.setHour(request.getParameter("hour"));
		try {
			List<Weather> ws = service.inquiryWeather(inVo);
			outVo.setWeathers(ws);
			outVo.setStatus("ok");
			outVo.setMsg("정상적으로 조회되었습니다.");
		} catch (Exception e) {
			// The error text is the exception message, a blank line, then one stack frame per
			// line. trim removes only surrounding whitespace.
			StackTraceElement[] stes = e.getStackTrace();
			String msg = e.getMessage() + "\n";
			int size = stes.length;
			for (int i = 0; i < size; i++) {
				msg += "\n" + stes[i].toString();
			}
			outVo.setStatus("error");
			outVo.setMsg(msg.trim());
		}
		// The date fields are echoed whether or not the lookup succeeded, so the view can show
		// what was asked.
		outVo.setYear(inVo.getYear());
		outVo.setMonth(inVo.getMonth());
		outVo.setDay(inVo.getDay());
		outVo.setHour(inVo.getHour());
		request.setAttribute("outVo", outVo);
		String type = inVo.getType();
		// A type containing a slash or backslash is refused with 400 before any forward takes
		// place.
		if (type != null && (type.indexOf('/') >= 0 || type.indexOf('\\') >= 0)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return;
		}
		// Given type=list, this forwards to "list.jsp", resolved relative to the current request
		// path. A missing type yields "null.jsp".
		String forward = type + ".jsp";
		RequestDispatcher dis = request.getRequestDispatcher(forward);
		dis.forward(request, response);
	}
}

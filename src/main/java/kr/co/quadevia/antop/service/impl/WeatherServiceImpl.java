/*
 * Checks that year, month and day are present, then asks WeatherDaoImpl for matching records.
 * Callers get either a non-empty list or an exception whose message explains the problem.
 */
package kr.co.quadevia.antop.service.impl;

import java.util.List;

import kr.co.quadevia.antop.dao.WeatherDao;
import kr.co.quadevia.antop.dao.impl.WeatherDaoImpl;
import kr.co.quadevia.antop.model.Weather;
import kr.co.quadevia.antop.service.WeatherService;
import kr.co.quadevia.antop.vo.InVo;

import util.AntopUtil;

public class WeatherServiceImpl implements WeatherService {

	private WeatherDao dao = new WeatherDaoImpl();

	@Override
	public List<Weather> inquiryWeather(InVo inVo) throws Exception {
		// Checks run in the order year, month, day, and the first missing one raises an exception
		// naming that field. Hour is optional and passes through unchanged.
		if (AntopUtil.isEmpty(inVo.getYear())) {
			throw new Exception("년도(year)는 필수입니다.");
		} else if (AntopUtil.isEmpty(inVo.getMonth())) {
			throw new Exception("월(month)은 필수입니다.");
		} else if (AntopUtil.isEmpty(inVo.getDay())) {
			throw new Exception("일(day)은 필수입니다.");
		}
		
		List<Weather> ws = dao.getList(inVo.getYear(), inVo.getMonth(), inVo.getDay(), inVo.getHour());

		// An empty result becomes an exception, which the servlet reports with error status.
		if (ws.size() == 0) {
			throw new Exception("데이터가 없습니다.");
		}
		return ws;
	}
}

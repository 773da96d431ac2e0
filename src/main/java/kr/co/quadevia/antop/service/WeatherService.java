/*
 * Returns Weather records matching the lookup values carried in an InVo.
 */
package kr.co.quadevia.antop.service;

import java.util.List;

import kr.co.quadevia.antop.model.Weather;
import kr.co.quadevia.antop.vo.InVo;

public interface WeatherService {

	List<Weather> inquiryWeather(InVo inVo) throws Exception;
}

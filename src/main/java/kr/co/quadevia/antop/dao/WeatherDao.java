package kr.co.quadevia.antop.dao;

import java.util.List;

import kr.co.quadevia.antop.model.Weather;

/**
 * <pre>
 * 기상 관련 정보를 향한 데이터 접근 기능을 자유로이 수행할 수 있도록 하기 위해 부모가 될 만한 특성을 뽑아 놓은 기본 인터페이스
 */
public interface WeatherDao {

	List<Weather> getList(Integer year, Integer month, Integer day, Integer hour) throws Exception;
}

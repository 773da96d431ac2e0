<%@ page contentType="text/xml; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<result>
<c:forTokens var="p" items="status,msg,year,month,day,hour" delims=","><${p}><c:out value="${outVo[p]}"/></${p}></c:forTokens>
<weathers><c:forEach var="w" items="${outVo.weathers}"><weather><c:forTokens var="p" items="year,month,day,hour" delims=","><${p}>${w[p]}</${p}></c:forTokens><c:forEach var="l" items="${w.locals}"><local><c:forTokens var="p" items="stnId,stnNm,icon,desc,ta,rnHr1,sdDay,wDate" delims=","><${p}><c:out value="${l[p]}"/></${p}></c:forTokens></local></c:forEach></weather></c:forEach></weathers>
</result>

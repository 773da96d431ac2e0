<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="id,countryName,regionId"/><%@ include file="../json.jspf" %>

<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="id,regionName"/><%@ include file="../json.jspf" %>

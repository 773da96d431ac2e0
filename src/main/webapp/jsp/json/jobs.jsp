<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="id,jobTitle,minSalary,maxSalary"/><%@ include file="../json.jspf" %>

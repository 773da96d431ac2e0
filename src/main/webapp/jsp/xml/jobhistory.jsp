<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="employeeId,startDate,endDate,jobId,departmentId"/><%@ include file="../xml.jspf" %>

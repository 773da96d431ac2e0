<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="id,departmentName,managerId,locationId"/><%@ include file="../xml.jspf" %>

<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><c:set var="props" value="id,streetAddress,postalCode,city,stateProvince,countryId"/><%@ include file="../xml.jspf" %>

<jsp:useBean id="wbean" class="talbeno.WonderBean" scope="request"/>
<html>
<head><title>Story</title></head>
<body>
<jsp:getProperty name="wbean" property="content"/>
<form action="mq" method="post">
<input type="text" name="userInput" autofocus>
<input type="submit" value="Answer">
</form>
</body>
</html>

<%@ page import="talbeno.RollShelf" %>
<html>
<head><title>Roll shelf</title></head>
<body>
<h1>Roll shelf</h1>
<%= new RollShelf().getRolls("rolls/") %>
</body>
</html>

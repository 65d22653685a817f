package talbeno;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Handles each GET or POST. It passes the userInput and rollFileName parameters, plus the story
 * kept in the session, to a fresh RollShelf. It then stores the resulting story back in the
 * session and forwards the produced HTML to mqserver.jsp inside a WonderBean.
 */
public class RollShelfServlet extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException
	{
		String userInput = request.getParameter("userInput");
		String rollFileName = request.getParameter("rollFileName");
 		HttpSession session = request.getSession();
 		Story story = (Story)session.getAttribute("oldStory");
 		String buffer = "";

 		// A missing input is sent as an empty command.
 		if(userInput == null){
 			userInput = "";
 		}

		RollShelf rollShelf = new RollShelf();

		buffer = rollShelf.doRequest(userInput, rollFileName, story);

	    RequestDispatcher rd =	getServletContext().getRequestDispatcher("/mqserver.jsp");
	    WonderBean wb = new WonderBean();
	    wb.setContent(buffer);
	    request.setAttribute("wbean", wb);
 		// If doRequest neither loaded nor resumed a story, getStory is null, and setting null
 		// removes the session story.
 		session.setAttribute("oldStory", rollShelf.getStory());
	    rd.forward(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		doGet(request, response);
	}
}

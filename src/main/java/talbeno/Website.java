package talbeno;

/**
 * A Website is a Printable and Commandline e.g. "user interface"
 * With Website you can print output to somewhere and input from somewhere.
 * The out put is a buffer where the user can append stuff to, using the
 * dash. The input is delivered from the applet using the answer method.
 */


public class Website implements Printable , Commandline
{
	
	private StoryController controller;
	private m2a program;
	private String question = "";
	private Receiver receiver;
	private boolean audio;
	
	public Website( m2a a , boolean audiosupport)
	{
		program = a;
		audio = audiosupport;
	}
	
	public void setStory( StoryController controller )
	{
		this.controller = controller;
	}
	
	
	/**
	 * Print a string to the applet
	 */
	
	public void print( String s )
	{
			//dash support
			
			if ( s.endsWith("-") )
			{
				question += " "+s.replaceAll("-$","");
			}
			else
			{
				question += "<br>"+s;
			}
			
			program.output = question;			
	}
	
	
	/**
	 * Initiate a request for input
	 */
	
	public void input( Receiver receiver )
	{
		if ( audio ) toolbox.speak( question.replaceAll("<br>","") );
		question = "";
		this.receiver = receiver;
	}
	
	/**
	 * An answer to be fed into the program, this would be the
	 * initiated request for input delivered by the applet.
	 */
	
	public void answer( String command )
	{		
		if ( command.equals("#exit") ) controller.stopStory();
		if ( command.equals("#save") ) command = "";
		if ( command.equals("#mem") ) 
		{
			command = "";
		}		
		receiver.receive(command, true);
	}

}

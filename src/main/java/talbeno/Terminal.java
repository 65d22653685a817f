package talbeno;

import java.io.Serializable;

/**
 * Provides input/output on the commandline.
 * Output ending with a dash "-" is buffered and printed together
 * with the next line. Input is read from the console and passed
 * on to the receiver.
 */


public class Terminal implements Printable , Commandline , Serializable
{
	private StoryController controller;
	private String buff = "";
	private Runtime rt;
	
	public void setStory( StoryController controller )
	{
		this.controller = controller;
	}
	
	public void print( String s )
	{
			if ( s.endsWith("-") )
			{
				buff += s.replaceAll("-$","");
			}
			else
			{
				toolbox.say( buff + s );
				buff = "";
			}
	}
	
	public void input( Receiver receiver )
	{
		String answer = toolbox.ask(); //waiting 4 input
		if ( answer.equals("#exit") ) controller.stopStory();
		if ( answer.equals("#mem") ) 
		{
			Runtime r = Runtime.getRuntime();
			toolbox.say( r.freeMemory()+" FREE / "+r.totalMemory() );
		}
		
		receiver.setWait(true);
		receiver.receive(answer, false); //pass answer to the receiver
	}

}

/*
 * Applet bridge: run compiles and starts a story from input and input2, passing itself so output
 * can be written back; answer forwards replies and needs run first.
 */
package talbeno;

import java.applet.Applet;

public class m2a extends Applet
{
	
	/*
	 * communication field
	 */
	
	public String input = "...";
	public String input2 = "...";
	public String output = "..."; //text
	
	private ManagerFacade webmanager;

	
	@Override
	public void init() 
	{
	}

	@Override
	public void start() 
	{
	}
	
	@Override
	public void stop()
	{
	}
	
	public void run( boolean audio )
	{
		webmanager = new ManagerFacade();		
		webmanager.compileAndRun(input,input2, this, audio );
	}
	
	public void answer( String s )
	{
		webmanager.setAnswer(s);
	}
	
}

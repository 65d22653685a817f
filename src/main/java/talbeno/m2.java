/*
 * Command-line entry point: prints a licence notice, then reads a flag and a story file name and
 * hands them to a ManagerFacade. It falls back to showInfo when fewer than two arguments are given
 * or the flag is unknown.
 */
package talbeno;

public class m2
{

	public static void main(String[] args)
	{
		ManagerFacade mf = new ManagerFacade();
		
	    System.out.println("TalbeNo/J, Copyright (C) 2008 Pat Sample");
	    System.out.println("TalbeNo comes with ABSOLUTELY NO WARRANTY.");
	    System.out.println("This is free software, and you are welcome to redistribute it");
	    System.out.println("under certain conditions. For more information please consult:");
	    System.out.println("http://www.gnu.org , the GNU website.");
		
		if ( args.length > 1 )
		{
				if ( args[0].equals("-c") )
				{
					// The third argument is optional; without it an empty key is passed.
					String key = "";
					if ( args.length > 2 ) key = args[2];
					mf.compileStory(args[1],key);
				}
				else if ( args[0].equals("-r") )
				{
					mf.runStory(args[1],false,new Terminal());
				}
				else if ( args[0].equals("-p") )
				{
					mf.runXBookStory(args[1],false,new Terminal());
				}
				else if ( args[0].equals("-sp") )
				{
					// Same as -p, except the Terminal is wrapped in a SpeechDecorator.
					mf.runXBookStory(args[1],false,new SpeechDecorator( new Terminal() ));
				}
				else if ( args[0].equals("-s") )
				{
					mf.tellStory(args[1]);
				}
				else if ( args[0].equals("-d") )
				{
					// Same as -r, except the second argument passed is true.
					mf.runStory(args[1],true,new Terminal());
				}
				else if ( args[0].equals("-l") )
				{
					mf.continueStory(args[1]);
				}
				else if ( args[0].equals("-o") )
				{
					String key = "";
					if ( args.length > 2 ) key = args[2];
					mf.obfuscateStory(args[1],key);
				}
				else
				{
					mf.showInfo();
				}
		}
		else
		{
			mf.showInfo();
		}
	}

}

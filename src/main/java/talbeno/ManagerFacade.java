package talbeno;

/**
 * One entry point for the terminal program and the applet:
 * compiles, runs, continues and obfuscates stories.
 */

public class ManagerFacade
{
	private Website website;

	/**
	 * Compiles a story (with the parser of the key file, when given) into NAME.roll beside it.
	 */

	public void compileStory( String file, String key )
	{
		StoryInterface story = new StoryFactory( new Terminal() ).make( toolbox.fromFile(file) );
		if ( !key.equals("") ) story.setParser( new ParserFactory().make( toolbox.fromFile(key) ) );
		String roll = file.replaceAll("\\.\\w+$","") + ".roll";
		if ( toolbox.serialize( roll, (Story) story ) ) toolbox.say("COMPILED: "+roll);
	}

	public void runStory( String file, boolean debug, Printable unit )
	{
		play( toolbox.fromFile(file), debug, unit );
	}

	public void runXBookStory( String file, boolean debug, Printable unit )
	{
		play( toolbox.rot13( toolbox.fromFile(file) ), debug, unit );
	}

	public void tellStory( String file )
	{
		runStory( file, false, new SpeechDecorator( new Terminal() ) );
	}

	/**
	 * Loads a roll, compiled or saved, and plays on from where it stands.
	 */

	public void continueStory( String file )
	{
		Object roll = toolbox.deserialize(file);
		if ( !( roll instanceof Story ) )
		{
			toolbox.say("NOT A ROLL: "+file);
			return;
		}
		Story story = (Story) roll;
		story.setDisplayUnit( new Terminal() );
		story.run(true);
	}

	/**
	 * Writes the story and the key file rot13-encoded as NAME.xbook beside them.
	 */

	public void obfuscateStory( String file, String key )
	{
		for ( String f : new String[] { file, key } )
		{
			if ( f.equals("") ) continue;
			// toFile ends the text with one more line break
			String data = toolbox.rot13( toolbox.fromFile(f) ).replaceAll("\n$","");
			if ( toolbox.toFile( f+".xbook", data ) ) toolbox.say("WRITTEN: "+f+".xbook");
		}
	}

	public void showInfo()
	{
		toolbox.say("USAGE: java talbeno.m2 OPTION FILE [KEYFILE]");
		toolbox.say(" -r story.txt            play a story");
		toolbox.say(" -d story.txt            play a story, showing the key of each answer");
		toolbox.say(" -c story.txt [keys.txt] compile a story (with its key file) into story.roll");
		toolbox.say(" -l file.roll            load a compiled or saved roll and play on");
		toolbox.say(" -o story.txt [keys.txt] obfuscate the files into NAME.xbook");
		toolbox.say(" -p story.txt.xbook      play an obfuscated story");
		toolbox.say(" -sp story.txt.xbook     play an obfuscated story with speech");
		toolbox.say(" -s story.txt            play a story with speech");
	}

	/**
	 * Builds the story for the applet with a Website as its display unit and runs it.
	 */

	public void compileAndRun( String input, String input2, m2a applet, boolean audio )
	{
		website = new Website( applet, audio );
		StoryInterface story = new StoryFactory(website).make(input);
		story.setParser( new ParserFactory().make(input2) );
		play( story, false, website );
	}

	public void setAnswer( String s )
	{
		website.answer(s);
	}

	private void play( String text, boolean debug, Printable unit )
	{
		play( new StoryFactory( new Terminal() ).make(text), debug, unit );
	}

	private void play( StoryInterface story, boolean debug, Printable unit )
	{
		story.setDebugFlag(debug);
		story.setDisplayUnit(unit);
		story.run(false);
	}
}

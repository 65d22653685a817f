package talbeno;

/**
 * Story operations used by the factory, actions and display units: running and stepping, wallet
 * and display access, label jumps and returns, the parser and the debug flag.
 */
public interface StoryInterface {
	void run(boolean resume);
	void add(StoryLineInterface storyline);
	KeyWalletInterface getWallet();
	Printable getDisplayUnit();
	void setDestination(String label, boolean isLoop);
	void jumpBack();
	void setLabel(String label, Integer line);
	void setDisplayUnit(Printable displayUnit);
	void setParser(Parser parserUnit);
	Parser getParser();
	boolean getDebugFlag();
	void setDebugFlag(boolean bool);
	void doStep();

}

/*
 * Lock for << >> blocks. It passes while its line's state is true; otherwise it jumps to the label
 * in code without recording a return. With no code it always passes.
 */
package talbeno;

public class ExtendedLock extends AbstractLock {

	private boolean negative;
	private String DestinationOnFalse;
	
	public boolean unlock(KeyWalletInterface kwi) {
		if(code == null){return true;}
		DestinationOnFalse = code;
		if (line.getState()) return true;
		else{
			line.getStory().setDestination(DestinationOnFalse, true);
			return false;
		}
	}
}

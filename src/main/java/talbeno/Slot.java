/*
 * Consuming lock: when its key is held, with negation applied, it calls dropList with its code and
 * with ZERO on the line.
 */
package talbeno;

public class Slot extends AbstractLock{

	public boolean unlock(KeyWalletInterface kwi) {
	    boolean op = applyNegative(kwi.has(code));
		if(op){
			line.dropList(code);
			line.dropList("ZERO");
		}
		return op;
	}
}

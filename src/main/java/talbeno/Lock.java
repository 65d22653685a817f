/*
 * Plain key lock. It passes when the wallet holds its code, with negation applied; a hit calls
 * dropList with ZERO on its line.
 */
package talbeno;

public class  Lock extends AbstractLock{

	private boolean negative;
	
	public boolean unlock(KeyWalletInterface kwi) {

	    if(kwi.has(code)){
	        line.dropList("ZERO");
	        return applyNegative(true);
	    }
	    return applyNegative(false);
	    
	}
}

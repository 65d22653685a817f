/*
 * Checks for an or key, with negation applied. On success it reports true to its line through
 * changeState. The or key is removed either way.
 */
package talbeno;

public class ORLock extends AbstractLock {

    public boolean unlock(KeyWalletInterface kwi) {
        if(applyNegative(kwi.has("or"))){
            line.changeState(this, true);
            kwi.dropAll("or");
            return true;
        }
        kwi.dropAll("or");
        return false;
    }
}

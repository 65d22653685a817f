package talbeno;

public class ORLock extends AbstractLock {

    public boolean unlock(KeyWalletInterface kwi) {
        int ticker = 0;
        if(applyNegative(kwi.has("or"))){
            line.changeState(this, true);
            ticker++;
            kwi.dropAll("or");
            return true;
        }
        kwi.dropAll("or");
        return false;
    }
}
